package com.ralsavan.country.seller.part8;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralsavan.country.seller.testing.StandInServers;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** What a user does on the order screens. */
final class Screens {

    private Screens() {
    }

    /** Opens the activity the given one just started. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** The shown view with this text (or null). */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the screen shows the text, and returns its view. */
    static View waitText(StandInServers servers, Activity screen, String text) {
        View[] found = new View[1];
        servers.waitUntil(() -> (found[0] = withText(screen.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /** The shown view with this id inside the row (list item) that shows the text. */
    static View inRow(StandInServers servers, Activity screen, String text, int id) {
        View[] found = new View[1];
        servers.waitUntil(() -> {
            View v = withText(screen.getWindow().getDecorView(), text);
            for (; v != null && v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v.getParent() instanceof androidx.recyclerview.widget.RecyclerView) {
                    found[0] = v.findViewById(id);
                    return found[0] != null;
                }
            }
            return false;
        });
        return found[0];
    }

}
