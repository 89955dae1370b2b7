package com.ralsavan.country.seller;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the app's screens under Robolectric the way the system would: it starts the activity an
 * app starts (startActivity / startActivityForResult), pauses and stops the one below, and when an
 * activity finishes it hands its result back to the one that asked for it and resumes that one.
 * The main looper's clock moves on while waiting, so delayed tasks (the splash delay) run, and
 * work on background threads (the stand-in servers' answers) gets time to come back.
 */
public final class ScreenDriver {

    /** One activity on the back stack, with the request code it was started for (or -1). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Screen caller;
        final Intent intent;
        final int requestCode;
        /** RESUMED, PAUSED or STOPPED. */
        int state;

        Screen(ActivityController<? extends Activity> controller, Screen caller, Intent intent, int requestCode) {
            this.controller = controller;
            this.caller = caller;
            this.intent = intent;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }

        void pause() {
            if (state == RESUMED) {
                controller.pause();
                state = PAUSED;
            }
        }

        void stop() {
            pause();
            if (state == PAUSED) {
                controller.stop();
                state = STOPPED;
            }
        }
    }

    private static final int RESUMED = 0;
    private static final int PAUSED = 1;
    private static final int STOPPED = 2;

    /** Called with each activity when it is first shown. */
    public interface ScreenListener {
        void onShown(Activity activity);
    }

    private static final List<ScreenDriver> DRIVERS = new ArrayList<>();

    private final List<Screen> stack = new ArrayList<>();

    {
        DRIVERS.add(this);
    }

    /** Closes every driver's screens, as when the app's process goes away after a test. */
    public static void closeAll() {
        for (ScreenDriver driver : DRIVERS) driver.close();
        DRIVERS.clear();
    }

    private ScreenListener listener;

    public void setScreenListener(ScreenListener listener) {
        this.listener = listener;
    }

    /** Starts the manifest's launcher activity, as tapping the app's icon does. */
    public Activity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(main, 0);
        if (launchers.isEmpty()) {
            throw new AssertionError("the manifest names no launcher activity");
        }
        main.setComponent(new ComponentName(app, launchers.get(0).activityInfo.name));
        main.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        start(main, null, -1);
        step();
        return current();
    }

    /** The activity on top, or null when every activity has finished. */
    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T current(Class<T> type) {
        Activity activity = current();
        if (!type.isInstance(activity)) {
            throw new AssertionError("expected " + type.getSimpleName() + " on top, but it is "
                    + (activity == null ? "nothing" : activity.getClass().getSimpleName()));
        }
        return (T) activity;
    }

    /** Turns the activity (the system builds it anew from its saved state, as on a rotation) and returns the new one. */
    @SuppressWarnings("unchecked")
    public <T extends Activity> T recreate(T activity) {
        activity.recreate();
        step();
        T again = (T) current(activity.getClass());
        if (again == activity) throw new AssertionError(activity.getClass().getSimpleName() + " was not built anew");
        return again;
    }

    /**
     * Lets the app run until the condition holds, moving the clock on in small steps; fails once
     * timeoutMs of app time and as much real time (for the servers' answers) have passed.
     */
    public void waitUntil(String what, BooleanSupplier condition, long timeoutMs) {
        long waited = 0;
        long end = System.currentTimeMillis() + timeoutMs;
        step();
        while (!condition.getAsBoolean()) {
            if (waited >= timeoutMs && System.currentTimeMillis() >= end) {
                throw new AssertionError("timed out waiting for " + what + "; on top: "
                        + (current() == null ? "nothing" : current().getClass().getSimpleName()));
            }
            advance(100);
            waited += 100;
        }
    }

    /** Waits until an activity of this type is on top and returns it. */
    public <T extends Activity> T waitFor(Class<T> type, long timeoutMs) {
        waitUntil(type.getSimpleName(), () -> type.isInstance(current()), timeoutMs);
        return current(type);
    }

    /** Moves the app's clock on by ms, giving background work real time to answer as well. */
    public void advance(long ms) {
        try {
            Thread.sleep(Math.min(ms, 20));
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        step();
    }

    /** Runs what is due on the main thread and applies the activity starts and finishes it led to. */
    public void step() {
        boolean changed = true;
        while (changed) {
            shadowOf(Looper.getMainLooper()).idle();
            changed = startRequested() | finishFinished();
        }
    }

    /** Finishes every activity left, as when the app's task goes away. */
    public void close() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            screen.stop();
            screen.controller.destroy();
        }
        stack.clear();
    }

    private boolean startRequested() {
        Application app = RuntimeEnvironment.getApplication();
        boolean changed = false;
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedActivity()) != null) {
            int requestCode = -1;
            ShadowActivity.IntentForResult forResult = stack.isEmpty() ? null
                    : shadowOf(current()).peekNextStartedActivityForResult();
            if (forResult != null && forResult.intent.filterEquals(intent)) {
                shadowOf(current()).getNextStartedActivityForResult();
                requestCode = forResult.requestCode;
            }
            Screen caller = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            start(intent, caller, requestCode);
            changed = true;
        }
        return changed;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent, Screen caller, int requestCode) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError("no activity class " + intent.getComponent().getClassName(), e);
        }
        if (caller != null) {
            caller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        Screen screen = new Screen(controller, caller, intent, requestCode);
        stack.add(screen);
        controller.setup();
        screen.state = RESUMED;
        if (caller != null) {
            caller.stop();
        }
        // A screen that finished while it came up (the splash) was still shown.
        if (listener != null) {
            listener.onShown(controller.get());
        }
    }

    private boolean finishFinished() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Screen screen = stack.get(i);
            if (!screen.activity().isFinishing()) {
                continue;
            }
            boolean wasTop = i == stack.size() - 1;
            stack.remove(i);
            screen.pause();
            // As on a device, what the pause posted runs before the screen below comes back.
            shadowOf(Looper.getMainLooper()).idle();
            Screen top = wasTop && !stack.isEmpty() ? stack.get(stack.size() - 1) : null;
            boolean restartTop = top != null && top.state == STOPPED && !top.activity().isFinishing();
            if (restartTop) {
                top.controller.restart();
                top.state = PAUSED;
            }
            // As on a device, the result arrives after onStart and before onResume.
            if (screen.requestCode >= 0 && screen.caller != null && stack.contains(screen.caller)) {
                ShadowActivity finished = shadowOf(screen.activity());
                shadowOf(screen.caller.activity()).receiveResult(screen.intent, finished.getResultCode(), finished.getResultIntent());
            }
            if (restartTop) {
                top.controller.resume();
                top.state = RESUMED;
            }
            screen.stop();
            screen.controller.destroy();
            changed = true;
        }
        return changed;
    }
}
