package com.ralsavan.country.seller.part8;

import android.content.Intent;
import android.widget.EditText;

import com.garterex.oa.im.imactivity.ChatActivity;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.framework.view.BasicAlertDialog;
import com.ralsavan.country.seller.presentation.view.activity.OrderConfirmOrModifyActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderDetailActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;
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

import stubs.backend.OrderArea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J15: the seller confirms an order with a new logistics fee, opens one and cancels another. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class OrderManageTest {

    @Rule
    public final StandInServers servers = new StandInServers();

    @Test
    public void confirmOpenAndCancel() {
        Session.signIn(servers);
        OrderArea orders = servers.backend.area(OrderArea.class);
        // The workbench's "pending confirmation" to-do opens the order list on that status.
        OrderMGActivity list = Robolectric.buildActivity(OrderMGActivity.class, OrderMGActivity.newStartIntentWithStatus(
                RuntimeEnvironment.getApplication(), OrderStatusType.CONFIRMING)).setup().get();
        Screens.inRow(servers, list, "KSh 6,400", R.id.bt_confirm).performClick();

        OrderConfirmOrModifyActivity confirm = Screens.next(list, OrderConfirmOrModifyActivity.class);
        EditText fee = (EditText) Screens.inRow(servers, confirm, "KSh 6,200", R.id.et_logistics_fee);
        fee.setText("300");
        confirm.findViewById(R.id.bt_confirm_modify).performClick();
        servers.waitUntil(confirm::isFinishing);
        assertEquals("uncompleted", Session.order(orders, 1).get("orderStatus").getAsString());
        assertEquals(6500, Session.order(orders, 1).get("orderTotalAmount").getAsDouble(), 0.001);

        // The order's goods open its detail; "chat" talks to the order's buyer (10002) in the IM module.
        Screens.inRow(servers, list, "Rice 10kg", R.id.rl_goods_item).performClick();
        OrderDetailActivity detail = Screens.next(list, OrderDetailActivity.class);
        Screens.waitText(servers, detail, "SO20261101");
        detail.findViewById(R.id.iv_chat).performClick();
        Intent chat = shadowOf(detail).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("10002", chat.getStringExtra("msgOwn"));

        // Cancel an order still waiting for payment.
        Screens.inRow(servers, list, "KSh 2,500", R.id.bt_cancel).performClick();
        ((BasicAlertDialog) ShadowDialog.getLatestDialog()).findViewById(R.id.tv_action_yes).performClick();
        servers.waitUntil(() -> "cancelled".equals(Session.order(orders, 2).get("orderStatus").getAsString()));
    }
}
