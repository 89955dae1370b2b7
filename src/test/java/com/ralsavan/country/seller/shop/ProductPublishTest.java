package com.ralsavan.country.seller.shop;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.basic.PictureSelector;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.ScreenDriver;
import com.ralsavan.country.seller.data.model.message.MessagetCategoryByKeywordEvents;
import com.ralsavan.country.seller.framework.utils.base.EventBusUtils;
import com.ralsavan.country.seller.presentation.view.activity.HomeActivity;
import com.ralsavan.country.seller.presentation.view.activity.CategorySelectionActivity;
import com.ralsavan.country.seller.presentation.view.activity.ProductKeywordActivity;
import com.ralsavan.country.seller.presentation.view.activity.ProductPublishActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.backend.ProductArea;

import static com.ralsavan.country.seller.testing.Screens.row;
import static com.ralsavan.country.seller.testing.Screens.tap;
import static com.ralsavan.country.seller.testing.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;

/** From the workbench's "publish product" tile, a product with a photo, a category from the picker and a retail price is published. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ProductPublishTest {

    @Rule
    public final StandInServers servers = new StandInServers();
    private final ScreenDriver driver = new ScreenDriver();
    @Rule
    public final TemporaryFolder dir = new TemporaryFolder();

    @Test
    public void publishProduct() throws Exception {
        PictureSelector.setCameraPicture(Screens.picture(dir.newFile("front.png"), 8, 8));
        ProductPublishActivity form = form();
        RecyclerView items = form.findViewById(R.id.rv_product_publish_items);

        tap(items.findViewById(R.id.iv_camera_1));
        tap(Screens.popup(servers, null).getContentView().findViewById(R.id.bt_take_photo));
        ProductArea products = servers.backend.area(ProductArea.class);
        int before = products.all().size();

        View info = items;
        type(info, R.id.et_product_name, "Tecno Spark 10");
        type(info, R.id.et_product_model, "KI5q");
        tap(info.findViewById(R.id.ll_product_category));
        CategorySelectionActivity categories = Screens.next(form, CategorySelectionActivity.class);
        tap(row(servers, categories.findViewById(R.id.rv_categories_level_1), R.id.tv_category_name, "Electronics").findViewById(R.id.ll_select_category));
        tap(row(servers, categories.findViewById(R.id.rv_categories_level_2), R.id.tv_category_name, "Phones & Accessories").findViewById(R.id.ll_select_category));
        tap(row(servers, categories.findViewById(R.id.rv_categories_level_3), R.id.tv_category_name, "Mobile Phones").findViewById(R.id.ll_select_category));
        assertEquals("Mobile Phones", ((TextView) info.findViewById(R.id.tv_product_category)).getText().toString());

        View price = items;
        type(price, R.id.et_product_cost_price, "9000");
        type(price, R.id.et_product_retail_price, "12500");
        // seller01 keeps warehouses, so the stock isn't filled in for it.
        assertEquals("", ((TextView) items.findViewById(R.id.et_input_stock)).getText().toString());
        type(items, R.id.et_input_stock, "30");
        tap(form.findViewById(R.id.bt_submit));

        servers.waitUntil(() -> products.all().size() == before + 1);
        ProductArea.Product added = products.all().get(products.all().size() - 1);
        assertEquals("Tecno Spark 10", added.goodsName);
        assertEquals(111L, added.categoryId);
        assertEquals(12500.0, added.goodsPrice, 0.001);
        assertEquals(ProductArea.APPLY, added.view);
        assertTrue(added.coverUrl.contains("/cover-"));
        servers.waitUntil(form::isFinishing);
    }

    /** The form's own check: a product without a front photo is not sent. */
    @Test
    public void submitWithoutPhotoIsStopped() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        Session.openFunction(driver, home, home.getString(R.string.function_publish_products));
        ProductPublishActivity form = driver.waitFor(ProductPublishActivity.class, 5000);
        RecyclerView items = form.findViewById(R.id.rv_product_publish_items);
        servers.waitUntil(() -> items.getChildCount() >= 5);
        type(items, R.id.et_product_name, "Tecno Spark 10");

        tap(form.findViewById(R.id.bt_submit));

        servers.waitUntil(() -> "Please select image.".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.findViewById(R.id.bt_submit).isEnabled());
        assertFalse(servers.backend.calls().contains("goods/add"));
    }

    /**
     * The form from the workbench tile, once its first category lookup (by the still empty name) came back. As it
     * shows, the form looks categories up by the name, and each answer fills the description; a name typed after that
     * answer came, as a user would, can't be overwritten by it.
     */
    private ProductPublishActivity form() {
        HomeActivity home = Session.startSignedIn(driver, servers);
        Answers answers = new Answers();
        EventBusUtils.getDefaultBus().register(answers);
        Session.openFunction(driver, home, home.getString(R.string.function_publish_products));
        ProductPublishActivity form = driver.waitFor(ProductPublishActivity.class, 5000);
        RecyclerView items = form.findViewById(R.id.rv_product_publish_items);
        servers.waitUntil(() -> items.getChildCount() >= 5);
        servers.waitUntil(() -> answers.came);
        EventBusUtils.getDefaultBus().unregister(answers);
        return form;
    }

    /** Notes when an answer to the form's category lookup reaches the screen. */
    public static final class Answers {
        volatile boolean came;

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void onAnswer(MessagetCategoryByKeywordEvents events) {
            came |= events.getType() == MessagetCategoryByKeywordEvents.RESULT;
        }
    }

    /** Opens the form's keyword screen; returns it. */
    private ProductKeywordActivity keywords(ProductPublishActivity form) {
        Screens.click(driver, form.findViewById(R.id.ll_product_keywords));
        return driver.waitFor(ProductKeywordActivity.class, 5000);
    }

    /** A keyword the seller removed again is gone when the keyword screen opens once more. */
    @Test
    public void removedKeywordStaysRemoved() {
        ProductPublishActivity form = form();
        ProductKeywordActivity screen = keywords(form);
        type(screen.getWindow().getDecorView(), R.id.et_keyword, "phone");
        tap(screen.findViewById(R.id.iv_add));
        Screens.click(driver, screen.findViewById(R.id.toolbar_right));
        assertEquals("phone,", ((TextView) form.findViewById(R.id.et_product_keywords)).getText().toString());

        screen = keywords(form);
        tap(Screens.firstItem(screen.findViewById(R.id.rv_my_contacts)).findViewById(R.id.iv_delete));
        Screens.click(driver, screen.findViewById(R.id.toolbar_right));
        assertEquals("", ((TextView) form.findViewById(R.id.et_product_keywords)).getText().toString());

        RecyclerView left = keywords(form).findViewById(R.id.rv_my_contacts);
        assertEquals(0, left.getAdapter().getItemCount());
    }

    /** A cost price begun with its point (".") doesn't stop the form: the full price still sets the retail price. */
    @Test
    public void costPriceBegunWithItsPoint() {
        ProductPublishActivity form = form();
        View items = form.findViewById(R.id.rv_product_publish_items);
        type(items, R.id.et_product_cost_price, ".");
        type(items, R.id.et_product_cost_price, "9000");
        assertEquals("9108", ((TextView) items.findViewById(R.id.et_product_retail_price)).getText().toString());
    }

    /** A description the seller wrote over the one the product name filled in stays when the stock row is drawn anew (here for a picked unit). */
    @Test
    public void writtenDescriptionStaysWhenItsRowIsDrawnAgain() {
        ProductPublishActivity form = form();
        RecyclerView items = form.findViewById(R.id.rv_product_publish_items);
        type(items, R.id.et_product_name, "Tecno smartphone");
        servers.waitUntil(() -> "Electronics > Phones & Accessories > Mobile Phones".equals(((TextView) items.findViewById(R.id.tv_product_category)).getText().toString()));
        assertEquals("Tecno smartphone", ((TextView) items.findViewById(R.id.et_input_desc)).getText().toString());
        type(items, R.id.et_input_desc, "Dual SIM, 128 GB");

        Screens.pick(servers, items.findViewById(R.id.tv_measure_unit), 2);
        servers.waitUntil(() -> "Box".equals(((TextView) stockRow(items).findViewById(R.id.tv_measure_unit)).getText().toString()));
        Screens.loaded(servers);
        assertEquals("Dual SIM, 128 GB", ((TextView) stockRow(items).findViewById(R.id.et_input_desc)).getText().toString());
    }

    /** The stock and description row as the list now shows it. */
    private static View stockRow(RecyclerView items) {
        Screens.layOut(items.getRootView());
        return items.findViewHolderForAdapterPosition(items.getAdapter().getItemCount() - 1).itemView;
    }

    /** A price range added after the form was scrolled away from its pricing row and back is laid out for the chosen price type. */
    @Test
    public void rangeAddedAfterScrollingFollowsThePriceType() {
        ProductPublishActivity form = form();
        RecyclerView items = form.findViewById(R.id.rv_product_publish_items);
        tap(items.findViewById(R.id.rb_retail_and_wholesale));
        scroll(items, items.getAdapter().getItemCount() - 1);
        scroll(items, 0);
        Screens.layOut(items.getRootView());

        tap(items.findViewById(R.id.tv_add_price_range));
        servers.waitUntil(() -> items.getAdapter().getItemCount() == 8);
        Screens.loaded(servers);
        Screens.layOut(items.getRootView());
        assertEquals(View.GONE, items.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.view_empty).getVisibility());
        assertEquals(View.GONE, items.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.view_empty).getVisibility());
    }

    /** Scrolls the form, on a phone's short screen, to the row at that position. */
    private static void scroll(RecyclerView items, int position) {
        items.scrollToPosition(position);
        items.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY));
        items.layout(0, 0, 1080, 250);
    }

    /** A wholesale price above a retail price of ten million or more is cut to that retail price, not to its first digit. */
    @Test
    public void wholesalePriceCappedAtALargeRetailPrice() {
        ProductPublishActivity form = form();
        View items = form.findViewById(R.id.rv_product_publish_items);
        tap(items.findViewById(R.id.rb_retail_and_wholesale));
        type(items, R.id.et_product_retail_price, "12000000");
        type(items, R.id.et_moq_price, "15000000");
        assertEquals("12000000", ((TextView) items.findViewById(R.id.et_moq_price)).getText().toString());
    }
}
