package backend;

/** Part of the backend replacement: a business error, answered as {"status":status,"msg":msg,"data":null}. */
public class ApiException extends Exception {
    public final int status;

    public ApiException(int status, String msg) {
        super(msg);
        this.status = status;
    }

    /** A business error the app shows as a toast (-1). */
    public static ApiException fail(String msg) {
        return new ApiException(-1, msg);
    }
}
