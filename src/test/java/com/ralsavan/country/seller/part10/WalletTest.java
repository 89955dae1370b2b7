package com.ralsavan.country.seller.part10;

import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.presentation.view.activity.AssetCenterActivity;
import com.ralsavan.country.seller.presentation.view.activity.RechargeSuccessActivity;
import com.ralsavan.country.seller.presentation.view.activity.WalletRechargeActivity;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import stubs.backend.WalletArea;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J30: a wallet recharge paid through Alipay reaches the balance. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {

    @Rule
    public final StandInServers servers = new StandInServers();

    @After
    public void unpaidAgain() {
        PayTask.setResultStatus(null);
    }

    @Test
    public void rechargeByAlipay() {
        Session.signIn(servers);
        AssetCenterActivity center = Robolectric.buildActivity(AssetCenterActivity.class).setup().get();
        center.findViewById(R.id.rl_recharge).performClick();
        Intent next = shadowOf(center).getNextStartedActivity();

        WalletRechargeActivity recharge = Robolectric.buildActivity(WalletRechargeActivity.class, next).setup().get();
        servers.waitUntil(() -> recharge.tvRate.getText().length() > 0);
        recharge.etRechargeAmount.setText("200");
        PayTask.setResultStatus("9000");
        recharge.clAlipay.performClick();
        servers.waitUntil(recharge::isFinishing);

        assertEquals(RechargeSuccessActivity.class.getName(),
                shadowOf(recharge).getNextStartedActivity().getComponent().getClassName());
        WalletArea.Wallet wallet = servers.backend.area(WalletArea.class).wallet(Session.SELLER);
        assertEquals(new BigDecimal("5200.00"), wallet.balance);
        assertEquals(1, PayTask.getPaidOrders().size());
    }
}
