/*
 * Holds a single lazily built storage client and uploads local files through it. getOSs creates
 * the client with a signer that computes request signatures locally from the held key pair, and it
 * also creates the date format used for object keys. upImage and upVideo call getOSs first, then
 * put the file under a key of the form yyyyMMdd/name. Progress is reported from the SDK's threads,
 * while success and failure are posted to the main thread. Signed download URLs from the same
 * client are used by GlideManager.
 */
package com.evdarex.jadeArticleMarket.tools;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider;
import com.alibaba.sdk.android.oss.common.utils.OSSUtils;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import com.evdarex.jadeArticleMarket.http.RetrofitHelp;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MyOSSUtils {
    /**
     * Created on the first getInstance call and shared from then on.
     */
    private static MyOSSUtils instance;
    /**
     * Cached after the first getOSs call, so the context given to later calls is not used.
     */
    private OSS oss;
    String accessKeyId = "YOUR_ACCESS_KEY_ID";
    String accessKeySecret = "YOUR_ACCESS_KEY_SECRET";
    // The setting "jade.ossEndpoint"; by default the server the app calls.
    String endPoint = System.getProperty("jade.ossEndpoint", RetrofitHelp.baseUrl().replaceAll("/$", ""));
    /**
     * Bucket for upload keys and for the URLs that GlideManager signs.
     */
    public String bucketName = "jadeware";
    /**
     * Set only inside getOSs. The upload methods depend on it, which is why each of them calls
     * getOSs before building a key.
     */
    private SimpleDateFormat simpleDateFormat;
    // The SDK completes uploads on its own threads; results are handed to callers on the main
    // thread, one at a time.
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static MyOSSUtils getInstance() {
        if (instance == null) {
            if (instance == null) {
                instance = new MyOSSUtils();
            }
        }
        return instance;
    }


    public OSS getOSs(Context context) {
        if (oss != null) {
            return oss;
        }


        // Each request's content is signed on the device with OSSUtils.sign, so no credential
        // service is contacted.
        OSSCustomSignerCredentialProvider mCredentialProvider = new OSSCustomSignerCredentialProvider() {
            @Override
            public String signContent(String content) {
                return OSSUtils.sign(accessKeyId, accessKeySecret, content);
            }
        };

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，默认15秒。
        conf.setSocketTimeout(15 * 1000); // socket超时，默认15秒。
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，默认5个。
        conf.setMaxErrorRetry(5); // 失败后重试次数，默认2次。
        // An endpoint given as an IP address (the setting's default) needs the Host header named.
        conf.setIpWithHeader(java.net.URI.create(endPoint).getAuthority());

        // The override keeps the signed query string but replaces the URL's authority with the
        // endpoint's own. For an endpoint authority of host:8080, the returned URL ends up with
        // host:8080 rather than a bare host.
        oss = new OSSClient(context, endPoint, mCredentialProvider, conf) {
            @Override
            public String presignConstrainedObjectURL(String bucket, String key, long expiredTime) throws ClientException {
                // The SDK leaves the endpoint's port out of signed URLs.
                return Uri.parse(super.presignConstrainedObjectURL(bucket, key, expiredTime)).buildUpon()
                        .encodedAuthority(Uri.parse(endPoint).getEncodedAuthority()).build().toString();
            }
        };
        // Created once and reused for every upload key.
        if (simpleDateFormat == null) {

            simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        }
        return oss;
    }

    /**
     * 异步上传图片，结果通过回调返回
     *
     * @param img_name 图片名字
     * @param filePath 本地路径
     */
    public void upImage(Context context, OssUpCallback ossUpCallback, String img_name, String filePath) {

        // Called for its side effects: it guarantees that oss and simpleDateFormat are set before
        // the request below uses them.
        getOSs(context);

        //对象的名称
        Date data = new Date();
        // The time is read once, and the same Date formats both the uploaded key and the key
        // passed to successImg. The two therefore match even if the upload finishes on a different
        // day.
        data.setTime(System.currentTimeMillis());
        PutObjectRequest request = new PutObjectRequest(bucketName,
                simpleDateFormat.format(data) + "/" + img_name, filePath);
        request.setProgressCallback(new OSSProgressCallback() {
            @Override
            public void onProgress(Object o, long currentSize, long totalSize) {

                // Called directly on the SDK's thread, not through mainHandler, so a callback that
                // updates views must switch threads itself.
                ossUpCallback.inProgress(currentSize, totalSize);
            }
        });
        // Success reports the object key, not a full URL, which GlideManager can later sign.
        // Failure prefers the service exception's raw message and otherwise falls back to the
        // client exception's message.
        oss.asyncPutObject(request, new OSSCompletedCallback() {
            @Override
            public void onSuccess(OSSRequest ossRequest, OSSResult result) {
                //上传成功之后的回调
                mainHandler.post(() -> ossUpCallback.successImg(simpleDateFormat.format(data) + "/" + img_name));
            }

            @Override
            public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
                //上传失败的回调
                mainHandler.post(() -> ossUpCallback.onFailure(serviceException != null ? serviceException.getRawMessage() : clientException.getMessage()));

            }
        });
    }
    /**
     * 异步上传视频，结果通过回调返回
     *
     * @param video_name  视频名字
     * @param filePath    本地路径
     */
    public void upVideo(Context context, OssUpCallback ossUpCallback, String video_name, String filePath) {
        // Same steps as upImage. The only difference is that success is delivered through
        // successVideo.
        getOSs(context);

        //对象的名称
        Date data = new Date();
        data.setTime(System.currentTimeMillis());
        PutObjectRequest request = new PutObjectRequest(bucketName,
                simpleDateFormat.format(data) + "/" + video_name, filePath);
        request.setProgressCallback(new OSSProgressCallback() {
            @Override
            public void onProgress(Object o, long currentSize, long totalSize) {

                ossUpCallback.inProgress(currentSize, totalSize);
            }
        });
        oss.asyncPutObject(request, new OSSCompletedCallback() {
            @Override
            public void onSuccess(OSSRequest ossRequest, OSSResult result) {
                //上传成功之后的回调
                mainHandler.post(() -> ossUpCallback.successVideo(simpleDateFormat.format(data) + "/" + video_name));
            }

            @Override
            public void onFailure(OSSRequest request, ClientException clientException, ServiceException serviceException) {
                //上传失败的回调
                mainHandler.post(() -> ossUpCallback.onFailure(serviceException != null ? serviceException.getRawMessage() : clientException.getMessage()));

            }
        });

    }
    /**
     * Each upload calls only one of the two success methods, but an implementer must provide both.
     */
    public interface OssUpCallback {
        void inProgress(long currentSize, long totalSize);

        void successImg(String url);
        void successVideo(String url);

        void onFailure(String msg);
    }
}
