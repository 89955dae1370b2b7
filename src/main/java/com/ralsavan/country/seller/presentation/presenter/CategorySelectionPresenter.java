/*
 * Loads a three-level category tree and keyword search results for a category picker, keeping
 * every result in one CategorySelectionViewDataModel that is handed to the view. Each request gets
 * an observable from ICategoryReposity and writes the result into the model in doOnNext. It runs
 * on the io scheduler and is observed on the main thread, where a BaseHttpSubscriber toggles the
 * loading dialog and calls the matching view success method. Levels 2 and 3 are queried by the id
 * of the category selected one level up, so that selection must already be in the model. The model
 * is parcelled on save and restored in onCreate.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.CategorySelectionContract;
import com.ralsavan.country.seller.data.model.CategoryListResultModel;
import com.ralsavan.country.seller.data.model.SearchCategoryResultModel;
import com.ralsavan.country.seller.data.repository.ICategoryReposity;
import com.ralsavan.country.seller.di.module.CategorySelectionViewDataModel;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

@PerActivity
public class CategorySelectionPresenter extends BasePresenter<CategorySelectionContract.View>
        implements CategorySelectionContract.Presenter {

    private static final String TAG = "CategorySelectionPresenter";

    /**
     * Bundle key used to save the view model in onSaveInstanceState and to read it back in
     * onCreate. Both sides must use this same key, or the restore gets null.
     */
    private static final String TAG_CATEGORY_VIEW_DATA_MODEL = "TAG_CATEGORY_VIEW_DATA_MODEL";

    /**
     * Set by the members injector only after the constructor has returned, so it is still null
     * inside the constructor and must not be used there.
     */
    @Inject
    ICategoryReposity categoryReposity;



    //视图模型
    private CategorySelectionViewDataModel viewDataModel;


    /**
     * Called by CategorySelectionPresenter_Factory, which runs the members injector on the
     * instance right after this returns.
     */
    @Inject
    public CategorySelectionPresenter(@ActivityContext Context context, CategorySelectionContract.View view) {
        super(context, view);

        // Created here so a model exists even when there is no saved state. onCreate replaces it
        // only when a saved bundle is present.
        viewDataModel = new CategorySelectionViewDataModel();
    }


    /**
     * Only this level maps failures to an error screen: server and other errors show
     * STATE_ERROR_SERVER, and network errors show STATE_ERROR_NET. A completed load switches the
     * view to its data view. The deeper levels and search only show a toast on failure.
     */
    @Override
    public void getCategoryListLevel1() {
        // 现在一级分类列表接口的parentId为0
        Observable obs = categoryReposity.getCategoryListServerObservable(0L);

        // doOnNext sits upstream of observeOn, so the model already holds the new list when onNext
        // runs on the main thread. That is why onNext passes the whole model rather than the
        // emitted item.
        obs.doOnNext(new Consumer<CategoryListResultModel>() {
            @Override
            public void accept(CategoryListResultModel datas) {
                viewDataModel.setCategoriesLevel1(datas);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<CategoryListResultModel>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        // The dialog opens at subscription and is closed in onComplete or onError.
                        // Only one of those two ends a stream, so each request pairs one show with
                        // one hide.
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                        view.showDataView();
                    }

                    @Override
                    public void onNext(CategoryListResultModel data) {
                        view.getCategoryListLevel1Successfully(viewDataModel);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);
                        view.showErrorView(ViewStateType.STATE_ERROR_NET);

                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                        // Unclassified failures reuse the server-error state, so this level uses
                        // just two error screens.
                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }


                });
    }

    /**
     * Precondition: a level-1 category must already be selected in the model, because its id is
     * read without a null check. Example: after a level-1 category with id 12 is selected, this
     * requests the children of parent 12 and stores them as the level-2 list.
     */
    @Override
    public void getCategoryListLevel2() {
        Observable obs = categoryReposity.getCategoryListServerObservable(viewDataModel.getSelectedCatLevel1().getId());

        obs.doOnNext(new Consumer<CategoryListResultModel>() {
            @Override
            public void accept(CategoryListResultModel datas) {
                viewDataModel.setCategoriesLevel2(datas);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<CategoryListResultModel>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        // Unlike level 1, completion only closes the dialog; the view is not
                        // switched to its data view here.
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(CategoryListResultModel data) {
                        view.getCategoryListLevel2Successfully(viewDataModel);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    // These hooks add nothing to the base behaviour, so failures at this level
                    // surface only as the toast from onError.
                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);

                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    /**
     * Same flow as level 2, one level deeper. The parent id is the selected level-2 category's id,
     * so that selection must be set first, and the result replaces the level-3 list in the model.
     */
    @Override
    public void getCategoryListLevel3() {
        Observable obs = categoryReposity.getCategoryListServerObservable(viewDataModel.getSelectedCatLevel2().getId());

        obs.doOnNext(new Consumer<CategoryListResultModel>() {
            @Override
            public void accept(CategoryListResultModel datas) {
                viewDataModel.setCategoriesLevel3(datas);
            }
        }).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<CategoryListResultModel>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(CategoryListResultModel data) {
                        view.getCategoryListLevel3Successfully(viewDataModel);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);

                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }

    /**
     * Passes the keyword to the repository unchanged, so trimming or empty-keyword checks belong
     * to the caller. The result is stored as the model's search result and leaves the three level
     * lists as they were.
     */
    @Override
    public void searchCategory(String keyword) {
        Observable obs = categoryReposity.searchCategory(keyword);

        obs.doOnNext(new Consumer<SearchCategoryResultModel>() {
            @Override
            public void accept(SearchCategoryResultModel resultModel) {
                viewDataModel.setSearchCategoryResultModel(resultModel);
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<SearchCategoryResultModel>(ctxRef.get()) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNext(SearchCategoryResultModel data) {
                        view.searchCategorySuccessfully(viewDataModel);
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dimissLoadingDialog();
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);

                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);
                    }
                });
    }


    /**
     * On first creation the bundle is null and the constructor's empty model stays. After
     * recreation, the model parcelled in onSaveInstanceState replaces it and brings back the
     * loaded lists and selections.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        if (savedInstanceState != null) {
            viewDataModel = savedInstanceState.getParcelable(TAG_CATEGORY_VIEW_DATA_MODEL);
        }

    }

    /**
     * No work is tied to these lifecycle callbacks; state handling lives only in onCreate and
     * onSaveInstanceState.
     */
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
    public void onDestroy() {

    }

    /**
     * Writes the current model so onCreate can restore it. The model type must stay Parcelable for
     * this call to compile.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        bundle.putParcelable(TAG_CATEGORY_VIEW_DATA_MODEL, viewDataModel);
    }


    /**
     * Returns the live instance shared with the subscribers, so callers see later updates. Changes
     * they make, such as a selected category, feed the next level request.
     */
    @Override
    public CategorySelectionViewDataModel getViewDataModel() {
        return viewDataModel;
    }

    /**
     * Delegates to the base class unchanged; the subscribers above reach it through the enclosing
     * presenter.
     */
    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }
}
