package com.ralsavan.country.seller.p2;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountrySiteActivity;

import org.robolectric.RuntimeEnvironment;

/**
 * What a user does on the start screens: picks the first country site with its first language,
 * and logs in on the email/username tab.
 */
final class StartSteps {

    private StartSteps() {
    }

    static LoginMainActivity chooseFirstSite(ScreenDriver driver) {
        SelectCountrySiteActivity sites = driver.waitFor(SelectCountrySiteActivity.class, 5000);
        RecyclerView list = sites.findViewById(R.id.rv_items);
        driver.waitUntil("the site list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000);
        click(driver, firstItem(list));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(driver, firstItem(popup.getContentView().findViewById(R.id.rv_lang_items)));
        click(driver, sites.findViewById(R.id.tv_apply));
        return driver.waitFor(LoginMainActivity.class, 5000);
    }

    static void logIn(ScreenDriver driver, LoginMainActivity login, String userName, String password) {
        click(driver, login.findViewById(R.id.tv_change_to_email_username_subaccount));
        View form = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView().findViewById(R.id.ll_login_email_user_account_enter).getVisibility() == View.VISIBLE) {
                form = f.getView();
            }
        }
        ((EditText) form.findViewById(R.id.et_email_username_subaccount)).setText(userName);
        ((EditText) form.findViewById(R.id.et_password)).setText(password);
        driver.step();
        click(driver, form.findViewById(R.id.bt_login));
    }

    static View firstItem(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    static void click(ScreenDriver driver, View view) {
        assertTrue(view.performClick());
        driver.step();
    }
}
