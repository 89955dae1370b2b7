package com.ralsavan.country.seller.shop;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.presentation.view.activity.SearchActivity;
import com.ralsavan.country.seller.presentation.view.activity.SearchProductslistActivity;
import com.ralsavan.country.seller.testing.Screens;
import com.ralsavan.country.seller.testing.Session;
import com.ralsavan.country.seller.testing.StandInServers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.ProductArea;

import static com.ralsavan.country.seller.testing.Screens.row;
import static com.ralsavan.country.seller.testing.Screens.tap;
import static org.junit.Assert.assertTrue;

/** A typed word offers the matching product names; picking one lists the products, and the word is kept. */
@RunWith(RobolectricTestRunner.class)
public class ProductSearchTest {

    @Rule
    public final StandInServers servers = new StandInServers();

    @Test
    public void searchProducts() {
        Session.signIn(servers);
        ProductArea.Product pan = servers.backend.area(ProductArea.class).find(50001);
        // Started directly: nothing in the app starts SearchActivity (no button, drawer item or function code).
        ActivityController<SearchActivity> search = Robolectric.buildActivity(SearchActivity.class).setup();
        RecyclerView words = search.get().findViewById(R.id.rv_search);

        ((EditText) search.get().findViewById(R.id.et_search)).setText("frying");
        tap(row(servers, words, R.id.tv_related_info, pan.goodsName.toLowerCase()).findViewById(R.id.ll_search));

        SearchProductslistActivity results = Screens.next(search.get(), SearchProductslistActivity.class);
        row(servers, results.findViewById(R.id.rv_products), R.id.tv_goods_name, pan.goodsName);
        // The results come from the backend's wholesale price search.
        assertTrue(servers.backend.calls().contains("goodsWholesalePrice/search"));

        ((EditText) search.get().findViewById(R.id.et_search)).setText("");
        // With the box cleared, the picked name must still be among the rows, which shows the word
        // was kept after the search.
        row(servers, words, R.id.tv_related_info, pan.goodsName.toLowerCase());
    }
}
