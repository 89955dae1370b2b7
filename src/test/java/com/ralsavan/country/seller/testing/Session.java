/*
 * Sets up a signed-in or fresh session for a test, either by writing what choosing Kenya and
 * logging in leave behind or by driving the site and login screens through a ScreenDriver.
 * chooseSite hands signIn the database to add the login record to, and startSignedIn and logIn
 * both end in settled, which holds Home back until its start-up loads have landed. The other
 * helpers find workbench entries by their labels and record what each order-list page shows. They
 * then wait until those pages reload after a backend call, and look orders up in the backend.
 * StandInServers must already have started the backend, because the site's URLs are read from it.
 */
package com.ralsavan.country.seller.testing;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.db.dao.CountrySiteInfoDao;
import com.ralsavan.country.seller.data.db.dao.FunctionListDao;
import com.ralsavan.country.seller.data.db.dao.ToDoListDao;
import com.ralsavan.country.seller.data.db.dao.UserLoginRcordDao;
import com.ralsavan.country.seller.data.entity.CountrySiteInfoEntity;
import com.ralsavan.country.seller.data.entity.UserLoginRecordEntity;
import com.ralsavan.country.seller.data.mapper.CountrySiteInfoMapper;
import com.ralsavan.country.seller.data.model.ArticleListResultBean;
import com.ralsavan.country.seller.data.model.TodoFunctionListModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.LoginMainActivity;
import com.ralsavan.country.seller.presentation.view.activity.OrderMGActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountrySiteActivity;
import com.ralsavan.country.seller.presentation.view.adapter.FunctionListAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.OrderMGListAdapter;
import com.ralsavan.country.seller.presentation.view.fragment.OrderMGFragment;

import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.OrderArea;

/**
 * The ways in. Through the app's screens: the site choice a fresh install shows, the login, the workbench.
 * Or what choosing the Kenya site and logging in as the seed seller leaves behind, for a test that opens
 * its screen the way the app does: the site stored as the current one, the login record the app restores
 * its session from, and the user in memory.
 */
public final class Session {

    /** The seed seller the tests log in as (seller01 in stubs/server/seed.json). */
    public static final long SELLER = 10001L;

    /**
     * The class has only static helpers and is never instantiated.
     */
    private Session() {
    }

    /** The Kenya site chosen on first start, nobody logged in yet. */
    public static IGreenDaoDBManager chooseSite(StandInServers servers) {
        // The manager comes from the application component, the same path the app's own code uses,
        // so the rows written below are the ones its screens read.
        IGreenDaoDBManager db = RalsavanApplication.getInstance().getApplicationComponent().greenDaoDBManager();
        CountrySiteInfoEntity site = new CountrySiteInfoEntity();
        site.setCountryCode("KE");
        site.setCountryId("47");
        site.setCountryName("Kenya");
        site.setCurrencyUnit("KSh");
        site.setPhonePrefix("254");
        site.setLanguageName("English,Français,Chinese");
        site.setCurrentLanguageName("English");
        // The site's API URL is the running backend's, so every call the app makes for this site
        // reaches it; the touch URL is the backend's base URL followed by "m/ke".
        site.setApiUrl(servers.backend.apiUrl());
        site.setTouchUrl(servers.backend.baseUrl() + "m/ke");
        site.setIsActive(1);
        // What the splash screen does on first start.
        new FunctionListDao(db).resetFunctionList();
        new ToDoListDao(db).resetToDoList();
        new CountrySiteInfoDao(db).addAllNewCountrySiteList(Collections.singletonList(site));
        // The current site is also set in memory, so code reading UserInfo sees Kenya without
        // going back to the database.
        UserInfo.getInstance().setCurrentCountrySite(new CountrySiteInfoMapper().map0(site));
        // The manager is returned so that signIn can write the login record into the same
        // database.
        return db;
    }

    /** The Kenya site chosen and the seed seller logged in, as a login leaves them. */
    public static void signIn(StandInServers servers) {
        // The site rows and the current site are in place before the login record is written,
        // which is also what leaves isLogin true for country code "KE".
        IGreenDaoDBManager db = chooseSite(servers);
        UserInfoModel user = new UserInfoModel();
        user.setId(SELLER);
        user.setUserName("seller01");
        user.setPassword("123456");
        user.setNickName("Seller One");
        user.setMobile("700000001");
        user.setPhonePrefix("254");
        user.setIsAop(1);
        UserLoginRecordEntity record = new UserLoginRecordEntity();
        record.setCountryCode("KE");
        record.setIsLogin(true);
        record.setUserId(SELLER);
        // The whole model, password included, is stored as Gson JSON, so restoring from the record
        // gives back exactly the fields set above.
        record.setUserInfoJson(new Gson().toJson(user));
        new UserLoginRcordDao(db).insertOrUpdate(record);
        // The user is also set in memory, so a screen opened directly sees someone signed in
        // without a restore from the record.
        UserInfo.getInstance().setUserInfo(user);
    }

    /** Opens a screen as the app does with startActivity; the driver picks it up. */
    public static void open(Intent intent) {
        // The intent is started from the application context rather than from an activity, and
        // Android requires FLAG_ACTIVITY_NEW_TASK for that.
        RuntimeEnvironment.getApplication().startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** The seed seller's stored login, then the app started from its icon: the splash logs in and Home shows. */
    public static HomeActivity startSignedIn(ScreenDriver driver, StandInServers servers) {
        // The login record is written before the launch, so the splash finds it and goes straight
        // to Home instead of the site screen.
        signIn(servers);
        driver.launch();
        return settled(driver, driver.waitFor(HomeActivity.class, 10000));
    }

    /** The app started from its icon on a fresh install; the seed seller picks the first site and logs in. */
    public static HomeActivity logIn(ScreenDriver driver) {
        // On a fresh install the launch shows the site screen; chooseFirstSite returns the login
        // screen, which is then filled with the seed seller's credentials.
        driver.launch();
        logIn(driver, chooseFirstSite(driver), "seller01", "123456");
        return settled(driver, driver.waitFor(HomeActivity.class, 10000));
    }

    /**
     * Waits until what Home loads as it opens has come back, so that none of it lands while the test is on another
     * screen: the workbench shows its to-dos, its news (the end of its assets, activities, news chain) and the sales
     * figure of the chart it asks for once laid out; and no loading dialog shows.
     */
    public static HomeActivity settled(ScreenDriver driver, HomeActivity home) {
        // The view is looked up once, but its adapter is read again on every poll, because it
        // stays null until the workbench is laid out.
        RecyclerView bench = home.findViewById(R.id.rv_frequent_use);
        driver.waitUntil("Home's start-up loads", () -> {
            // A null adapter gives null items, so the condition stays false until the list exists.
            List<BaseAdapterItem> items = bench.getAdapter() == null ? null : ((FunctionListAdapter) bench.getAdapter()).getItems();
            TextView sales = home.findViewById(R.id.tv_chart_summary); // the first chart's
            return items != null && items.get(1) instanceof TodoFunctionListModel
                    && ((ArticleListResultBean) items.get(items.size() - 1)).getArticleList() != null
                    && sales != null && sales.length() > 0 && !Screens.loading();
        }, 10000);
        // The same Home is returned, so callers can chain it straight from waitFor.
        return home;
    }

    /** On the site screen: taps the first site, its first language in the popup, and applies. */
    public static LoginMainActivity chooseFirstSite(ScreenDriver driver) {
        SelectCountrySiteActivity sites = driver.waitFor(SelectCountrySiteActivity.class, 5000);
        RecyclerView list = sites.findViewById(R.id.rv_items);
        // The first row is tapped only after the adapter holds items; before that, firstItem would
        // find nothing to click.
        driver.waitUntil("the site list", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, 5000);
        Screens.click(driver, Screens.firstItem(list));
        // Robolectric records the most recent popup window, which is the language popup opened by
        // the row tap.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        Screens.click(driver, Screens.firstItem(popup.getContentView().findViewById(R.id.rv_lang_items)));
        // Picking a language must close the popup; otherwise the apply button tapped next could be
        // covered.
        assertFalse(popup.isShowing());
        Screens.click(driver, sites.findViewById(R.id.tv_apply));
        return driver.waitFor(LoginMainActivity.class, 5000);
    }

    /** Types into the email/username tab of the login screen and taps the login button. */
    public static void logIn(ScreenDriver driver, LoginMainActivity login, String userName, String password) {
        // The login screen does not open on the email/username entry, so this tap switches to it
        // first.
        Screens.click(driver, login.findViewById(R.id.tv_change_to_email_username_subaccount));
        // The switch can show a different fragment, so polling emailForm for up to 2 s covers it
        // appearing later.
        driver.waitUntil("the email/username tab", () -> emailForm(login) != null, 2000);
        // The view is fetched again because the waiting lambda's result is not kept.
        View form = emailForm(login);
        ((EditText) form.findViewById(R.id.et_email_username_subaccount)).setText(userName);
        ((EditText) form.findViewById(R.id.et_password)).setText(password);
        driver.step();
        View button = form.findViewById(R.id.bt_login);
        // Failing here shows that the filled fields did not enable login, instead of a later
        // timeout waiting for Home.
        assertTrue(button.isEnabled());
        Screens.click(driver, button);
    }

    /** The root view of the login fragment showing the email/username entry, if any. */
    public static View emailForm(LoginMainActivity login) {
        // The first fragment that has a view, is visible and shows the email entry block wins. A
        // visible fragment without ll_login_email_user_account_enter would make findViewById
        // return null here.
        for (Fragment f : login.getSupportFragmentManager().getFragments()) {
            View root = f.getView();
            if (root != null && f.isVisible()
                    && root.findViewById(R.id.ll_login_email_user_account_enter).getVisibility() == View.VISIBLE) {
                return root;
            }
        }
        // The null result is what the wait in logIn polls on while the tab is still switching.
        return null;
    }

    /** Taps the workbench function with this name. */
    public static void openFunction(ScreenDriver driver, HomeActivity home, String name) {
        Screens.tap(driver, home, "the workbench function " + name, v -> {
            // Only function containers match, and their tv_name label is compared with
            // contentEquals, which compares the text's characters whatever CharSequence type
            // getText returns.
            TextView label = v.getId() == R.id.fl_function_container ? v.findViewById(R.id.tv_name) : null;
            return label != null && name.contentEquals(label.getText());
        });
    }

    /** Taps the workbench to-do entry with this name. */
    public static void openToDo(ScreenDriver driver, HomeActivity home, String name) {
        Screens.tap(driver, home, "the to-do " + name, v -> {
            TextView label = v.findViewById(R.id.tv_todo_name);
            // Requiring the label's direct parent to be the view makes the row that holds the
            // label match, rather than an outer container whose findViewById also reaches it.
            return label != null && label.getParent() == v && name.contentEquals(label.getText());
        });
    }

    /** What each page of the order list shows now: its rows (another list once it has loaded again), or null for none. */
    public static Map<Fragment, Object> pages(OrderMGActivity list) {
        // Keyed by fragment instance, so listedAgain can compare the same page before and after.
        Map<Fragment, Object> pages = new HashMap<>();
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (f instanceof OrderMGFragment && f.getView() != null) {
                // A page showing "Nothing here yet." maps to null; any other page maps to the list
                // object its adapter returns. listedAgain compares these by identity, so a page
                // counts as reloaded once getItems returns a different object.
                pages.put(f, Screens.withText(f.getView(), "Nothing here yet.") != null ? null
                        : ((OrderMGListAdapter) ((OrderMGFragment) f).getRefreshLoadMoreAdapter().getWrappedAdapter()).getItems());
            }
        }
        return pages;
    }

    /**
     * Waits until the order list, since it showed the given pages, has come back from each page it asked the stand-in
     * for after the call that changed an order (which pages depends on the page the change was made from): as many of
     * its pages show other rows, or none, as it asked for.
     */
    public static void listedAgain(StandInServers servers, OrderMGActivity list, Map<Fragment, Object> before, String call) {
        // The backend's call log and the pages are rechecked while the main looper runs, for up to
        // 10 s.
        servers.waitUntil(() -> {
            List<String> calls = servers.backend.calls();
            // This counts the "order/list" calls made since the last occurrence of call in the
            // log. For example, [..., call, "order/list", "order/list"] gives 2. The call must
            // already be in the log, because lastIndexOf returning -1 would make subList throw.
            int asked = Collections.frequency(calls.subList(calls.lastIndexOf(call), calls.size()), "order/list");
            int back = 0;
            for (Map.Entry<Fragment, Object> page : pages(list).entrySet()) {
                // A page counts as back if it is new since the snapshot or now holds another rows
                // object. A page that was empty and is still empty stays null and does not count.
                if (!before.containsKey(page.getKey()) || before.get(page.getKey()) != page.getValue()) back++;
            }
            // If two lists were asked for and only one page has changed, the wait goes on. asked >
            // 0 stops an old snapshot from passing before any reload request has been made.
            return asked > 0 && back >= asked;
        });
    }

    /** The stand-in's order with this id (null once deleted). */
    public static JsonObject order(OrderArea orders, long id) {
        // This is a linear scan, and it requires every order to carry a numeric "id".
        for (JsonObject o : orders.orders()) {
            if (o.get("id").getAsLong() == id) return o;
        }
        // No match gives null, which is how a deleted order shows.
        return null;
    }
}
