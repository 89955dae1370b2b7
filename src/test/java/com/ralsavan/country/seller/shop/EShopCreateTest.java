package com.ralsavan.country.seller.shop;

import android.view.View;
import android.widget.TextView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.presentation.view.activity.EShopActivity;
import com.ralsavan.country.seller.presentation.view.activity.EShopPrePageAfterLoginActivity;
import com.ralsavan.country.seller.presentation.view.activity.EShopSuccessPageActivity;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubs.backend.ShopArea;
import stubs.server.Accounts;

import static com.ralsavan.country.seller.testing.Screens.tap;
import static com.ralsavan.country.seller.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The app starts, a seller without a shop logs in, is sent to the page before the shop form and opens the shop. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class EShopCreateTest {

    @Rule
    public final StandInServers servers = new StandInServers();

    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void createShop() {
        ShopArea shops = servers.backend.area(ShopArea.class);
        // The shop must be absent before the form is sent, so the non-null check later shows that
        // this submission created it.
        assertNull(shops.shopOf(10002L));
        EShopActivity form = submitShop(servers, driver);

        servers.waitUntil(() -> shops.shopOf(10002L) != null);
        assertEquals("Seller Two Hardware", shops.shopOf(10002L).eshop.get("eshopName").getAsString());
        servers.waitUntil(form::isFinishing);
        // WhatsApp and address land in the account's extra fields, not the shop entry; 700000022
        // is the WhatsApp number typed, distinct from the mobile 700000002.
        assertEquals("700000022", Accounts.get().byId(10002L).extra.get("whatsapp"));
        assertEquals("12 Moi Avenue", Accounts.get().byId(10002L).extra.get("address"));
        // shadowOf reads the last intent the finished form started and does not launch a new
        // screen.
        assertEquals(EShopSuccessPageActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    /** The app starts on a chosen site; seller02 (no shop yet) logs in, and fills and submits the shop form. */
    static EShopActivity submitShop(StandInServers servers, ScreenDriver driver) {
        // The site is chosen before launch, so the app starts on that site.
        Session.chooseSite(servers);
        driver.launch();
        LoginMainActivity login = driver.waitFor(LoginMainActivity.class, 5000);
        // Switches the login screen to its email and username tab, whose view holds the fields
        // typed into below.
        tap(login.findViewById(R.id.tv_change_to_email_username_subaccount));
        View tab = Session.emailForm(login);
        type(tab, R.id.et_email_username_subaccount, "seller02");
        type(tab, R.id.et_password, "123456");
        tap(tab.findViewById(R.id.bt_login));
        servers.waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        EShopPrePageAfterLoginActivity pre = Screens.next(login, EShopPrePageAfterLoginActivity.class);
        tap(pre.findViewById(R.id.bt_create_eshop));
        EShopActivity form = Screens.next(pre, EShopActivity.class);
        View root = form.getWindow().getDecorView();
        TextView country = form.findViewById(R.id.tv_selected_country);
        // The form fills its country label itself, so the region is picked only after that label
        // shows text.
        servers.waitUntil(() -> country.getText().length() > 0);

        tap(form.findViewById(R.id.rl_region));
        Screens.pickRegion(servers, null);

        type(root, R.id.et_shop_name, "Seller Two Hardware");
        type(root, R.id.et_first_name, "Sam");
        type(root, R.id.et_last_name, "Two");
        type(root, R.id.et_mobile, "700000002");
        type(root, R.id.et_whatsapp, "700000022");
        type(root, R.id.et_address, "12 Moi Avenue");
        // Returns without waiting for the result; the caller waits for the backend and for the
        // form to finish.
        tap(form.findViewById(R.id.bt_submit));
        return form;
    }
}
