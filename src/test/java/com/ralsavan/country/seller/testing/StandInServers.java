/*
 * A JUnit rule wrapping each test. before() clears leftover app statics, starts both servers on
 * port 0 so each takes a free port, and then points the system properties and static constants at
 * them. after() ends open screens first, then drops the statics, then stops the IM server and the
 * backend. waitUntil is the polling loop tests use to let the main looper deliver results.
 * dropAppSingletons does its work through staticField by reflection, so a class that is not loaded
 * is simply skipped.
 */
package com.ralsavan.country.seller.testing;

import android.os.Looper;

import com.garterex.config.Constants;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.common.APIConstants;

import org.junit.rules.ExternalResource;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.function.BooleanSupplier;

import stubs.backend.BackendServer;
import stubs.imserver.ImServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Test support: the stand-in servers, on loopback, around each test.
 * <pre>
 *   &#64;RunWith(RobolectricTestRunner.class)
 *   public class LoginTest {
 *       &#64;Rule public final StandInServers servers = new StandInServers();
 *
 *       &#64;Test public void ... {
 *           ActivityController&lt;WelcomeActivity&gt; c = Robolectric.buildActivity(WelcomeActivity.class).setup();
 *           servers.waitUntil(() -&gt; ...);                         // runs the main looper while waiting
 *           servers.backend.area(LoginArea.class).loginsOf(10001); // what the backend now holds
 *       }
 *   }
 * </pre>
 * Before each test: the backend ({@link BackendServer}, accounts reloaded from stubs/server/seed.json) and the
 * IM server ({@link ImServer}) start on free ports; the app's API settings ("seller.commonApiUrl",
 * "seller.mallApiUrl" and APIConstants.COMMON_API_URL / MALL_API_URL; every seed site's apiUrl is this backend
 * too) point at the backend, the web address goes back to its default, and the IM address ("im.server.address"/"im.server.port" and Constants) points at
 * the IM server. App singletons that would outlive a test (the database manager, the signed-in user held in
 * memory) are dropped, so each test starts as a fresh install. After each test the screens of every
 * {@link ScreenDriver} and those opened with {@link Screens#open} end, and both servers stop.
 */
public class StandInServers extends ExternalResource {

    /**
     * This value is captured when the class loads, before any test changes it, so before() can
     * restore the default web address for every test.
     */
    private static final String DEFAULT_API_URL_B2C_M = APIConstants.API_URL_B2C_M;

    /**
     * Tests read both server fields directly; they are null until before() has run.
     */
    public BackendServer backend;
    public ImServer im;

    @Override
    protected void before() throws Throwable {
        // The statics are dropped before each test as well as after it, so each test begins as a
        // fresh install even if the previous test left something behind.
        dropAppSingletons();
        backend = BackendServer.start(0);
        im = ImServer.start(0);

        String url = backend.apiUrl();
        System.setProperty("seller.commonApiUrl", url);
        System.setProperty("seller.mallApiUrl", url);
        // Both the system properties and the static fields are set, because the app's code can
        // read either one.
        APIConstants.COMMON_API_URL = url;
        APIConstants.MALL_API_URL = url;
        APIConstants.API_URL_B2C_M = DEFAULT_API_URL_B2C_M;

        System.setProperty("im.server.address", im.getAddress());
        System.setProperty("im.server.port", String.valueOf(im.getPort()));
        Constants.SERVER_ADDRESS = im.getAddress();
        Constants.SERVER_PORT = im.getPort();
    }

    @Override
    protected void after() {
        // Screens end before the statics are dropped and the servers stop.
        ScreenDriver.closeAll();
        Screens.closeAll();
        dropAppSingletons();
        if (im != null) im.stop();
        if (backend != null) backend.stop();
    }

    /**
     * Runs the main looper (the app's UI work and the results its background calls post back) until the
     * condition holds; fails after 10 seconds.
     */
    public void waitUntil(BooleanSupplier condition) {
        // The deadline is measured in wall-clock time, 10 s from the start.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            // Idling the main looper first lets results already posted from background calls run
            // before the condition is checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            // The condition is checked before the deadline, so one that becomes true on the last
            // idle still passes.
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not reached in 10 s");
            try {
                // The 20 ms sleep gives background threads time to finish their calls and post
                // results.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is turned into a test failure.
                throw new AssertionError(e);
            }
        }
    }

    /** Statics of app classes that the sandbox keeps from one test to the next. */
    private static void dropAppSingletons() {
        // The instance is cleared and the old one is returned, so it can still be closed below.
        Object db = staticField("com.ralsavan.country.seller.data.db.GreenDaoDBManager", "mInstance", null);
        if (db != null) {
            try {
                // close is looked up by reflection because the class is known only by its name
                // here; the absence of such a method is ignored.
                Method close = db.getClass().getMethod("close");
                close.invoke(db);
            } catch (ReflectiveOperationException ignored) {
                // nothing open
            }
        }
        staticField("com.ralsavan.country.seller.common.UserInfo", "mUserInfo", null);
        // ButterKnife re-arms its click guard from a task on the main looper; a test that ends right after a
        // click leaves that task unrun, and the next test's first click would be dropped.
        staticField("butterknife.internal.DebouncingOnClickListener", "enabled", true);
    }

    /** Sets a static field to a value and returns the old value (null if the class isn't there). */
    private static Object staticField(String className, String fieldName, Object value) {
        try {
            // Loading with initialize=false means a class the test never used does not run its
            // static initializers just to have a field cleared.
            Field f = Class.forName(className, false, StandInServers.class.getClassLoader()).getDeclaredField(fieldName);
            f.setAccessible(true);
            Object old = f.get(null);
            f.set(null, value);
            return old;
        } catch (ClassNotFoundException e) {
            // A missing class has nothing to drop.
            return null;
        } catch (ReflectiveOperationException e) {
            // A class that is present but lacks the field, or a field that refuses the value,
            // fails the test with IllegalStateException.
            throw new IllegalStateException(e);
        }
    }
}
