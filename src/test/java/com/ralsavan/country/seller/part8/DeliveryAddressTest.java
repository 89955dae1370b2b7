package com.ralsavan.country.seller.part8;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.framework.view.BasicAlertDialog;
import com.ralsavan.country.seller.presentation.view.activity.OrderDeliveryAddressMainActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.backend.AddressArea;

import static org.junit.Assert.assertEquals;

/** J19: the customer's delivery addresses, as the order form opens them; the seller removes one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class DeliveryAddressTest {

    @Rule
    public final StandInServers servers = new StandInServers();

    @Test
    public void removeAnAddress() {
        Session.signIn(servers);
        AddressArea addresses = servers.backend.area(AddressArea.class);
        assertEquals(1, addresses.addresses().size());
        OrderDeliveryAddressMainActivity screen = Robolectric.buildActivity(OrderDeliveryAddressMainActivity.class,
                OrderDeliveryAddressMainActivity.newHomeDeliveryStartIntent(RuntimeEnvironment.getApplication(), 10002L))
                .setup().get();
        Screens.inRow(servers, screen, "Seller Two", R.id.tv_delete).performClick();
        ((BasicAlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_action_yes).performClick();
        servers.waitUntil(() -> addresses.addresses().isEmpty());
        servers.waitUntil(() -> servers.backend.calls().lastIndexOf("address/myAddressList")
                > servers.backend.calls().indexOf("address/delAddress"));
    }
}
