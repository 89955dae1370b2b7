package com.ralsavan.country.seller.part8;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.OrderStatusType;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForBankCheckCashActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForEpesaActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentSuccessStateActivity;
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
import org.robolectric.shadows.ShadowToast;

import stubs.backend.OrderArea;
import stubs.backend.PaymentArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * J17: the seller takes part of an order's payment in cash, then the rest by M-Pesa; that counts only once the
 * customer's money came.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class PaymentTest {

    @Rule
    public final StandInServers servers = new StandInServers();

    private OrderMGActivity pendingPayment() {
        return Robolectric.buildActivity(OrderMGActivity.class, OrderMGActivity.newStartIntentWithStatus(
                RuntimeEnvironment.getApplication(), OrderStatusType.PENDING_PAYMENT)).setup().get();
    }

    @Test
    public void receivePaymentByMpesa() throws InterruptedException {
        Session.signIn(servers);
        OrderArea orders = servers.backend.area(OrderArea.class);
        OrderMGActivity list = pendingPayment();
        Screens.inRow(servers, list, "KSh 2,500", R.id.bt_receipt).performClick();

        // First part of it in cash, handed in at the finance partner's counter.
        PaymentActivity first = Screens.next(list, PaymentActivity.class);
        servers.waitUntil(() -> "KSh 2,500".contentEquals(((TextView) first.findViewById(R.id.tv_total_amount)).getText()));
        ((EditText) first.findViewById(R.id.et_amount_least)).setText("1000");
        first.findViewById(R.id.rl_pay_cash).performClick();
        PaymentForBankCheckCashActivity cash = Screens.next(first, PaymentForBankCheckCashActivity.class);
        cash.findViewById(R.id.tv_service_provider).performClick();
        View[] partner = new View[1];
        servers.waitUntil(() -> ShadowDialog.getLatestDialog() != null && (partner[0] = Screens.withText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Pesa Finance Partners")) != null);
        partner[0].performClick();
        Screens.waitText(servers, cash, "10 Tom Mboya Street");
        cash.findViewById(R.id.bt_pay).performClick();
        servers.waitUntil(cash::isFinishing);
        assertEquals(2, Session.order(orders, 2).get("paymentStatus").getAsInt());

        // The list shows it partly paid and still offers Receipt for the rest.
        list = pendingPayment();
        Screens.inRow(servers, list, "Partial Paid , Not Delivered", R.id.bt_receipt).performClick();
        PaymentActivity payment = Screens.next(list, PaymentActivity.class);
        servers.waitUntil(() -> servers.backend.calls().contains("pay/"));
        Thread.sleep(300); // the answer, not just the request
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((EditText) payment.findViewById(R.id.et_amount_least)).setText("1500");
        payment.findViewById(R.id.rl_pay_mpesa).performClick();

        PaymentForEpesaActivity mpesa = Screens.next(payment, PaymentForEpesaActivity.class);
        servers.waitUntil(() -> servers.backend.calls().contains("pay/onlinePayment"));
        Thread.sleep(300); // the answer, not just the request
        shadowOf(android.os.Looper.getMainLooper()).idle();
        mpesa.findViewById(R.id.bt_confirm_payment).performClick();
        servers.waitUntil(() -> "Payment Processing...".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mpesa.isFinishing());
        assertEquals(2, Session.order(orders, 2).get("paymentStatus").getAsInt());

        // The customer pays the PayBill account (the order number) on the phone.
        servers.backend.area(PaymentArea.class).receiveMpesa("SO20261102", 1500, "254700000002");
        mpesa.findViewById(R.id.bt_confirm_payment).performClick();
        servers.waitUntil(mpesa::isFinishing);
        assertEquals(PaymentSuccessStateActivity.class.getName(),
                shadowOf(mpesa).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, Session.order(orders, 2).get("paymentStatus").getAsInt());
    }
}
