/*
 * Shows the products that match a search keyword taken from the launch intent, in a vertical list.
 * The list asks the presenter for the next page whenever scrolling stops at the bottom. The
 * presenter owns the page position (getProductsIndex) and delivers each page through
 * updateViewPage. That method appends the page to products, which the inner adapter reads
 * directly. A StatusLayoutManager around fl_main_content switches between the loading, content and
 * empty states. keyword stays null until initToolbar has run receiveParameter, so every request
 * depends on the toolbar being set up first.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;
import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.UserInfo;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.GoodListContact;
import com.ralsavan.country.seller.data.model.ProductsListBeen;
import com.ralsavan.country.seller.di.component.ProductsListComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The products found for a keyword (extra GoodlistTagKeyword), page after page as the list is
 * scrolled to its end.
 */
public class SearchProductslistActivity extends BaseActivity<GoodListContact.Presenter, ProductsListComponent>
        implements GoodListContact.View, OnRetryListener, OnShowHideViewListener {

    private String keyword;
    private RecyclerView rvProducts;
    /**
     * The only data behind the adapter. It only grows, through updateViewPage, so the positions of
     * rows already shown stay valid.
     */
    private final List<ProductsListBeen.ResultEntity.ProductsEntity> products = new ArrayList<>();
    /**
     * Created with the activity, so it can be attached in initView before any data arrives. It has
     * no copy of its own and reads products.
     */
    private final ProductsAdapter adapter = new ProductsAdapter();

    /**
     * The keyword is the only extra. It becomes both the toolbar title and the search term.
     */
    public static Intent newStartIntent(Context context, String keyword) {
        Intent intent = new Intent(context, SearchProductslistActivity.class);
        intent.putExtra(GoodlistTagKeyword, keyword);
        return intent;
    }

    @Override
    public ProductsListComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return ProductsListComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, ProductsListComponent component) {
        component.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_search_productslist;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Wraps fl_main_content so that the loading, content and empty states swap the
        // activity_search_productslist_content layout in and out. This activity serves as both the
        // retry listener and the show/hide listener.
        return StatusLayoutUtils.getDefautlStatusLayoutManager(findViewById(R.id.fl_main_content),
                R.layout.activity_search_productslist_content, this, this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Must come before setText below, because the title shows keyword and keyword is null
        // until this reads it.
        receiveParameter();
        ((ImageView) findViewById(R.id.toolbar_left)).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.toolbar_title)).setText(keyword);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rvProducts = findViewById(R.id.rv_products);
        rvProducts.setLayoutManager(new LinearLayoutManager(this));
        rvProducts.setAdapter(adapter);
        rvProducts.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // A page is requested only once scrolling has settled and the list cannot move
                // further down (direction 1). The page number is whatever the presenter holds at
                // that moment.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
                    presenter.getGoodlistDataByKeyword(keyword, presenter.getProductsIndex());
                }
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Loading is shown first. The presenter later switches the state through showDataView or
        // showErrorView.
        showLoading();
        presenter.getGoodlistDataByKeyword(keyword, presenter.getProductsIndex());
    }

    @Override
    public void receiveParameter() {
        keyword = getIntent().getStringExtra(GoodlistTagKeyword);
    }

    @Override
    public void updateViewPage(List<ProductsListBeen.ResultEntity.ProductsEntity> productsList) {
        // Example: with 20 products shown and a page of 10 arriving, start is 20 and rows 20 to 29
        // are announced as inserted. The start must be read before addAll, because size()
        // afterwards would be 30.
        int start = products.size();
        products.addAll(productsList);
        adapter.notifyItemRangeInserted(start, productsList.size());
    }

    @Override
    public void onItemClick(int position) {
    }

    @Override
    public void showLoading() {
        statusLayoutManager.showLoading();
    }

    @Override
    public void showDataView() {
        statusLayoutManager.showContent();
    }

    /** An empty later page leaves the products already shown. */
    @Override
    public void showErrorView(ViewStateType viewStateType) {
        // This holds for every viewStateType: the empty-data page appears only while nothing has
        // been loaded yet.
        if (products.isEmpty()) {
            statusLayoutManager.showEmptyData();
        }
    }

    @Override
    public void onRetry() {
        // A retry sends the same keyword with whatever page index the presenter holds now.
        presenter.getGoodlistDataByKeyword(keyword, presenter.getProductsIndex());
    }

    @Override
    public void onShowView(View view, int id) {
    }

    @Override
    public void onHideView(View view, int id) {
    }

    /**
     * A non-static inner class, so it can read the activity's products and call its onItemClick.
     */
    private class ProductsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_product, parent, false);
            // An anonymous subclass is needed because RecyclerView.ViewHolder is abstract. The
            // child views are looked up by id on each bind and are not cached.
            return new RecyclerView.ViewHolder(item) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ProductsListBeen.ResultEntity.ProductsEntity product = products.get(position);
            View item = holder.itemView;
            ((TextView) item.findViewById(R.id.tv_goods_name)).setText(product.getGoodsName());
            ((TextView) item.findViewById(R.id.tv_goods_price)).setText(String.format("%s %s",
                    UserInfo.getInstance().getCurrentCountrySite().getCurrencyUnit(), product.getGoodsPrice()));
            ((TextView) item.findViewById(R.id.tv_eshop_name)).setText(product.getEshopName());
            // image_default2 shows until the cover has loaded. Binding a recycled row starts a new
            // load into that same ImageView.
            Glide.with(item.getContext()).load(product.getCoverUrl()).placeholder(R.drawable.image_default2)
                    .into((ImageView) item.findViewById(R.id.iv_cover));
            // The position is read when the click happens, not at bind time, so it stays right
            // after inserted pages shift rows.
            item.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return products.size();
        }
    }
}
