/*
 * Launches the splash screen, collects every activity it asked to start, then launches each of
 * those in turn and prints the non-empty texts of its visible views, found by a depth-first walk
 * of the window's view tree.
 */
package com.evdarex.jadeArticleMarket;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evdarex.jadeArticleMarket.login.SplashActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program: the backend replacement, then the app from its launcher screen under
 * Robolectric, and prints the visible texts of each screen that comes up. Not part of the test run
 * (README: the start command).
 */
public class Start extends AppTest {

    @Test
    public void start() throws Exception {
        Activity splash = launch(SplashActivity.class, null);
        List<Intent> started = new ArrayList<>();
        // The loop drains the activity's queue of started intents until it answers null. Inserting
        // at index 0 reverses the order in which the queue yields them.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            started.add(0, next);
        }
        for (Intent intent : started) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            Activity screen = launch(cls, intent);
            StringBuilder texts = new StringBuilder();
            collect(screen.getWindow().getDecorView(), texts);
            System.out.println("[" + cls.getSimpleName() + "]" + texts);
        }
    }

    private static void collect(View view, StringBuilder texts) {
        // A hidden or gone view cuts off its whole subtree, so texts inside an invisible container
        // are never printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only non-empty texts are kept, each prefixed " | ", so a screen showing "A" then "B"
        // prints "[ClassName] | A | B".
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" | ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
