/*
 * Lets the user pick a category through three nested lists, or by keyword search, and posts the
 * pick as a MessageSelectCategoryResult on the default EventBus before closing. The screen shows
 * loading, initData asks the presenter for level 1, and each success callback rebuilds the
 * matching RecyclerView adapter; selecting an item stores it in the presenter's view data model
 * and requests the next level, until a level-3 pick or a search hit posts the result. Back
 * navigation closes the deepest open level first and only finishes from level 1. The presenter
 * side reaches the lists and adapters through the getters at the end.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.CategorySelectionContract;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.model.SearchCategoryModel;
import com.ralsavan.country.seller.data.model.message.MessageSelectCategoryResult;
import com.ralsavan.country.seller.di.component.CategorySelectionComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.CategorySelectionViewDataModel;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.framework.utils.base.StatusLayoutUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.ralsavan.country.seller.presentation.view.adapter.CategorySelectionAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.SearchCategorySelectionAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.CategorySelectionDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.SearchCategorySelectionDelegate;
import com.free.statuslayout.manager.OnRetryListener;
import com.free.statuslayout.manager.OnShowHideViewListener;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CategorySelectionActivity
        extends BaseActivity<CategorySelectionContract.Presenter, CategorySelectionComponent>
        implements CategorySelectionContract.View, OnRetryListener, OnShowHideViewListener {


    /**
     * Explicit Intent with no extras; the selection comes back through EventBus, not through an
     * activity result.
     */
    public static Intent newStartIntent(Context context) {
        Intent intent = new Intent(context, CategorySelectionActivity.class);
        return intent;
    }

    @Override
    public CategorySelectionComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent appComponent) {
        CategorySelectionComponent component = CategorySelectionComponent.Initializer.init(RalsavanApplication.getInstance(),
                this, appComponent, this);
        return component;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_category_selection_container;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {

        // Builds the status layout around fl_main_content with activity_category_selection as its
        // content layout; this activity is passed for both listener parameters, matching the two
        // listener interfaces it implements, so retry lands in onRetry.
        StatusLayoutManager statusLayoutManager =
                StatusLayoutUtils.getDefautlStatusLayoutManager((ViewGroup) findViewById(R.id.fl_main_content), R.layout.activity_category_selection, this, this);

        return statusLayoutManager;
    }

    @Override
    protected void inject(Bundle savedInstanceState, CategorySelectionComponent component) {
        component.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        // Relies on the @BindView fields already being bound when this runs; toolbar is one of
        // them.
        setSupportActionBar(this.toolbar);
        // The custom left toolbar button uses the same level-by-level back logic as the system
        // back key.
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ontitleBack();
            }
        });

        toolbarTitle.setText("All Categories");
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_category_selection, menu);

        MenuItem searchMenu = menu.findItem(R.id.action_search);
        // The search widget is the action view of action_search; the submit button is enabled so a
        // query is sent explicitly rather than while typing.
        SearchView sv = (SearchView) MenuItemCompat.getActionView(searchMenu);
        sv.setSubmitButtonEnabled(true);

        sv.setQueryHint("Keyword...");
        // Closing the search restores the title and hides the search results; returning false
        // keeps SearchView's default close handling.
        sv.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                toolbarTitle.setVisibility(View.VISIBLE);
                llCategoryContainerSearch.setVisibility(View.GONE);
                return false;
            }
        });
        // Opening the search field hides the title; onClose shows it again.
        sv.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolbarTitle.setVisibility(View.GONE);
            }
        });
        sv.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Queries shorter than two characters are not sent: "ab" triggers a search, "a"
                // only shows a toast. keyword is saved so the result adapter later gets the query
                // that produced its results.
                if (query.length() >= 2) {
                    keyword = query;
                    presenter.searchCategory(query);
                } else {
                    ToastUtils.show("No data.");
                }
                // Returning true marks the submit as handled, so SearchView does not run its
                // default action.
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Typing alone triggers nothing; returning false leaves text changes to
                // SearchView.
                return false;
            }
        });

        // Returning true makes the inflated menu visible.
        return true;
    }

    @Override
    public void ontitleBack() {
        // Closes the deepest visible level: with level 3 open only level 3 hides, with level 2
        // open it hides, and from level 1 the activity finishes. Unlike the background taps in
        // onViewClicked, this leaves the stored selections in the view data model untouched.
        if (llCategoryContainerLevel3.getVisibility() == View.VISIBLE) {
            hideCategoryListLevel3();
        } else if (llCategoryContainerLevel2.getVisibility() == View.VISIBLE) {
            hideCategoryListLevel2();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // System back takes the same path, so it steps out one level instead of closing at once.
        ontitleBack();
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        // Only puts the status layout in loading state; the lists are filled by the success
        // callbacks after the request made in initData.
        showLoading();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        presenter.getCategoryListLevel1();
    }

    @Override
    public void getCategoryListLevel1Successfully(CategorySelectionViewDataModel categoryViewDataModel) {
        // Showing level 1 also hides levels 2 and 3, so a reload or retry always starts from the
        // top.
        showCategoryListLevel1();
        hideCategoryListLevel2();
        hideCategoryListLevel3();

        List<CategoryModel> categoryModelList = categoryViewDataModel.getCategoriesLevel1().getCategoryList();
        // A null list becomes empty so the adapter never gets null; both null and empty show the
        // toast.
        if (categoryModelList == null) {
            categoryModelList = new ArrayList<>();
            ToastUtils.show("No data.");
        } else if (categoryModelList.size() <= 0) {
            ToastUtils.show("No data.");
        }
        log.d("getCategoryListLevel1Successfully : \n" + GsonUtils.fromJsonObjectToJsonString(categoryViewDataModel, true));
        // Picking a level-1 item records it in the presenter's view data model, then asks for
        // level 2, which arrives in getCategoryListLevel2Successfully.
        adapterLevel1 = new CategorySelectionAdapter(categoryModelList, new CategorySelectionDelegate.OnOptionListener() {
            @Override
            public void onSelectItem(CategoryModel item) {
                presenter.getViewDataModel().setSelectedCatLevel1(item);
                presenter.getCategoryListLevel2();
            }
        });

        // The copy into a BaseAdapterItem list is needed because setItems takes that element type
        // and a List<CategoryModel> is not one.
        adapterLevel1.setItems(new ArrayList<BaseAdapterItem>(categoryModelList));
        rvCategoriesLevel1.setLayoutManager(new LinearLayoutManager(this));
        rvCategoriesLevel1.setAdapter(adapterLevel1);

    }

    @Override
    public void getCategoryListLevel2Successfully(CategorySelectionViewDataModel categoryViewDataModel) {
        // Opening level 2 hides level 3 so an earlier deeper list disappears; here a null list is
        // replaced by an empty one without a toast, while an empty list does show one.
        showCategoryListLevel2();
        hideCategoryListLevel3();
        List<CategoryModel> categoryModelList = categoryViewDataModel.getCategoriesLevel2().getCategoryList();
        if (categoryModelList == null) {
            categoryModelList = new ArrayList<>();
        } else if (categoryModelList.size() <= 0) {
            ToastUtils.show("No data.");
        }
        // A level-2 pick is stored, then level 3 is requested and arrives in
        // getCategoryListLevel3Successfully.
        adapterLevel2 = new CategorySelectionAdapter(categoryModelList, new CategorySelectionDelegate.OnOptionListener() {
            @Override
            public void onSelectItem(CategoryModel item) {
                presenter.getViewDataModel().setSelectedCatLevel2(item);
                presenter.getCategoryListLevel3();
            }
        });
        adapterLevel2.setItems(new ArrayList<BaseAdapterItem>(categoryModelList));
        rvCategoriesLevel2.setLayoutManager(new LinearLayoutManager(this));
        rvCategoriesLevel2.setAdapter(adapterLevel2);

    }

    @Override
    public void getCategoryListLevel3Successfully(CategorySelectionViewDataModel categoryViewDataModel) {
        // Level 3 is the last level, so there is nothing deeper to hide.
        showCategoryListLevel3();

        List<CategoryModel> categoryModelList = categoryViewDataModel.getCategoriesLevel3().getCategoryList();
        if (categoryModelList == null) {
            categoryModelList = new ArrayList<>();
            ToastUtils.show("No data.");
        } else if (categoryModelList.size() <= 0) {
            ToastUtils.show("No data.");
        }
        adapterLevel3 = new CategorySelectionAdapter(categoryModelList, new CategorySelectionDelegate.OnOptionListener() {
            @Override
            public void onSelectItem(CategoryModel item) {
                // Final pick: store level 3, close the screen, then post the three stored
                // selections. finish() only schedules the close, so the post below still runs in
                // this call.
                CategorySelectionViewDataModel viewDataModel = presenter.getViewDataModel();
                viewDataModel.setSelectedCatLevel3(item);
                finish();

                //发送选择结果
                MessageSelectCategoryResult result = MessageSelectCategoryResult
                        .newInstance(viewDataModel.getSelectedCatLevel1(),
                                viewDataModel.getSelectedCatLevel2(),
                                viewDataModel.getSelectedCatLevel3());
                // The result reaches whatever is subscribed to the default EventBus; nothing is
                // returned via setResult.
                EventBus.getDefault().post(result);
            }
        });
        adapterLevel3.setItems(new ArrayList<BaseAdapterItem>(categoryModelList));
        rvCategoriesLevel3.setLayoutManager(new LinearLayoutManager(this));
        rvCategoriesLevel3.setAdapter(adapterLevel3);

    }

    /**
     * Rebuilt on every successful search, like the level adapters.
     */
    private SearchCategorySelectionAdapter adapterSearch;

    @Override
    public void searchCategorySuccessfully(CategorySelectionViewDataModel categoryViewDataModel) {
        // The search results container becomes visible only when at least one hit came back; with
        // zero hits the adapter is still rebuilt, with an empty list.
        List<SearchCategoryModel> categoryModelList = categoryViewDataModel.getSearchCategoryResultModel().getDataList();
        if (categoryModelList == null) {
            categoryModelList = new ArrayList<>();
            ToastUtils.show("No data.");
        } else if (categoryModelList.size() <= 0) {
            ToastUtils.show("No data.");
        } else {
            llCategoryContainerSearch.setVisibility(View.VISIBLE);
        }
        // Choosing a hit stores it, closes the screen and posts a result built from that single
        // search model instead of the three level selections.
        adapterSearch = new SearchCategorySelectionAdapter(categoryModelList, new SearchCategorySelectionDelegate.OnOptionListener() {
            @Override
            public void onSelectItem(SearchCategoryModel item) {
                CategorySelectionViewDataModel viewDataModel = presenter.getViewDataModel();
                viewDataModel.setSearchCategoryModel(item);
                finish();

                //发送选择结果
                MessageSelectCategoryResult result = MessageSelectCategoryResult
                        .newInstance(viewDataModel.getSearchCategoryModel());
                EventBus.getDefault().post(result);
            }
        });
        // Passes the last submitted query, which is always at least two characters long, along
        // with the hits.
        adapterSearch.setKeyword(keyword);
        adapterSearch.setItems(new ArrayList<BaseAdapterItem>(categoryModelList));
        rvCategoriesSearch.setLayoutManager(new LinearLayoutManager(this));
        rvCategoriesSearch.setAdapter(adapterSearch);
    }


    public void showCategoryListLevel1() {
        llCategoryContainerLevel1.setVisibility(View.VISIBLE);
    }

    public void showCategoryListLevel2() {
        llCategoryContainerLevel2.setVisibility(View.VISIBLE);
    }

    public void showCategoryListLevel3() {
        llCategoryContainerLevel3.setVisibility(View.VISIBLE);
    }

    public void hideCategoryListLevel1() {
        llCategoryContainerLevel1.setVisibility(View.GONE);
    }

    public void hideCategoryListLevel2() {
        llCategoryContainerLevel2.setVisibility(View.GONE);
    }

    public void hideCategoryListLevel3() {
        llCategoryContainerLevel3.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        statusLayoutManager.showLoading();
    }

    @Override
    public void showDataView() {
        statusLayoutManager.showContent();
    }

    @Override
    public void showErrorView(ViewStateType stateType) {
        // Network errors and any unlisted state, including no-data, show the network error view;
        // server and unknown errors show the generic error view.
        switch (stateType) {
            case STATE_ERROR_NET:
                statusLayoutManager.showNetWorkError();
                break;
            case STATE_ERROR_SERVER:
            case STATE_ERROE_UNKNOW:
                statusLayoutManager.showError();
                break;
            default:
                statusLayoutManager.showNetWorkError();
                break;
        }
    }

    @OnClick({R.id.v_background_level_2, R.id.v_background_level_3})
    public void onViewClicked(View view) {
        // Tapping the background view behind level 2 closes it and clears both the level-1
        // selection and the loaded level-2 list; the one behind level 3 closes only level 3 and
        // clears the level-2 selection.
        switch (view.getId()) {
            case R.id.v_background_level_2:
                hideCategoryListLevel2();
                presenter.getViewDataModel().setSelectedCatLevel1(null);
                presenter.getViewDataModel().setCategoriesLevel2(null);
                break;
            case R.id.v_background_level_3:
                hideCategoryListLevel3();
                presenter.getViewDataModel().setSelectedCatLevel2(null);
                break;
        }
    }

    @Override
    public void onRetry() {
        // Retry from the status layout restarts from level 1.
        presenter.getCategoryListLevel1();
    }

    @Override
    public void onShowView(View content, int id) {

    }

    @Override
    public void onHideView(View content, int id) {

    }

    /**
     * ButterKnife-bound views; they stay null until binding has run.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.ll_category_container_level_1)
    LinearLayout llCategoryContainerLevel1;
    @BindView(R.id.rv_categories_level_1)
    RecyclerView rvCategoriesLevel1;
    @BindView(R.id.ll_category_container_level_2)
    LinearLayout llCategoryContainerLevel2;
    @BindView(R.id.rv_categories_level_2)
    RecyclerView rvCategoriesLevel2;
    @BindView(R.id.v_background_level_2)
    View vBackgroundLevel2;
    @BindView(R.id.rv_categories_level_3)
    RecyclerView rvCategoriesLevel3;
    @BindView(R.id.ll_category_container_level_3)
    LinearLayout llCategoryContainerLevel3;
    @BindView(R.id.v_background_level_3)
    View vBackgroundLevel3;
    @BindView(R.id.rv_categories_search)
    RecyclerView rvCategoriesSearch;
    @BindView(R.id.ll_category_container_search)
    LinearLayout llCategoryContainerSearch;

    /**
     * Adapters are replaced on every success callback, so the getters return the one built last,
     * or null before the first load.
     */
    private CategorySelectionAdapter adapterLevel1;
    private CategorySelectionAdapter adapterLevel2;
    private CategorySelectionAdapter adapterLevel3;
    /**
     * Last query that passed the two-character check; read when search results arrive.
     */
    private String keyword;

    /**
     * Exposed through the contract's View interface so the presenter side can reach the lists
     * directly.
     */
    @Override
    public RecyclerView getRvCategoriesLevel1() {
        return rvCategoriesLevel1;
    }

    @Override
    public RecyclerView getRvCategoriesLevel2() {
        return rvCategoriesLevel2;
    }

    @Override
    public RecyclerView getRvCategoriesLevel3() {
        return rvCategoriesLevel3;
    }

    @Override
    public CategorySelectionAdapter getAdapterLevel1() {
        return adapterLevel1;
    }

    @Override
    public CategorySelectionAdapter getAdapterLevel2() {
        return adapterLevel2;
    }

    @Override
    public CategorySelectionAdapter getAdapterLevel3() {
        return adapterLevel3;
    }

}
