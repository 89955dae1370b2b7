package com.ralsavan.country.seller.part9;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.presentation.view.activity.GoodsListFromMyShopActivity;
import com.ralsavan.country.seller.presentation.view.activity.SelectWarehouseActivity;
import com.ralsavan.country.seller.testing.StandInServers;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** What a user does on the pickers the stock screens open. */
final class Screens {

    private Screens() {
    }

    private static final List<ActivityController<?>> OPEN = new ArrayList<>();

    /** Drops what an earlier test (maybe a failed one) left open. */
    static void forget() {
        OPEN.clear();
    }

    /** Opens a screen the way the app starts it; closeAll ends it. */
    static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        OPEN.add(screen);
        return screen.get();
    }

    /** Opens the activity the given one just started. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        return open(type, shadowOf(from).getNextStartedActivity());
    }

    /**
     * Ends every screen a test opened, newest first, as leaving the app does. Runs what the last
     * taps posted first: ButterKnife's click guard re-arms itself from a posted task.
     */
    static void closeAll() {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            OPEN.get(i).pause().stop().destroy();
        }
        OPEN.clear();
    }

    /** The row of a list whose view with the id shows the text. */
    static View row(StandInServers servers, RecyclerView list, int textId, String text) {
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

    /** Taps the warehouse button of a stock screen and picks the warehouse by name. */
    static void pickWarehouse(StandInServers servers, Activity screen, int buttonId, String name) {
        screen.findViewById(buttonId).performClick();
        SelectWarehouseActivity picker = next(screen, SelectWarehouseActivity.class);
        row(servers, picker.findViewById(R.id.rv_warehouses), R.id.tv_warehouse_name_1, name)
                .findViewById(R.id.rl_content).performClick();
        servers.waitUntil(picker::isFinishing);
    }

    /** Taps "select products", searches the shop's goods by name, ticks the hit and confirms. */
    static void pickGoods(StandInServers servers, Activity screen, String name) {
        screen.findViewById(R.id.tv_select_product).performClick();
        GoodsListFromMyShopActivity picker = next(screen, GoodsListFromMyShopActivity.class);
        EditText search = picker.findViewById(R.id.et_search_condition_supplier);
        search.setText(name);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        row(servers, picker.findViewById(R.id.rv_stock_items), R.id.tv_goods_name, name)
                .findViewById(R.id.rl_content).performClick();
        picker.findViewById(R.id.tv_done).performClick();
        servers.waitUntil(picker::isFinishing);
    }

    /** The quantity field of the first goods row, once its warehouse stock has been looked up. */
    static View warehouseRow(StandInServers servers, Activity screen) {
        RecyclerView goods = screen.findViewById(R.id.rv_selected_goods);
        servers.waitUntil(() -> goods.getChildCount() > 0
                && ((ViewGroup) goods.getChildAt(0).findViewById(R.id.ll_warehouse)).getChildCount() > 0);
        return ((ViewGroup) goods.getChildAt(0).findViewById(R.id.ll_warehouse)).getChildAt(0);
    }
}
