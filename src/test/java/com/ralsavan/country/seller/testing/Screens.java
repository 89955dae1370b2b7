package com.ralsavan.country.seller.testing;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.framework.view.WheelPickerForRegion;
import com.ralsavan.country.seller.presentation.view.activity.GoodsListFromMyShopActivity;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectWarehouseActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** What a user does on the app's screens: taps, typing, finding rows, and the pickers the screens open. */
public final class Screens {

    private Screens() {
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Taps the view and lets the driver run what the tap led to. */
    public static void click(ScreenDriver driver, View view) {
        assertShown(view);
        assertTrue(view.performClick());
        driver.step();
    }

    /** Taps a view, then lets the main thread run what the tap posted (ButterKnife re-arms clicks). */
    public static void tap(View view) {
        assertShown(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger can only tap what the screen, laid out, shows with a size. */
    private static void assertShown(View view) {
        assertNotNull(view);
        layOut(view.getRootView());
        assertTrue(view + " is not shown or has no size", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
    }

    /** Lays the screen out at the size taps assume, a phone's width and room for long lists. */
    public static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 4000);
    }

    /** Opens the home screen's drawer as a user does, by tapping the workbench's user picture; returns the screen. */
    public static HomeActivity drawer(ScreenDriver driver, HomeActivity home) {
        tap(driver, home, R.id.civ_user_image);
        DrawerLayout drawer = home.findViewById(R.id.dl_drawer);
        Canvas frame = new Canvas(Bitmap.createBitmap(1080, 4000, Bitmap.Config.ARGB_8888));
        driver.waitUntil("the drawer", () -> {
            home.getWindow().getDecorView().draw(frame); // frames move the drawer
            return drawer.isDrawerOpen(GravityCompat.START);
        }, 5000);
        return home;
    }

    /** Taps the first view with this id that reacts to a tap. */
    public static void tap(ScreenDriver driver, Activity screen, int id) {
        tap(driver, screen, screen.getResources().getResourceEntryName(id), v -> v.getId() == id);
    }

    /** Taps the first view the test picks that reacts to a tap, once the screen, laid out, shows it. */
    static void tap(ScreenDriver driver, Activity screen, String what, Predicate<View> which) {
        View[] found = new View[1];
        driver.waitUntil(what, () -> {
            View root = screen.getWindow().getDecorView();
            layOut(root);
            found[0] = search(root, v -> v.hasOnClickListeners() && which.test(v));
            return found[0] != null;
        }, 5000);
        click(driver, found[0]);
    }

    /** The first view in the tree, depth first, that the test picks; null if none. */
    public static View search(View view, Predicate<View> which) {
        if (which.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = search(((ViewGroup) view).getChildAt(i), which);
            if (hit != null) return hit;
        }
        return null;
    }

    /** Types into a text field. */
    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first item of a list, laid out on a phone-sized screen. */
    public static View firstItem(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Waits for the row of a list whose view with the id shows the text, and returns it. */
    public static View row(StandInServers servers, RecyclerView list, int textId, String text) {
        View[] found = new View[1];
        servers.waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                TextView t = list.getChildAt(i).findViewById(textId);
                if (t != null && text.contentEquals(t.getText())) {
                    found[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    /** The shown view with this text (or null). */
    public static View withText(View root, String text) {
        return shown(root, text::contentEquals);
    }

    private static View shown(View root, Predicate<CharSequence> text) {
        return shownView(root, v -> text.test(v.getText()));
    }

    private static View shownView(View root, Predicate<TextView> wanted) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && wanted.test((TextView) root)) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = shownView(((ViewGroup) root).getChildAt(i), wanted);
            if (found != null) return found;
        }
        return null;
    }

    /** Waits until the screen shows the text, and returns its view. */
    public static View waitText(StandInServers servers, Activity screen, String text) {
        View[] found = new View[1];
        servers.waitUntil(() -> (found[0] = withText(screen.getWindow().getDecorView(), text)) != null);
        return found[0];
    }

    /** Waits until the screen shows a text whose first line is this one. */
    public static void waitLine(StandInServers servers, Activity screen, String line) {
        servers.waitUntil(() -> shown(screen.getWindow().getDecorView(), t -> (t + "\n").startsWith(line + "\n")) != null);
    }

    /** The shown view with this id inside the row (list item) that shows the text; other rows may show the text too. */
    public static View inRow(StandInServers servers, Activity screen, String text, int id) {
        View[] found = new View[1];
        servers.waitUntil(() -> shownView(screen.getWindow().getDecorView(), t -> {
            if (!text.contentEquals(t.getText())) return false;
            for (View v = t; v.getParent() instanceof View; v = (View) v.getParent()) {
                if (v.getParent() instanceof RecyclerView) return (found[0] = v.findViewById(id)) != null;
            }
            return false;
        }) != null);
        return found[0];
    }

    /** Writes a width x height picture (PNG) to the file, for the camera to take or a test to send; returns the file. */
    public static File picture(File file, int width, int height) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Opens a screen the way the app starts it; it is closed after the test. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(screen);
        return screen.get();
    }

    /** Opens the activity the given one just started. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    /** Ends every screen open and next opened, newest first, as leaving the app does (StandInServers, after each test). */
    static void closeAll() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            OPEN.get(i).pause().stop().destroy();
        }
        OPEN.clear();
    }

    private static boolean pickable(View wheel) {
        return ((WheelPickerForRegion) wheel).getDataList().size() > 0;
    }

    /** A tap on the row below the middle one, as a finger would. */
    public static void pickNextRow(View wheel) {
        float x = wheel.getWidth() / 2f;
        float y = wheel.getHeight() / 2f + wheel.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the row that opens a wheel picker, turns its wheel that many rows on and confirms. */
    public static void pick(StandInServers servers, View row, int rows) {
        tap(row);
        View picker = popup(servers, null).getContentView();
        for (int i = 0; i < rows; i++) pickNextRow(picker.findViewById(R.id.wp_selector));
        tap(picker.findViewById(R.id.tv_done));
    }

    /** Waits until a popup other than the one given (null: any) shows, and returns it. */
    public static PopupWindow popup(StandInServers servers, PopupWindow before) {
        servers.waitUntil(() -> latestPopup() != null && latestPopup() != before && latestPopup().isShowing());
        return latestPopup();
    }

    /**
     * Waits until the dialog of this class shown last, loading dialogs (ProgressDialog) aside, shows, and returns it:
     * the one a tap opened, not a loading dialog that this screen or one below shows after it for work still running.
     */
    public static <T extends Dialog> T dialog(StandInServers servers, Class<T> type) {
        Dialog[] found = new Dialog[1];
        servers.waitUntil(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                Dialog d = shown.get(i);
                if (type.isInstance(d) && !(d instanceof ProgressDialog)) return (found[0] = d).isShowing();
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /** Whether a loading dialog (ProgressDialog) shows: a screen waits for an answer. */
    static boolean loading() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing());
    }

    /** Waits until no loading dialog shows: what the screens asked for has come back. */
    public static void loaded(StandInServers servers) {
        servers.waitUntil(() -> !loading());
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /**
     * In the region popup that shows after the given one: turns the province wheel one row on, then the city
     * wheel once it has cities, and confirms.
     */
    public static void pickRegion(StandInServers servers, PopupWindow before) {
        View wheels = popup(servers, before).getContentView();
        pickNextRow(wheels.findViewById(R.id.wp_selector_province));
        servers.waitUntil(() -> pickable(wheels.findViewById(R.id.wp_selector_city)));
        pickNextRow(wheels.findViewById(R.id.wp_selector_city));
        tap(wheels.findViewById(R.id.tv_done));
    }

    /** Taps the warehouse button of a stock screen and picks the warehouse by name. */
    public static void pickWarehouse(StandInServers servers, Activity screen, int buttonId, String name) {
        screen.findViewById(buttonId).performClick();
        SelectWarehouseActivity picker = next(screen, SelectWarehouseActivity.class);
        row(servers, picker.findViewById(R.id.rv_warehouses), R.id.tv_warehouse_name_1, name)
                .findViewById(R.id.rl_content).performClick();
        servers.waitUntil(picker::isFinishing);
    }

    /**
     * Taps "select products", searches the shop's goods by name, ticks the hit and confirms. The search is sent once
     * the picker has listed the goods, and the hit is ticked once it heads the list: a listing that came after the
     * tick would replace the ticked goods with unticked ones.
     */
    public static void pickGoods(StandInServers servers, Activity screen, String name) {
        screen.findViewById(R.id.tv_select_product).performClick();
        GoodsListFromMyShopActivity picker = next(screen, GoodsListFromMyShopActivity.class);
        RecyclerView goods = picker.findViewById(R.id.rv_stock_items);
        servers.waitUntil(() -> goods.getChildCount() > 0 && goods.getChildAt(0).findViewById(R.id.tv_goods_name) != null);
        EditText search = picker.findViewById(R.id.et_search_condition_supplier);
        search.setText(name);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        servers.waitUntil(() -> goods.getChildCount() > 0
                && name.contentEquals(((TextView) goods.getChildAt(0).findViewById(R.id.tv_goods_name)).getText()));
        goods.getChildAt(0).findViewById(R.id.rl_content).performClick();
        picker.findViewById(R.id.tv_done).performClick();
        servers.waitUntil(picker::isFinishing);
    }

    /** The quantity field of the first goods row, once its warehouse stock has been looked up. */
    public static View warehouseRow(StandInServers servers, Activity screen) {
        RecyclerView goods = screen.findViewById(R.id.rv_selected_goods);
        servers.waitUntil(() -> goods.getChildCount() > 0
                && ((ViewGroup) goods.getChildAt(0).findViewById(R.id.ll_warehouse)).getChildCount() > 0);
        return ((ViewGroup) goods.getChildAt(0).findViewById(R.id.ll_warehouse)).getChildAt(0);
    }
}
