package com.ralsavan.country.seller.part9;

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
        View[] found = new View[1];
        driver.waitUntil("the workbench function " + name, () -> {
            View root = home.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 4000);
            found[0] = function(root, name);
            return found[0] != null;
        }, 5000);
        click(driver, found[0]);
    }

    private static View function(View view, String name) {
        if (view.getId() == R.id.fl_function_container) {
            TextView label = view.findViewById(R.id.tv_name);
            if (label != null && name.contentEquals(label.getText()) && view.hasOnClickListeners()) return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = function(group.getChildAt(i), name);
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
