package com.ralsavan.country.seller.part10;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountrySiteActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.function.Predicate;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** What the seller does to get to the workbench: start the app, pick the site, log in; then tap a function. */
final class Home {

    private Home() {
    }

    static HomeActivity logIn(ScreenDriver driver) {
        driver.launch();
        SelectCountrySiteActivity sites = driver.waitFor(SelectCountrySiteActivity.class, 5000);
        RecyclerView list = sites.findViewById(R.id.rv_items);
        driver.waitUntil("the site list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000);
        click(driver, firstItem(list));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(driver, firstItem(popup.getContentView().findViewById(R.id.rv_lang_items)));
        click(driver, sites.findViewById(R.id.tv_apply));
        LoginMainActivity login = driver.waitFor(LoginMainActivity.class, 5000);
        click(driver, login.findViewById(R.id.tv_change_to_email_username_subaccount));
        View form = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView().findViewById(R.id.ll_login_email_user_account_enter).getVisibility() == View.VISIBLE) {
                form = f.getView();
            }
        }
        ((EditText) form.findViewById(R.id.et_email_username_subaccount)).setText("seller01");
        ((EditText) form.findViewById(R.id.et_password)).setText("123456");
        driver.step();
        click(driver, form.findViewById(R.id.bt_login));
        return driver.waitFor(HomeActivity.class, 10000);
    }

    /** Taps the workbench function with this name. */
    static void openFunction(ScreenDriver driver, HomeActivity home, String name) {
        tap(driver, home, "the workbench function " + name, v -> {
            TextView label = v.getId() == R.id.fl_function_container ? v.findViewById(R.id.tv_name) : null;
            return label != null && name.contentEquals(label.getText());
        });
    }

    /** Taps the first view with this id that reacts to a tap. */
    static void tap(ScreenDriver driver, Activity screen, int id) {
        tap(driver, screen, screen.getResources().getResourceEntryName(id), v -> v.getId() == id);
    }

    private static void tap(ScreenDriver driver, Activity screen, String what, Predicate<View> which) {
        View[] found = new View[1];
        driver.waitUntil(what, () -> {
            View root = screen.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            found[0] = search(root, v -> v.hasOnClickListeners() && which.test(v));
            return found[0] != null;
        }, 5000);
        click(driver, found[0]);
    }

    private static View search(View view, Predicate<View> which) {
        if (which.test(view)) return view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = search(group.getChildAt(i), which);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    private static View firstItem(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    static void click(ScreenDriver driver, View view) {
        assertNotNull(view);
        assertTrue(view.performClick());
        driver.step();
    }
}
