package com.ralsavan.country.seller.part10;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.WithdrawType;
import com.ralsavan.country.seller.presentation.view.activity.AddBankCardActivity;
import com.ralsavan.country.seller.presentation.view.activity.WithdrawMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.WithdrawalSuccessfullyActivity;
import com.ralsavan.country.seller.presentation.view.fragment.WithdrawFragment;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubs.backend.WalletArea;
import stubs.backend.WithdrawArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J31: a withdrawal to a new bank account; one beyond the balance is refused. */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Rule
    public final StandInServers servers = new StandInServers();

    @Test
    public void withdrawToNewBankAccount() {
        WithdrawMainActivity main = bankTabWithAccount();
        Intent done = submit(main, "1000");
        assertEquals(WithdrawalSuccessfullyActivity.class.getName(), done.getComponent().getClassName());
        WithdrawArea area = servers.backend.area(WithdrawArea.class);
        assertEquals("1000.00", area.withdrawalsOf(Session.SELLER).get(0).get("withdrawAmount").getAsString());
        assertEquals(new BigDecimal("3990.00"), servers.backend.area(WalletArea.class).wallet(Session.SELLER).balance);
    }

    @Test
    public void beyondTheBalanceIsRefused() {
        WithdrawMainActivity main = bankTabWithAccount();
        assertNull(submit(main, "6000"));
        assertEquals("Insufficient balance.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, servers.backend.area(WithdrawArea.class).withdrawalsOf(Session.SELLER).size());
        assertEquals(new BigDecimal("5000.00"), servers.backend.area(WalletArea.class).wallet(Session.SELLER).balance);
    }

    /** The withdrawal screen on its bank tab, with a bank account added through "Add". */
    private WithdrawMainActivity bankTabWithAccount() {
        Session.signIn(servers);
        WithdrawMainActivity main = Robolectric.buildActivity(WithdrawMainActivity.class).setup().get();
        servers.waitUntil(() -> main.tabLayout.getTabCount() == 4);
        main.tabLayout.getTabAt(2).select();
        servers.waitUntil(() -> bankTab(main) != null && bankTab(main).getView() != null);
        WithdrawFragment tab = bankTab(main);
        tab.getView().findViewById(R.id.bank_add).performClick();

        Intent add = shadowOf(main).getNextStartedActivity();
        AddBankCardActivity card = Robolectric.buildActivity(AddBankCardActivity.class, add).setup().get();
        card.mAccountName.setText("Seller One Trading");
        card.mBankName.setText("Equity Bank");
        card.mBankAccount.setText("0123456789");
        card.mSwiftCode.setText("EQBLKENA");
        card.mBankAddress.setText("Moi Avenue, Nairobi");
        card.mBankAccountName.setText("Seller One");
        card.mContactsName.setText("Seller One");
        card.etMobile.setText("700000001");
        card.findViewById(R.id.submit).performClick();
        servers.waitUntil(card::isFinishing);
        servers.waitUntil(() -> tab.bankAccount.getCount() == 1);
        assertEquals("0123456789", servers.backend.area(WithdrawArea.class).banksOf(Session.SELLER).get(0).get("accountNumber").getAsString());
        return main;
    }

    /** Types the amount, agrees, submits and gives the transaction password; the next screen, if any. */
    private Intent submit(WithdrawMainActivity main, String amount) {
        WithdrawFragment tab = bankTab(main);
        ShadowToast.reset();
        tab.withdrawAmount.setText(amount);
        tab.cbAgreement.setChecked(true);
        tab.submit.performClick();
        servers.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.etPwd) != null);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.etPwd)).setText("246810");
        ((Button) ShadowDialog.getLatestDialog().findViewById(R.id.done)).performClick();
        servers.waitUntil(() -> main.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    private static WithdrawFragment bankTab(WithdrawMainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WithdrawFragment && ((WithdrawFragment) f).getWithdrawType() == WithdrawType.BANK) return (WithdrawFragment) f;
        }
        return null;
    }
}
