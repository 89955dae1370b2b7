/*
 * Withdrawal tests that log in through the screens and go from the workbench to the wallet's
 * withdrawal screen, on the tab of one method. Bank tests first add an account through
 * AddBankCardActivity; the cash test picks a drop-off place and a time; the check test adds two
 * accounts through AddCheckActivity. submit fills the amount, agrees, enters the transaction
 * password and returns whichever screen is on top afterwards. Each test then checks what the
 * backend recorded.
 */
package com.ralsavan.country.seller.wallet;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.common.types.WithdrawType;
import com.ralsavan.country.seller.framework.view.PasswordDialog;
import com.ralsavan.country.seller.framework.view.WithdrawPlaceDialog;
import com.ralsavan.country.seller.presentation.view.activity.AddBankCardActivity;
import com.ralsavan.country.seller.presentation.view.activity.AddCheckActivity;
import com.ralsavan.country.seller.presentation.view.activity.AssetCenterActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.WalletMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.WithdrawMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.WithdrawalSuccessfullyActivity;
import com.ralsavan.country.seller.presentation.view.fragment.WithdrawFragment;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import stubs.backend.WalletArea;
import stubs.backend.WithdrawArea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * From the wallet, a withdrawal to a new bank account; one beyond the balance is refused;
 * check accounts are added under an existing check type and under a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    @Rule
    public final StandInServers servers = new StandInServers();

    /**
     * JUnit makes a new instance for each test, so each test gets its own driver.
     */
    private final ScreenDriver driver = new ScreenDriver();

    @Test
    public void withdrawToNewBankAccount() {
        WithdrawMainActivity main = bankTabWithAccount();
        // Reaching the success screen means the backend accepted the withdrawal.
        assertTrue(submit(main, "1000") instanceof WithdrawalSuccessfullyActivity);
        WithdrawArea area = servers.backend.area(WithdrawArea.class);
        // The backend stores the amount as a two-decimal string.
        assertEquals("1000.00", area.withdrawalsOf(Session.SELLER).get(0).get("withdrawAmount").getAsString());
        // The seed balance of 5000.00 falls to 3990.00, which is 1010.00 less for a withdrawal of
        // 1000.
        assertEquals(new BigDecimal("3990.00"), servers.backend.area(WalletArea.class).wallet(Session.SELLER).balance);
    }

    @Test
    public void beyondTheBalanceIsRefused() {
        WithdrawMainActivity main = bankTabWithAccount();
        // The withdrawal screen is still on top because a toast was shown instead of a move to
        // another screen.
        assertSame(main, submit(main, "6000"));
        assertEquals("Insufficient balance.", ShadowToast.getTextOfLatestToast());
        // The refusal happened before anything was recorded, so the balance is untouched.
        assertEquals(0, servers.backend.area(WithdrawArea.class).withdrawalsOf(Session.SELLER).size());
        assertEquals(new BigDecimal("5000.00"), servers.backend.area(WalletArea.class).wallet(Session.SELLER).balance);
    }

    /** Cash is fetched at the seed's drop-off place, at the work time picked for it. */
    @Test
    public void cashAtTheDropOffPlace() {
        // Position 1 is the cash tab in the order the backend lists methods.
        WithdrawMainActivity main = withdrawal(1, WithdrawType.CASH);
        WithdrawFragment tab = tab(main, WithdrawType.CASH);
        Screens.click(driver, tab.getView().findViewById(R.id.tv_address_name));
        RecyclerView places = Screens.dialog(servers, WithdrawPlaceDialog.class).findViewById(R.id.rv_items);
        // The row whose tv_item reads "Moi Avenue agent" is found, and its label is clicked.
        Screens.click(driver, Screens.row(servers, places, R.id.tv_item, "Moi Avenue agent").findViewById(R.id.tv_item));
        Screens.click(driver, tab.getView().findViewById(R.id.tv_time));
        // The time picker is a plain Dialog whose content's first child is a ListView; position 0
        // is the first time offered.
        ViewGroup picker = Screens.dialog(servers, Dialog.class).findViewById(android.R.id.content);
        ((ListView) picker.getChildAt(0)).performItemClick(null, 0, 0);
        assertEquals("Monday 2026-11-09 09:00~17:00", tab.tvTime.getText().toString());
        tab.etName.setText("Seller One");

        // The cash path adds the name typed above to the submission.
        assertTrue(submit(main, WithdrawType.CASH, "1000") instanceof WithdrawalSuccessfullyActivity);
        JsonObject cash = servers.backend.area(WithdrawArea.class).withdrawalsOf(Session.SELLER).get(0);
        assertEquals(WithdrawType.CASH.getWithdrawType(), cash.get("withdrawType").getAsInt());
        assertEquals("Monday 2026-11-09 09:00~17:00", cash.get("appointmentTime").getAsString());
    }

    @Test
    public void checkAccountsUnderExistingAndNewType() {
        WithdrawFragment tab = tab(withdrawal(3, WithdrawType.CHECK), WithdrawType.CHECK);
        // the seed's "Company check" is the type first offered
        addCheck(tab, false, "Seller One Trading");
        // Waiting for the count after each add means the second add starts from a tab that already
        // shows the first account.
        driver.waitUntil("the first check account", () -> tab.checkAccount.getCount() == 1, 5000);
        addCheck(tab, true, "Seller One Savings");
        driver.waitUntil("the second check account", () -> tab.checkAccount.getCount() == 2, 5000);

        WithdrawArea area = servers.backend.area(WithdrawArea.class);
        assertEquals(2, area.checksOf(Session.SELLER).size());
        assertEquals("Company check", area.checkTypeName(area.checksOf(Session.SELLER).get(0).get("checkTypeId").getAsLong()));
        assertEquals("Personal check", area.checkTypeName(area.checksOf(Session.SELLER).get(1).get("checkTypeId").getAsLong()));
        assertEquals("Seller One Savings", area.checksOf(Session.SELLER).get(1).get("accountName").getAsString());
    }

    /** Through "Add" on the check tab: under the first type, or under "Customize" with "Personal check" typed in. */
    private void addCheck(WithdrawFragment tab, boolean newType, String accountName) {
        Screens.click(driver, tab.getView().findViewById(R.id.check_add));
        AddCheckActivity check = driver.waitFor(AddCheckActivity.class, 5000);
        // Both check types must be loaded before a selection is made; index 1 is the one that
        // opens the custom type field.
        driver.waitUntil("the check types", () -> check.mTypeOfCheck.getCount() == 2, 5000);
        if (newType) {
            check.mTypeOfCheck.setSelection(1);
            // The custom field is typed into only once it shows.
            driver.waitUntil("the new type's field", () -> check.mCustomize.getVisibility() == View.VISIBLE, 5000);
            check.mCustomize.setText("Personal check");
        }
        check.mAccountName.setText(accountName);
        check.mBankName.setText("Equity Bank");
        check.mChequePayableTo.setText("Seller One");
        check.mContactsName.setText("Seller One");
        check.etMobile.setText("700000001");
        Screens.click(driver, check.findViewById(R.id.submit));
        // Submitting goes back to the withdrawal screen; the caller waits for the new account to
        // show.
        driver.waitFor(WithdrawMainActivity.class, 5000);
    }

    /** From the workbench's assets card to the wallet's withdrawal, on the method's tab (the stand-in's order). */
    private WithdrawMainActivity withdrawal(int position, WithdrawType type) {
        HomeActivity home = Session.logIn(driver);
        Screens.tap(driver, home, R.id.root_view);
        Screens.tap(driver, driver.waitFor(AssetCenterActivity.class, 5000), R.id.rl_my_wallet);
        Screens.tap(driver, driver.waitFor(WalletMainActivity.class, 5000), R.id.rl_withdraw);
        WithdrawMainActivity main = driver.waitFor(WithdrawMainActivity.class, 5000);
        // Tabs are picked by position, so all four methods must be loaded first.
        driver.waitUntil("the withdrawal methods", () -> main.tabLayout.getTabCount() == 4, 5000);
        main.tabLayout.getTabAt(position).select();
        // The fragment for the chosen tab may be created later than the selection, so the wait
        // polls until tab finds it with a view.
        driver.waitUntil("the tab", () -> tab(main, type) != null && tab(main, type).getView() != null, 5000);
        return main;
    }

    /** The wallet's withdrawal on its bank tab, with a bank account added through "Add". */
    private WithdrawMainActivity bankTabWithAccount() {
        WithdrawMainActivity main = withdrawal(2, WithdrawType.BANK);
        WithdrawFragment tab = tab(main, WithdrawType.BANK);
        Screens.click(driver, tab.getView().findViewById(R.id.bank_add));

        AddBankCardActivity card = driver.waitFor(AddBankCardActivity.class, 5000);
        card.mAccountName.setText("Seller One Trading");
        card.mBankName.setText("Equity Bank");
        card.mBankAccount.setText("0123456789");
        card.mSwiftCode.setText("EQBLKENA");
        card.mBankAddress.setText("Moi Avenue, Nairobi");
        card.mBankAccountName.setText("Seller One");
        card.mContactsName.setText("Seller One");
        card.etMobile.setText("700000001");
        Screens.click(driver, card.findViewById(R.id.submit));
        driver.waitFor(WithdrawMainActivity.class, 5000);
        // The account shows only after the tab reloads from the backend.
        driver.waitUntil("the new bank account", () -> tab.bankAccount.getCount() == 1, 5000);
        // The backend holds the account number as typed.
        assertEquals("0123456789", servers.backend.area(WithdrawArea.class).banksOf(Session.SELLER).get(0).get("accountNumber").getAsString());
        return main;
    }

    /** Types the amount on the bank tab, agrees, submits and gives the transaction password; the screen on top then. */
    private Activity submit(WithdrawMainActivity main, String amount) {
        return submit(main, WithdrawType.BANK, amount);
    }

    /** The same on the tab of this method. */
    private Activity submit(WithdrawMainActivity main, WithdrawType type, String amount) {
        WithdrawFragment tab = tab(main, type);
        // Old toasts are cleared so an earlier one cannot end the wait below.
        ShadowToast.reset();
        tab.withdrawAmount.setText(amount);
        tab.cbAgreement.setChecked(true);
        Screens.click(driver, tab.submit);
        PasswordDialog password = Screens.dialog(servers, PasswordDialog.class);
        ((EditText) password.findViewById(R.id.etPwd)).setText("246810");
        Screens.click(driver, password.findViewById(R.id.done));
        // The wait ends on whichever comes first, leaving the screen or a toast, for up to 10 s.
        driver.waitUntil("the answer", () -> driver.current() != main || ShadowToast.getTextOfLatestToast() != null, 10000);
        // The caller tells success from refusal by which screen this is.
        return driver.current();
    }

    /**
     * The fragment is matched by its withdraw type, not by tab position; null means it is not
     * created yet, which the wait in withdrawal polls for.
     */
    private static WithdrawFragment tab(WithdrawMainActivity main, WithdrawType type) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WithdrawFragment && ((WithdrawFragment) f).getWithdrawType() == type) return (WithdrawFragment) f;
        }
        return null;
    }
}
