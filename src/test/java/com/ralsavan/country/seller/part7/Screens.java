package com.ralsavan.country.seller.part7;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.testing.StandInServers;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** Small user moves shared by the part-7 tests. */
final class Screens {

    private Screens() {
    }

    /** Taps a view, then lets the main thread run what the tap posted (ButterKnife re-arms clicks). */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a text field. */
    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for a row showing the given text in a list and returns it. */
    static View row(StandInServers servers, RecyclerView list, int textId, String text) {
        View[] found = new View[1];
        servers.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(textId);
                if (t != null && text.contentEquals(t.getText())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** Brings up the screen the given one started last. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    static boolean pickable(View wheel) {
        return ((com.ralsavan.country.seller.framework.view.WheelPickerForRegion) wheel).getDataList().size() > 0;
    }

    /** A tap on the row below the middle one, as a finger would. */
    static void pickNextRow(View wheel) {
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
