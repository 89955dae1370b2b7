package com.ralsavan.country.seller.part7;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.testing.StandInServers;

/** The way in: the seed seller's stored login, the app started from its icon, and a tap on Home. */
final class Home {

    private Home() {
    }

    /** Stores the seed seller's login (with its password, as a login leaves it) and starts the app. */
    static HomeActivity open(ScreenDriver driver, StandInServers servers) {
        Session.signIn(servers);
        driver.launch();
        return driver.waitFor(HomeActivity.class, 10000);
    }

    /** Taps the workbench entry with this label, scrolling the workbench down until it shows. */
    static void tapFunction(ScreenDriver driver, HomeActivity home, int label) {
        String text = home.getString(label);
        RecyclerView bench = home.findViewById(R.id.rv_frequent_use);
        driver.waitUntil("the workbench", () -> bench.getAdapter() != null && bench.getAdapter().getItemCount() > 1, 5000);
        for (int i = 0; i < bench.getAdapter().getItemCount(); i++) {
            bench.scrollToPosition(i);
            driver.step();
            View item = find(bench, text);
            if (item != null) {
                item.performClick();
                driver.step();
                return;
            }
        }
        throw new AssertionError("no workbench entry " + text);
    }

    /** The tappable tile holding a label with this text (the innermost; a group title with the same text is no tile). */
    private static View find(View v, String text) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return v.isClickable() && label(v, text) ? v : null;
    }

    private static boolean label(View v, String text) {
        if (v instanceof TextView) return text.contentEquals(((TextView) v).getText());
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            if (label(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }
}
