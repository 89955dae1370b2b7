/*
 * Drives a category picker used while publishing a product. init turns the view's selected
 * categories into adapter rows, one select-all row followed by one row per category, and either
 * builds and attaches the adapter or refreshes the existing one. Tapping select-all closes this
 * screen and opens CategorySelectionActivity. Tapping a category fetches its child categories from
 * the repository on an io thread and passes them, with the tapped category, back to the view on
 * the main thread. The tapped category, the level-3 list and the result model survive recreation
 * through the saved-instance Bundle.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralsavan.country.seller.constract.CategorySelectionForProductPublishContract;
import com.ralsavan.country.seller.data.model.CategoryAdtForPP;
import com.ralsavan.country.seller.data.model.CategoryListResultModel;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.repository.ICategoryReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.GsonUtils;
import com.ralsavan.country.seller.presentation.view.activity.CategorySelectionActivity;
import com.ralsavan.country.seller.presentation.view.adapter.CategorySelectionForProductPublishAdapter;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.CategorySelectionForPPSelectAllDelegate;
import com.ralsavan.country.seller.presentation.view.adapter.delegate.CategorySelectionForPPSelectedDelegate;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import javax.inject.Inject;

@PerActivity
public class CategorySelectionForProductPublishPresenter extends BasePresenter<CategorySelectionForProductPublishContract.View> implements CategorySelectionForProductPublishContract.Presenter {

    private static final String TAG = "CategorySelectionForProductPublishPresenter";
    /**
     * Bundle keys; onCreate and onSaveInstanceState must use the same constant for each field or
     * restored values come back missing.
     */
    private static final String TAG_LEVEL_3_CATEGORIES = "TAG_LEVEL_3_CATEGORIES";
    private static final String TAG_LEVEL_2_CATEGORIE = "TAG_LEVEL_2_CATEGORIE";
    private static final String TAG_CATEGORY_RESULT_LIST = "TAG_CATEGORY_RESULT_LIST";

    /**
     * Package-visible because the members injector assigns it directly; it is set only after
     * construction, so getCategoriesByParentId must not run before injection.
     */
    @Inject
    ICategoryReposity categoryReposity;
    private ArrayList<CategoryModel> level3Categories = new ArrayList<>();

    /**
     * Remembered when a child-category request starts so onNext can hand it to the view together
     * with the reply.
     */
    CategoryModel currentLevel2DefaultCategory;
    private CategoryListResultModel categoryListResultModel;

    @Inject
    public CategorySelectionForProductPublishPresenter(@ActivityContext Context context, CategorySelectionForProductPublishContract.View view) {
        super(context, view);
    }

    @Override
    public void init() {
        // The selected list is read at once, and no scheduler is applied, so the whole chain runs
        // synchronously on the caller's thread. A null list makes Observable.just throw
        // NullPointerException. For example, selections [A, B] yield three rows (select-all, A,
        // B); an empty list yields only the select-all row.
        Observable.just(view.getSelectedCategories())
                .flatMap(new Function<ArrayList<CategoryModel>, Observable<ArrayList<CategoryAdtForPP>>>() {
                    @Override
                    public Observable<ArrayList<CategoryAdtForPP>> apply(ArrayList<CategoryModel> categoryModels) throws Exception {
                        ArrayList<CategoryAdtForPP> items = new ArrayList<>();
                        items.add(CategoryAdtForPP.newInstanceForAllSelection());
                        for (CategoryModel cat : categoryModels) {
                            CategoryAdtForPP cat2 = CategoryAdtForPP.newInstanceForCategory(cat);
                            // Setting the model ensures getCategoryModel, read in
                            // onToSelectDefaultCategory, returns this category for the row.
                            cat2.setCategoryModel(cat);
                            items.add(cat2);
                        }
                        log.d("init data : \n" + GsonUtils.fromJsonObjectToJsonString(items, true));
                        return Observable.just(items);
                    }
                })
                .subscribe(new Observer<ArrayList<CategoryAdtForPP>>() {

                    @Override
                    public void onNext(ArrayList<CategoryAdtForPP> catPPS) {
                        // The first call builds the adapter and wires both row listeners; later
                        // calls replace the items and call notifyDataSetChanged for a full redraw.
                        if (view.getAdapter() == null) {
                            final CategorySelectionForProductPublishAdapter adapter = new CategorySelectionForProductPublishAdapter(catPPS, new CategorySelectionForPPSelectAllDelegate.OnOptionListener() {
                                @Override
                                public void onSelectAll(CategoryAdtForPP item) {
                                    onToSelectAllCaregories(item);
                                }
                            }, new CategorySelectionForPPSelectedDelegate.OnOptionListener() {
                                @Override
                                public void onSelectItem(CategoryAdtForPP item) {
                                    onToSelectDefaultCategory(item);
                                }
                            });
                            // Copying into a new ArrayList widens the element type to
                            // BaseAdapterItem, which the adapter's setItems expects.
                            adapter.setItems(new ArrayList<BaseAdapterItem>(catPPS));

                            view.setAdapter(adapter);

                            // The view is cast to Context, so the view implementation must itself
                            // be a Context such as an activity; a LinearLayoutManager built this
                            // way lays rows out vertically.
                            view.getRvItems().setLayoutManager(new LinearLayoutManager((Context) CategorySelectionForProductPublishPresenter.this.view));
                            view.getRvItems().setAdapter(adapter);
                        } else {
                            view.getAdapter().setItems(new ArrayList<BaseAdapterItem>(catPPS));
                            view.getAdapter().notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The loading dialog is hidden on both error and completion; because just
                        // emits once and completes, show and hide happen in the same synchronous
                        // pass.
                        dimissLoadingDialog();
                        e.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        showLoadingDialog();
                    }
                });
    }

    private void onToSelectAllCaregories(CategoryAdtForPP item) {
        log.d("onToSelectAllCaregories : \n" + GsonUtils.fromJsonObjectToJsonString(item, true));
        // The current screen is closed first, then the full category picker is started with the
        // presenter's context.
        view.onTitleBack();
        Intent intent = CategorySelectionActivity.newStartIntent(ctxRef.get());
        ctxRef.get().startActivity(intent);
    }

    private void onToSelectDefaultCategory(CategoryAdtForPP item) {
        log.d("onToSelectDefaultCategory : \n" + GsonUtils.fromJsonObjectToJsonString(item, true));
        // A category row's tap becomes a child-category fetch using that row's model as the
        // parent.
        getCategoriesByParentId(item.getCategoryModel());
    }

    @Override
    public void getCategoriesByParentId(CategoryModel categoryModel) {
        // Stored before the request so the reply can be paired with the category that was tapped.
        this.currentLevel2DefaultCategory = categoryModel;
        categoryReposity.getCategoryListServerObservable(categoryModel.getId())
                .doOnNext(new Consumer<CategoryListResultModel>() {
                    @Override
                    public void accept(CategoryListResultModel categoryListResultModel) throws Exception {
                        log.d("getCategoriesByParentId resutl : \n" + GsonUtils.fromJsonObjectToJsonString(categoryListResultModel, true));
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<CategoryListResultModel>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        CategorySelectionForProductPublishPresenter.this.showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        CategorySelectionForProductPublishPresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base subscriber handles the error first, then the dialog is hidden
                        // so it does not stay on screen.
                        super.onError(e);
                        CategorySelectionForProductPublishPresenter.this.dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(CategoryListResultModel categoryListResultModel) {
                        CategorySelectionForProductPublishPresenter.this.view.initDefaultCategorySelections(
                                CategorySelectionForProductPublishPresenter.this.currentLevel2DefaultCategory, categoryListResultModel);
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Bundle is null on first creation, so fields keep their defaults; after recreation
        // all three are restored under the keys used by onSaveInstanceState.
        if (savedInstanceState != null) {
            level3Categories = savedInstanceState.getParcelableArrayList(TAG_LEVEL_3_CATEGORIES);
            currentLevel2DefaultCategory = savedInstanceState.getParcelable(TAG_LEVEL_2_CATEGORIE);
            categoryListResultModel = savedInstanceState.getParcelable(TAG_CATEGORY_RESULT_LIST);
        }
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the same three fields that onCreate reads back, each under its matching key.
        outState.putParcelableArrayList(TAG_LEVEL_3_CATEGORIES, this.level3Categories);
        outState.putParcelable(TAG_LEVEL_2_CATEGORIE, currentLevel2DefaultCategory);
        outState.putParcelable(TAG_CATEGORY_RESULT_LIST, categoryListResultModel);
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }

    @Override
    public void onDestroy() {

    }
}
