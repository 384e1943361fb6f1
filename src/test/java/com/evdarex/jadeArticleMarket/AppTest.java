/*
 * An abstract Robolectric base for the app's end-to-end tests. One backend Server is started on
 * first use and kept static for the whole run, with its address stored in the jade.baseUrl system
 * property. Before each test the SPHelper singleton is rebuilt for the current application, and
 * after each test every activity opened through control() is torn down. The helpers act as an
 * outside client over HTTP, store a login on the simulated device, and drive and read real
 * screens, dialogs, lists and the picture picker. After each action they idle the main looper, so
 * posted work has run before the next assertion.
 */
package com.evdarex.jadeArticleMarket;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdarex.jadeArticleMarket.entity.UserInfoEntity;
import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelectorActivity;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;
import com.zaltatia.libs.baselib.widget.title.TitleBarView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.Db;
import backend.Server;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one backend replacement for the whole run, the app pointed at it, and
 * helpers to drive the real screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Static and never stopped here, so every test in the run shares the same server and any data
     * earlier tests left in it.
     */
    protected static Server server;
    /**
     * Every controller that control() creates; all are closed and the list is cleared after each
     * test.
     */
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = Server.start(0);
            System.setProperty("jade.baseUrl", server.baseUrl());
        }
        // Singletons that keep the first context would hold a previous test's application.
        resetStatic("com.evdarex.jadeArticleMarket.tools.SPHelper");
        // Called right after the reset, so the singleton is built with this test's application.
        SPHelper.getInstence(app());
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> c : controllers) {
            try {
                // Steps through the lifecycle to destroy. An activity that is already finished
                // throws, and it is skipped.
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        controllers.clear();
    }

    /**
     * Nulls only the static fields whose type is the class itself, that is its cached instance.
     * Other static fields keep their values.
     */
    private static void resetStatic(String className) throws Exception {
        for (Field f : Class.forName(className).getDeclaredFields()) {
            if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType().getName().equals(className)) {
                f.setAccessible(true);
                f.set(null, null);
            }
        }
    }

    /** Runs the main looper until the condition holds (network answers come on io threads). */
    protected static void waitFor(BooleanSupplier condition) {
        // The deadline is 10 s of real time, checked before each pass.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // The clock moves on too, so that layout frames and delayed posts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // A final idle runs whatever the last answer posted.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        return control(cls, intent).get();
    }

    /** Launches a screen whose life a test drives itself; it is closed after the test all the same. */
    protected static <T extends Activity> ActivityController<T> control(Class<T> cls, Intent intent) {
        // Registered before setup, so a screen that throws during setup is still torn down.
        // setup() takes the activity through create, start and resume and makes it visible.
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        controllers.add(c);
        c.setup();
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** The activity that the given one started, launched for real. */
    protected static Activity follow(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so each call sees the next
        // one. Only intents with a component can be followed.
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started", next != null);
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            return launch(cls, next);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    /** The class name of the screen the activity started last (null if none), taken off the queue. */
    protected static String nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Fails if the id is not on the screen. After the click, the looper is idled so the click's
     * posted work has run.
     */
    protected static void click(Activity a, int id) {
        View v = a.findViewById(id);
        assertTrue("no view " + id, v != null);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static android.content.Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A call to the server as another client would make it (fields in pairs); answers the envelope. */
    protected static JsonObject post(String path, String... fields) throws IOException {
        FormBody.Builder form = new FormBody.Builder();
        // Fields come in name and value pairs; an odd count throws an
        // ArrayIndexOutOfBoundsException on the last name.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        // A new client for each call. The response is closed by try-with-resources, and a body
        // that is not a JSON object throws.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** Logs a user in through the server; answers {token, userSig}. */
    protected static String[] session(String phone, String password) throws IOException {
        // The token from the login answer is needed to fetch the IM signature.
        String token = post("jadeware/api/basic/login", "phone", phone, "password", password)
                .getAsJsonObject("data").get("token").getAsString();
        String sig = post("jadeware/api/basic/getUserSign", "token", token)
                .getAsJsonObject("data").get("userSig").getAsString();
        return new String[]{token, sig};
    }

    /** The answer, once asserted that the server took the call. */
    protected static JsonObject ok(JsonObject answer) {
        // Status 0 means the server accepted the call; the whole answer becomes the failure
        // message.
        assertEquals(answer.toString(), 0, answer.get("status").getAsInt());
        return answer;
    }

    /** A new account (password 123456) made through the server, as another phone would; answers the server's user. */
    protected static Db.User register(String phone) throws IOException {
        return register(phone, "123456", "", "");
    }

    protected static Db.User register(String phone, String password, String nickName, String inviteCode) throws IOException {
        // Asks the server to issue a code, then reads that code straight from the server's
        // database to complete the registration.
        post("jadeware/api/basic/verify", "type", "1", "phone", phone);
        ok(post("jadeware/api/basic/register", "phone", phone, "code", server.db.lastCode(phone), "password", password,
                "inviteNum", inviteCode, "unionId", "", "nickName", nickName, "portrait", "", "openId", "", "type", "2"));
        return server.db.userByPhone(phone);
    }

    /** Keeps a login on this device as the login screen does: token, user and IM sign. */
    protected static void storeSession(String token, String userId, String sig) {
        SPHelper sp = SPHelper.getInstence(app());
        sp.setToken(token);
        UserInfoEntity info = new UserInfoEntity();
        info.userId = userId;
        // Name and portrait are copied only when the server knows the id; otherwise only the id is
        // stored.
        Db.User u = server.db.userById(userId);
        if (u != null) {
            info.nickName = u.nickName;
            info.portrait = u.portrait;
        }
        sp.setUserInfo(info, sig);
    }

    /** Logs the user (password 123456) in on this device; answers {token, userSig}. */
    protected static String[] logIn(String phone) throws IOException {
        String[] s = session(phone, "123456");
        storeSession(s[0], server.db.userByPhone(phone).userId, s[1]);
        return s;
    }

    /** Logs the user in to the IM as well, as the login screen does. */
    protected static void imLogIn(String userId, String sig) {
        // A one-element array, so the callback can set the flag that waitFor polls. An error fails
        // the test with its description.
        boolean[] done = {false};
        TIMManager.getInstance().login(userId, sig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess() {
                done[0] = true;
            }
        });
        waitFor(() -> done[0]);
    }

    /** The provider's notify after a real payment of the order. */
    protected static void paid(String token, String orderNo) throws IOException {
        // First the client's pay call, then the provider's notification, whose trade number is
        // built from the order number.
        ok(post("jadeware/api/info/pay", "token", token, "orderNo", orderNo, "payMethod", "1"));
        ok(post("jadeware/api/pay/notify", "orderNo", orderNo, "tradeNo", "ALI" + orderNo, "payMethod", "1"));
    }

    // ---- what the screens show

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static View screen(Activity a) {
        return a.getWindow().getDecorView();
    }

    protected static View screen(Dialog d) {
        return d.getWindow().getDecorView();
    }

    protected static String text(Activity a, int id) {
        return text(screen(a), id);
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The first view under root (root included) of the given class, or null. */
    protected static <T extends View> T find(View root, Class<T> cls) {
        return find(root, cls, v -> true);
    }

    /** The first text view under root showing exactly this text, or null. */
    protected static TextView textView(View root, String text) {
        return find(root, TextView.class, v -> v.getText().toString().equals(text));
    }

    /** The first text view under root whose text contains this, or null. */
    protected static TextView textContaining(View root, String part) {
        return find(root, TextView.class, v -> v.getText().toString().contains(part));
    }

    private static <T extends View> T find(View root, Class<T> cls, Predicate<T> test) {
        // Depth-first with the root before its children, in child order, so the first match is the
        // earliest in that walk.
        if (cls.isInstance(root) && test.test(cls.cast(root))) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls, test);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static boolean shows(Activity a, String text) {
        return textView(screen(a), text) != null;
    }

    /** Taps the view showing this text (or, when that has no listener, the first parent that has one). */
    protected static void tap(View root, String text) {
        View v = textView(root, text);
        assertTrue("nothing shows " + text, v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The dialog shown last, which must be showing. */
    protected static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Fails when no dialog was ever shown, or when the latest one has been dismissed.
        assertTrue("no dialog", d != null && d.isShowing());
        return d;
    }

    /** The view with this id in the popup (or dialog) shown last that has it, null when none shows it. */
    protected static View popup(int id) {
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Newest first, skipping dialogs that are no longer showing.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog d = dialogs.get(i);
            if (d.isShowing() && d.findViewById(id) != null) return d.findViewById(id);
        }
        return null;
    }

    protected static void clickPopup(int id) {
        waitFor(() -> popup(id) != null);
        popup(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps an action of the screen's title bar, which must show: "rightText", or "rightLeftText" left of it. */
    protected static void clickTitle(Activity a, String action) {
        TitleBarView bar = a.findViewById(com.zaltatia.libs.R.id.titleBar);
        try {
            // The field is looked up by name, so the action must be rightText or rightLeftText,
            // and that view must be VISIBLE.
            Field f = TitleBarView.class.getDeclaredField(action);
            f.setAccessible(true);
            View v = (View) f.get(bar);
            assertTrue(v.getVisibility() == View.VISIBLE);
            v.performClick();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- lists

    /** Row pos of the list (or of the first list under the view), the list laid out at full length. */
    protected static View row(View list, int pos) {
        RecyclerView rv = find(list, RecyclerView.class);
        // Measured at 1080 x 8000 px, so a long list binds all its rows at once; rows beyond that
        // height are still not found.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 8000);
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(pos);
        assertTrue("no row " + pos, h != null);
        return h.itemView;
    }

    /** The bound row view of an adapter position (header rows count), after scrolling the list there on the screen. */
    protected static View shownRow(RecyclerView rv, int position) {
        RecyclerView.ViewHolder h = null;
        // an answer arriving during a layout leaves updates pending: lay out again
        for (int i = 0; i < 5 && h == null; i++) {
            rv.scrollToPosition(position);
            layout(rv);
            h = rv.findViewHolderForAdapterPosition(position);
        }
        assertTrue("no row " + position, h != null);
        return h.itemView;
    }

    /** Lays out the screen of the view (480 x 800), once what is due has run. */
    protected static void layout(View v) {
        // 50 ms of simulated time first lets pending posts run; the whole root is then laid out at
        // 480 x 800.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View root = v.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** How many items the list holds (the data of a quick adapter, without its header and footer rows). */
    protected static int rows(RecyclerView rv) {
        // For a quick adapter this is the data size, which leaves out the header and footer rows
        // that getItemCount includes.
        if (rv.getAdapter() instanceof BaseQuickAdapter) return ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size();
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    // ---- pictures

    /** A picture in the device's picture folder, which the picker stand-in hands out. */
    protected static File pictureOnDevice(String name) throws IOException {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8 x 8 PNG is enough for the picker to hand out.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** Taps the row of the sheet on top with that text, then answers the picker the screen started. */
    protected static void pick(Activity a, String row) {
        tap(screen(dialog()), row);
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertTrue("no picker started", req != null);
        // The result data comes from PictureSelectorActivity.result for the request intent and is
        // delivered as RESULT_OK.
        shadowOf(a).receiveResult(req.intent, Activity.RESULT_OK, PictureSelectorActivity.result(req.intent));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds a picture through the screen's picture grid: its add cell, the sheet, the gallery. */
    protected static void addPicture(Activity a, RecyclerView grid, String name) throws IOException {
        pictureOnDevice(name);
        // The last grid item is taken as the add cell, and its cover view is what gets clicked.
        row(grid, grid.getAdapter().getItemCount() - 1).findViewById(R.id.iv_cover).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        pick(a, "从手机上传");
    }
}
