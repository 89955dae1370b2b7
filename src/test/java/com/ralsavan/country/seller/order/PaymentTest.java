package com.ralsavan.country.seller.order;

import android.app.Dialog;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.basic.PictureSelector;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.framework.view.PayServicerItemSelectionDialog;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForBankCheckCashActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForCreditWalletActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentForEpesaActivity;
import com.ralsavan.country.seller.presentation.view.activity.PaymentSuccessStateActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.OrderArea;
import stubs.backend.PaymentArea;
import stubs.backend.ShopArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The seller takes part of an order's payment in cash, then the rest by M-Pesa; that counts only once the
 * customer's money came. An order is paid by bank transfer with the slip's picture, or on the seller's credit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class PaymentTest {

    @Rule
    public final StandInServers servers = new StandInServers();
    @Rule
    public final TemporaryFolder dir = new TemporaryFolder();
    private final ScreenDriver driver = new ScreenDriver();
    private OrderMGActivity list; // the order list Receipt is tapped on

    /** Receipt on the order list's row showing the text. */
    private PaymentActivity receipt(String row) {
        list = driver.waitFor(OrderMGActivity.class, 5000);
        Screens.click(driver, Screens.inRow(servers, list, row, R.id.bt_receipt));
        return driver.waitFor(PaymentActivity.class, 5000);
    }

    /** Receipt on that row: once the order's payment info came, this amount and a tap on the payment way. */
    private void receipt(String row, String amount, int way) {
        PaymentActivity payment = receipt(row);
        EditText field = payment.findViewById(R.id.et_amount_least);
        servers.waitUntil(() -> field.length() > 0); // the order's payment info came
        field.setText(amount);
        Screens.click(driver, payment.findViewById(way));
    }

    /** Taps the row showing the text in the list dialog that a tap opened. */
    private static void choose(StandInServers servers, String text) {
        View[] row = new View[1];
        servers.waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && (row[0] = Screens.withText(d.getWindow().getDecorView(), text)) != null) return true;
            }
            return false;
        });
        Screens.tap(row[0]);
    }

    /**
     * From the app's start: Receipt on the pending KSh 2,500 order, all of it by bank, to the finance partner's
     * bank; returns the bank form once the bank was picked (its details asked for).
     */
    private PaymentForBankCheckCashActivity pickBank() {
        Session.openToDo(driver, Session.startSignedIn(driver, servers), "Pending Payment");
        receipt("KSh 2,500", "2500", R.id.rl_pay_bank);

        PaymentForBankCheckCashActivity bank = driver.waitFor(PaymentForBankCheckCashActivity.class, 5000);
        Screens.click(driver, bank.findViewById(R.id.tv_service_provider));
        choose(servers, "Pesa Finance Partners");
        Screens.click(driver, bank.findViewById(R.id.tv_collection_point));
        choose(servers, "Kenya Commercial Bank");
        return bank;
    }

    /** The bank form once the picked bank's address shows. */
    private PaymentForBankCheckCashActivity bankTransfer() {
        PaymentForBankCheckCashActivity bank = pickBank();
        Screens.waitText(servers, bank, "Moi Avenue, Nairobi");
        return bank;
    }

    /** The camera takes the bank slip, and the form shows it. */
    private void takeSlip(PaymentForBankCheckCashActivity bank) throws Exception {
        PictureSelector.setCameraPicture(Screens.picture(dir.newFile("slip.png"), 64, 48));
        View slot = bank.findViewById(R.id.siv_select_image);
        Screens.tap(slot.findViewById(R.id.iv_image_add));
        Screens.tap(Screens.popup(servers, null).getContentView().findViewById(R.id.bt_take_photo));
        servers.waitUntil(() -> slot.findViewById(R.id.iv_image_selected).isShown());
    }

    @Test
    public void receivePaymentByMpesa() {
        Session.openToDo(driver, Session.startSignedIn(driver, servers), "Pending Payment");
        OrderArea orders = servers.backend.area(OrderArea.class);

        // First part of it in cash, handed in at the finance partner's counter.
        PaymentActivity first = receipt("KSh 2,500");
        servers.waitUntil(() -> "KSh 2,500".contentEquals(((TextView) first.findViewById(R.id.tv_total_amount)).getText()));
        ((EditText) first.findViewById(R.id.et_amount_least)).setText("1600");
        Screens.click(driver, first.findViewById(R.id.rl_pay_cash));
        PaymentForBankCheckCashActivity cash = driver.waitFor(PaymentForBankCheckCashActivity.class, 5000);
        cash.findViewById(R.id.tv_service_provider).performClick();
        View partners = Screens.dialog(servers, PayServicerItemSelectionDialog.class).getWindow().getDecorView();
        View[] partner = new View[1];
        servers.waitUntil(() -> (partner[0] = Screens.withText(partners, "Pesa Finance Partners")) != null);
        partner[0].performClick();
        Screens.waitText(servers, cash, "10 Tom Mboya Street");
        // The partner's cash quote charges 1 % of the amount paid, and the payment is stored with that fee.
        assertEquals("KSh16", ((TextView) cash.findViewById(R.id.tv_fee)).getText().toString());
        assertEquals("KSh1,616", ((TextView) cash.findViewById(R.id.tv_wait_for_payment)).getText().toString());
        Screens.click(driver, cash.findViewById(R.id.bt_pay));
        Screens.click(driver, driver.waitFor(PaymentSuccessStateActivity.class, 5000).findViewById(R.id.bt_done));
        assertEquals(2, Session.order(orders, 2).get("paymentStatus").getAsInt());
        assertEquals(16, Session.order(orders, 2).getAsJsonArray("collectingOrderList").get(0).getAsJsonObject().get("feeAmount").getAsDouble(), 0);

        // Done leads back to the order list, which shows it partly paid and still offers Receipt for the rest.
        receipt("Partial Paid , Not Delivered", "900", R.id.rl_pay_mpesa);

        PaymentForEpesaActivity mpesa = driver.waitFor(PaymentForEpesaActivity.class, 5000);
        TextView toPay = mpesa.findViewById(R.id.tv_order_amount);
        servers.waitUntil(() -> toPay.length() > 0); // the M-Pesa payment info came
        mpesa.findViewById(R.id.bt_confirm_payment).performClick();
        servers.waitUntil(() -> "Payment Processing...".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(mpesa.isFinishing());
        assertEquals(2, Session.order(orders, 2).get("paymentStatus").getAsInt());

        // The customer pays the PayBill account (the order number) on the phone.
        servers.backend.area(PaymentArea.class).receiveMpesa("SO20261102", 900, "254700000002");
        Screens.click(driver, mpesa.findViewById(R.id.bt_confirm_payment));
        driver.waitFor(PaymentSuccessStateActivity.class, 5000);
        assertEquals(1, Session.order(orders, 2).get("paymentStatus").getAsInt());
    }

    /** The seller has the pay-later service: the order goes on credit, with its days and rate told, and is stored so. */
    @Test
    public void receivePaymentByCredit() {
        JsonObject credit = new JsonObject();
        credit.addProperty("creditSaleDays", 30);
        credit.addProperty("overdueRate", 2);
        servers.backend.area(ShopArea.class).shopOf(Session.SELLER).creditSetting = credit;
        Session.openToDo(driver, Session.startSignedIn(driver, servers), "Pending Payment");
        receipt("KSh 2,500", "2500", R.id.rl_my_credit);

        PaymentForCreditWalletActivity pay = driver.waitFor(PaymentForCreditWalletActivity.class, 5000);
        assertEquals("From the payment date within 30 days will be interest-free credit, after 30 days will be charged an"
                + " interest fee of 2 per day.", ((TextView) pay.findViewById(R.id.tv_credit_message)).getText().toString());
        ((EditText) pay.findViewById(R.id.et_transaction_password)).setText("246810");
        Screens.click(driver, pay.findViewById(R.id.bt_pay));
        driver.waitFor(PaymentSuccessStateActivity.class, 5000);
        JsonObject paid = Session.order(servers.backend.area(OrderArea.class), 2).getAsJsonArray("collectingOrderList").get(0).getAsJsonObject();
        assertEquals(4, paid.get("paymentType").getAsInt());
    }

    @Test
    public void bankTransferWantsTheSlip() {
        PaymentForBankCheckCashActivity bank = bankTransfer();
        int status = Session.order(servers.backend.area(OrderArea.class), 2).get("paymentStatus").getAsInt();

        // Pay with the slip's place left empty: the form asks for the slip and nothing is paid.
        ShadowToast.reset();
        Screens.click(driver, bank.findViewById(R.id.bt_pay));
        assertEquals("Please upload at least one picture as the bank receipt.", ShadowToast.getTextOfLatestToast());
        assertFalse(bank.isFinishing());
        assertEquals(status, Session.order(servers.backend.area(OrderArea.class), 2).get("paymentStatus").getAsInt());
    }

    /** Pay tapped before the picked bank's details came (the slip taken meanwhile): nothing is paid yet. */
    @Test
    public void bankTransferWaitsForTheBanksDetails() throws Exception {
        CountDownLatch slow = servers.backend.area(PaymentArea.class).holdDetails();
        PaymentForBankCheckCashActivity bank = pickBank();
        takeSlip(bank);
        Screens.click(driver, bank.findViewById(R.id.bt_pay));
        assertEquals("Get Beneficiary Bank info failed, please try again.", ShadowToast.getTextOfLatestToast());
        slow.countDown();
        Screens.waitText(servers, bank, "Moi Avenue, Nairobi");
        assertEquals(0, Session.order(servers.backend.area(OrderArea.class), 2).get("paymentStatus").getAsInt());
    }

    @Test
    public void receivePaymentByBankTransfer() throws Exception {
        PaymentForBankCheckCashActivity bank = bankTransfer();
        // The partner charges a fixed fee of 50 for a bank transfer.
        assertEquals("KSh50", ((TextView) bank.findViewById(R.id.tv_fee)).getText().toString());
        assertEquals("KSh2,550", ((TextView) bank.findViewById(R.id.tv_wait_for_payment)).getText().toString());

        takeSlip(bank);
        Map<Fragment, Object> pages = Session.pages(list);
        Screens.click(driver, bank.findViewById(R.id.bt_pay));
        Screens.click(driver, driver.waitFor(PaymentSuccessStateActivity.class, 5000).findViewById(R.id.bt_done));
        // Back on the list, the paid order has left Pending Payment, the list's only order.
        Screens.waitText(servers, driver.waitFor(OrderMGActivity.class, 5000), "Nothing here yet.");
        Session.listedAgain(servers, list, pages, "collectingOrder/paying");
        // The payment is stored with the partner's fee and the slip.
        JsonObject order = Session.order(servers.backend.area(OrderArea.class), 2);
        assertEquals(1, order.get("paymentStatus").getAsInt());
        JsonObject paid = order.getAsJsonArray("collectingOrderList").get(0).getAsJsonObject();
        assertEquals(1, paid.get("paymentType").getAsInt());
        assertEquals(50, paid.get("feeAmount").getAsDouble(), 0);
        JsonArray slips = paid.getAsJsonArray("evidenceList");
        assertEquals(1, slips.size());
        try (InputStream slip = new URL(slips.get(0).getAsJsonObject().get("evidenceUrl").getAsString()).openStream()) {
            byte[] held = slip.readAllBytes();
            assertEquals(64, BitmapFactory.decodeByteArray(held, 0, held.length).getWidth());
        }
    }
}
