/*
 * Runs the Screen test through JUnitCore from a plain main method, so the app's first screen can
 * be started and looked at without a device. Screen pauses frames, builds HomeActivity under
 * Robolectric, advances the main looper by one second, then walks the decor view tree and prints
 * each visible view. Each failure is printed as a stack trace, and the exit code is 0 only when
 * the run succeeded.
 */
package com.Alrelor.TreePhotoCollageMaker;

import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Alrelor.TreePhotoCollageMaker.activity.HomeActivity;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as its launcher does, under Robolectric (the host here): builds HomeActivity,
 * runs the main looper for a second and prints the visible views of the screen with their ids and texts.
 */
public class StartApp {

    public static void main(String[] args) {
        org.junit.runner.Result result = JUnitCore.runClasses(Screen.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        // The exit status carries the outcome, 1 on any failure, so a calling script can check it.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Screen {
        @Test
        public void show() {
            // Frames run only as the clock moves on, since the rate icon pulses without end.
            ShadowChoreographer.setPaused(true);
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // With frames paused, this advances the clock by one second, so posted tasks and that
            // second of frames run and then stop.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            System.out.println("Started " + activity.getLocalClassName());
            print(activity.getWindow().getDecorView(), 0);
        }

        private static void print(View view, int depth) {
            // A hidden view is skipped together with its whole subtree, because children are
            // reached only through the recursion below.
            if (view.getVisibility() != View.VISIBLE) {
                return;
            }
            // Each line is indented two spaces per depth, as in a depth-2 TextView with id title:
            // `    TextView #title "Hi" 100x40`.
            StringBuilder line = new StringBuilder();
            for (int i = 0; i < depth; i++) {
                line.append("  ");
            }
            line.append(view.getClass().getSimpleName());
            // A view without an id has View.NO_ID (-1). An id set from code names no resource
            // entry and throws NotFoundException, which is swallowed so the line just lacks a
            // #name.
            if (view.getId() > 0) {
                try {
                    line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
                } catch (Resources.NotFoundException ignored) {
                }
            }
            if (view instanceof TextView) {
                line.append(" \"").append(((TextView) view).getText()).append('"');
            }
            // Sizes are the laid-out width and height in pixels, so 0x0 shows a view that got no
            // size in layout.
            line.append(" ").append(view.getWidth()).append('x').append(view.getHeight());
            System.out.println(line);
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i), depth + 1);
                }
            }
        }
    }
}
