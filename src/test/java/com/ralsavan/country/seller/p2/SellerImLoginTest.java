package com.ralsavan.country.seller.p2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garterex.oa.ImTestSupport;
import com.garterex.oa.OaApplication;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountrySiteActivity;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A seller who logs in on the login screen is logged in to IM with the same account: the IM
 * stand-in sees the seller's session.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerImLoginTest {

    @Rule
    public StandInServers servers = new StandInServers();

    private final ScreenDriver driver = new ScreenDriver();

    @After
    public void closeScreens() {
        driver.close();
    }

    @Test
    public void sellerLoginAlsoLogsInToIm() {
        OaApplication app = (OaApplication) RuntimeEnvironment.getApplication();
        ImTestSupport.startConnectionService(app);

        // The site choice, as the start opens it on a fresh install.
        app.startActivity(SelectCountrySiteActivity.newStartIntent(app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        driver.step();
        SelectCountrySiteActivity sites = driver.current(SelectCountrySiteActivity.class);
        RecyclerView list = sites.findViewById(R.id.rv_items);
        driver.waitUntil("the site list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000);
        click(itemView(list));
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        click(itemView(popup.getContentView().findViewById(R.id.rv_lang_items)));
        click(sites.findViewById(R.id.tv_apply));

        LoginMainActivity login = driver.waitFor(LoginMainActivity.class, 5000);
        assertFalse(servers.im.isOnline(10001));
        click(login.findViewById(R.id.tv_change_to_email_username_subaccount));
        View form = null;
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView().findViewById(R.id.ll_login_email_user_account_enter).getVisibility() == View.VISIBLE) {
                form = f.getView();
            }
        }
        ((EditText) form.findViewById(R.id.et_email_username_subaccount)).setText("seller01");
        ((EditText) form.findViewById(R.id.et_password)).setText("123456");
        driver.step();
        click(form.findViewById(R.id.bt_login));

        servers.waitUntil(() -> servers.im.isOnline(10001));
    }

    private View itemView(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    private void click(View view) {
        assertTrue(view.performClick());
        driver.step();
    }
}
