/*
 * Signs in, opens Settings and the site screen, picks Kenya and then Chinese in the language
 * popup, and applies. It waits for the app to come back on a HomeActivity that is not finishing
 * with Chinese chosen, then checks that the Settings title is in Chinese. The @After method closes
 * the driver and restores both the default locale and the application's resource locale captured
 * when the test instance was created.
 */
package com.ralsavan.country.seller.account;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.common.CommonConstants;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectCountrySiteActivity;
import com.ralsavan.country.seller.presentation.view.activity.SettingActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

import static org.junit.Assert.assertEquals;

/**
 * Home drawer -> Settings -> site and language: keep Kenya, choose Chinese; the app starts
 * again and its settings now read in Chinese.
 */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
    @Rule public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();
    /**
     * Captured when the instance is created, before the test changes the language.
     */
    private final Locale before = Locale.getDefault();

    /** The language is the app's resources' locale, which outlives the test: set it back. */
    @After
    public void backToTheLanguageBefore() {
        driver.close();
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(before);
        // Both the resources' locale and the JVM default are restored, since the switch may have
        // changed either.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        Locale.setDefault(before);
    }

    @Test
    public void switchToChinese() {
        Session.startSignedIn(driver, servers).findViewById(R.id.tv_setting).performClick();
        SettingActivity settings = driver.waitFor(SettingActivity.class, 5000);
        assertEquals("Settings", ((TextView) settings.findViewById(R.id.toolbar_title)).getText().toString());
        settings.findViewById(R.id.rl_setting_country_site).performClick();

        SelectCountrySiteActivity sites = driver.waitFor(SelectCountrySiteActivity.class, 5000);
        RecyclerView rows = sites.findViewById(R.id.rv_items);
        Screens.row(servers, rows, R.id.tv_country_name, "Kenya").performClick();
        RecyclerView languages = Screens.popup(servers, null).getContentView().findViewById(R.id.rv_lang_items);
        Screens.row(servers, languages, R.id.tv_language, "Chinese").performClick();
        // Applying the choice starts the app's screens again.
        sites.findViewById(R.id.tv_apply).performClick();

        // Requires a home screen that is not finishing and Chinese as the stored language, so a
        // home screen that is about to close does not satisfy the wait.
        driver.waitUntil("started again", () -> driver.current() instanceof HomeActivity && driver.current() != null
                && !driver.current().isFinishing() && "Chinese".equals(CommonConstants.getCountryLanguage()), 30000);
        Session.settled(driver, driver.current(HomeActivity.class)).findViewById(R.id.tv_setting).performClick();
        settings = driver.waitFor(SettingActivity.class, 5000);
        // The same title view now carries the Chinese string.
        assertEquals("设置", ((TextView) settings.findViewById(R.id.toolbar_title)).getText().toString());
    }
}
