package com.evdarex.jadeArticleMarket;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.evdarex.jadeArticleMarket.tools.SPHelper;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.Server;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one backend replacement for the whole run, the app pointed at it, and
 * helpers to drive the real screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static Server server;
    private static final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = Server.start(0);
            System.setProperty("jade.baseUrl", server.baseUrl());
        }
        // Singletons that keep the first context would hold a previous test's application.
        resetStatic("com.evdarex.jadeArticleMarket.tools.SPHelper");
        SPHelper.getInstence(app());
    }

    @After
    public void closeActivities() {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
        controllers.clear();
    }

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
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> c = intent == null ? Robolectric.buildActivity(cls) : Robolectric.buildActivity(cls, intent);
        controllers.add(c);
        T activity = c.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The activity that the given one started, launched for real. */
    protected static Activity follow(Activity from) {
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

    protected static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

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
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return new JsonParser().parse(response.body().string()).getAsJsonObject();
        }
    }

    /** Logs a user in through the server; answers {token, userSig}. */
    protected static String[] session(String phone, String password) throws IOException {
        String token = post("jadeware/api/basic/login", "phone", phone, "password", password)
                .getAsJsonObject("data").get("token").getAsString();
        String sig = post("jadeware/api/basic/getUserSign", "token", token)
                .getAsJsonObject("data").get("userSig").getAsString();
        return new String[]{token, sig};
    }
}
