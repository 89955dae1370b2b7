/*
 * Lets the seller pick a product category. The caller passes a list of earlier choices through the
 * start intent, and initView reads it back, using an empty list when none was sent. initData asks
 * the presenter to start, and the presenter answers through initDefaultCategorySelections with a
 * default category and its children. Those children are shown in rvItems2, and a tap posts a
 * MessageSelectCategoryResult on the default EventBus and closes the screen. The presenter also
 * reaches the three lists and two adapters through the getters and setters, and the status-layout
 * callbacks do nothing.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.CategorySelectionForProductPublishContract;
import com.ralsavan.country.seller.data.model.CategoryListResultModel;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.message.MessageSelectCategoryResult;
import com.ralsavan.country.seller.di.component.CategorySelectionForProductPublishComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.presentation.view.adapter.CategorySelectionAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.CategorySelectionForProductPublishAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Quick category choice for a product: the categories picked before (extra "selected categories",
 * level 2) and "all categories". A picked level-2 category lists its sub-categories; the one tapped
 * goes back to the publish form (MessageSelectCategoryResult, type 1).
 */
public class CategorySelectionForProductPublishActivity
        extends BaseActivity<CategorySelectionForProductPublishContract.Presenter, CategorySelectionForProductPublishComponent>
        implements CategorySelectionForProductPublishContract.View {

    /**
     * This extra key is shared by newStartIntent when writing the list and initView when reading
     * it back.
     */
    private static final String TAG_SELECTED_CATEGORIES = "TAG_SELECTED_CATEGORIES";

    private RecyclerView rvItems;
    private RecyclerView rvItems2;
    private RecyclerView rvItems3;
    private CategorySelectionForProductPublishAdapter adapter;
    private CategorySelectionAdapter normalAdapter;
    private ArrayList<CategoryModel> selectedCategories;

    /**
     * If null is passed, the extra reads back as null and initView replaces it with an empty list.
     */
    public static Intent newStartIntent(Context context, ArrayList<CategoryModel> selectedCategories) {
        Intent intent = new Intent(context, CategorySelectionForProductPublishActivity.class);
        intent.putParcelableArrayListExtra(TAG_SELECTED_CATEGORIES, selectedCategories);
        return intent;
    }

    @Override
    public CategorySelectionForProductPublishComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return CategorySelectionForProductPublishComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, CategorySelectionForProductPublishComponent component) {
        component.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_category_selection_for_product_publish;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Returns null, so this screen has no status layout, and showLoading, showDataView and
        // showErrorView are left empty.
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // The toolbar is installed as the action bar before its title and back arrow are set; the
        // arrow goes through onTitleBack, just like the system back key.
        setSupportActionBar(toolbar);
        ((TextView) findViewById(R.id.toolbar_title)).setText(R.string.category_selection_title);
        ((ImageView) findViewById(R.id.toolbar_left)).setOnClickListener(v -> onTitleBack());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        rvItems = findViewById(R.id.rv_items);
        rvItems2 = findViewById(R.id.rv_items_2);
        rvItems3 = findViewById(R.id.rv_items_3);
        // getSelectedCategories returns this field, so it returns null until initView has run.
        selectedCategories = getIntent().getParcelableArrayListExtra(TAG_SELECTED_CATEGORIES);
        // From here on the list is never null, though it may be empty.
        if (selectedCategories == null) {
            selectedCategories = new ArrayList<>();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // presenter is the instance the members injector handed in through setPresenter.
        presenter.init();
    }

    @Override
    public void initDefaultCategorySelections(CategoryModel categoryModelDefault, CategoryListResultModel categoryListResultModel) {
        // A null category list in the result is treated as empty, so the list below shows no rows
        // instead of failing.
        List<CategoryModel> children = categoryListResultModel.getCategoryList() == null
                ? new ArrayList<>() : categoryListResultModel.getCategoryList();
        // The new list holds the same category objects as children, typed as BaseAdapterItem for
        // setItems.
        List<BaseAdapterItem> items = new ArrayList<>(children);
        // On a tap, the chosen category is wrapped as a product-category result together with the
        // default category passed in, posted to every subscriber on the default EventBus, and then
        // the screen finishes.
        CategorySelectionAdapter categoryAdapter = new CategorySelectionAdapter(children, category -> {
            MessageSelectCategoryResult result = MessageSelectCategoryResult.newInstance(category);
            result.setType(MessageSelectCategoryResult.TYPE_FOR_PRODUCT_CATEGORY);
            result.setCurrentLevel2DefaultCategory(categoryModelDefault);
            EventBus.getDefault().post(result);
            onTitleBack();
        });
        categoryAdapter.setItems(items);
        // The adapter is stored so that getNormalAdapter hands the same one back to the presenter.
        setNormalAdapter(categoryAdapter);
        rvItems2.setLayoutManager(new LinearLayoutManager(this));
        rvItems2.setAdapter(categoryAdapter);
        // Only rvItems2 is filled here; rvItems and rvItems3 are only exposed through their
        // getters.
        rvItems2.setVisibility(View.VISIBLE);
    }

    /**
     * Nothing in this class calls setAdapter, so getAdapter returns null until a caller sets one.
     */
    @Override
    public void setAdapter(CategorySelectionForProductPublishAdapter categorySelectionForProductPublishAdapter) {
        this.adapter = categorySelectionForProductPublishAdapter;
    }

    @Override
    public void setNormalAdapter(CategorySelectionAdapter categorySelectionForProductPublishAdapter) {
        this.normalAdapter = categorySelectionForProductPublishAdapter;
    }

    @Override
    public RecyclerView getRvItems() {
        return rvItems;
    }

    @Override
    public RecyclerView getRvItems2() {
        return rvItems2;
    }

    @Override
    public RecyclerView getRvItems3() {
        return rvItems3;
    }

    @Override
    public CategorySelectionForProductPublishAdapter getAdapter() {
        return adapter;
    }

    @Override
    public CategorySelectionAdapter getNormalAdapter() {
        return normalAdapter;
    }

    @Override
    public void onTitleBack() {
        // The toolbar arrow and the system back key both end here, so leaving the screen always
        // just finishes it.
        finish();
    }

    @Override
    public void onBackPressed() {
        onTitleBack();
    }

    @Override
    public ArrayList<CategoryModel> getSelectedCategories() {
        return selectedCategories;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showDataView() {
    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {
    }
}
