/*
 * Drives a category picker in which parent categories expand to show children and the user ticks
 * child categories. Between onCreate and onDestroy it listens on the default EventBus for expand
 * and child-click messages, and it keeps the ticked children in selectedCategoryList. After each
 * click it recounts that parent's ticked children off the main thread, writes the count back into
 * the adapter's parent item, then refreshes that row and the total shown by the view. done posts
 * the selection as a result message and closes the activity.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.SelectCategoryContract;
import com.ralsavan.country.seller.data.model.CategoryListResultModel;
import com.ralsavan.country.seller.data.model.CategoryModel;
import com.ralsavan.country.seller.data.model.CategoryParentItem;
import com.ralsavan.country.seller.data.model.message.MessageCategoryChild;
import com.ralsavan.country.seller.data.model.message.MessageCategoryParentExpand;
import com.ralsavan.country.seller.data.model.message.MessageSelectCategoryResult;
import com.ralsavan.country.seller.data.repository.ICategoryReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.litesuits.android.log.Log;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function3;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择目标类目，有父类，有选中数
 */
@PerActivity
public class SelectCategoryPresenter extends BasePresenter<SelectCategoryContract.View> implements SelectCategoryContract.Presenter {

    private static final String TAG = SelectCategoryPresenter.class.getSimpleName();
    @Inject
    ICategoryReposity categoryReposity;
    /**
     * Parent row most recently expanded or collapsed, replaced on every expand message.
     */
    CategoryParentItem categoryParentItemSelected;
    /**
     * Whole result of the last fetch made through getCategoryListByParenetId, stored before it is
     * reduced to its category list.
     */
    CategoryListResultModel categoryListResult;
    List<CategoryParentItem> categoryParentList;

    /**
     * 已选列表
     */
    private List<CategoryModel> selectedCategoryList = new ArrayList<>();

    @Inject
    public SelectCategoryPresenter(@ActivityContext Context context, SelectCategoryContract.View view) {
        super(context, view);
    }

    @Override
    public Observable<List<CategoryModel>> getCategoryListByParenetId(Long parenentId) {
        // Subscription moves to the io scheduler and no observeOn is applied, so callers must
        // switch to the main thread before touching views. Nothing is fetched until someone
        // subscribes.
        return categoryReposity.getCategoryListServerObservable(parenentId)
                .subscribeOn(Schedulers.io())
                .doOnNext(new Consumer<CategoryListResultModel>() {
                    @Override
                    public void accept(CategoryListResultModel categoryListResultModel) throws Exception {
                        categoryListResult = categoryListResultModel;
                    }
                })
                .map(new Function<CategoryListResultModel, List<CategoryModel>>() {
                    @Override
                    public List<CategoryModel> apply(CategoryListResultModel categoryListResultModel) throws Exception {
                        return categoryListResultModel.getCategoryList();
                    }
                });
    }

    @Override
    public void getFirstLevelCategoryList() {
    }

    @Override
    public void getSecondLevelCategoryList(Long parentId) {


    }

    /**
     * 分类选中收合事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCategoryParentExpand(MessageCategoryParentExpand messageCategoryParentExpand) {
        // The message must carry a parent item that has a parent category, because both log lines
        // read its English name.
        LoggerUtils.d(TAG, "onMessageCategoryParentExpand : " + messageCategoryParentExpand.expanded + " , " + messageCategoryParentExpand.categoryParentItem.getParentCategory().getCategoryNameEn());
        Log.i("wjx", getClass().getSimpleName()+"--onMessageCategoryParentExpand : " + messageCategoryParentExpand.expanded + " , " + messageCategoryParentExpand.categoryParentItem.getParentCategory().getCategoryNameEn());
        this.categoryParentItemSelected = messageCategoryParentExpand.categoryParentItem;
        // A second-level load is asked for only when the row is now expanded and still has no
        // children, so expanding a row that is already filled does not fetch again.
        if (categoryParentItemSelected.isExpanded() && categoryParentItemSelected.getChildList().size() <= 0) {
            getSecondLevelCategoryList(categoryParentItemSelected.getParentCategory().getId());
        }
    }

    /**
     * 子分类点击事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageCategoryChildClicked(MessageCategoryChild messageCategoryChild) {

        // Selecting adds the child and deselecting removes the first entry equal to it. A child
        // added twice therefore stays in the list once after a single deselect.
        if (messageCategoryChild.isSelected) {
            selectedCategoryList.add(messageCategoryChild.childCategory);
        } else {
            selectedCategoryList.remove(messageCategoryChild.childCategory);
        }
        LoggerUtils.d(TAG, "selectedCategoryList : " + selectedCategoryList.toString());
        LoggerUtils.d(TAG, "onMessageCategoryChildClicked : " + messageCategoryChild.toString());
        Log.i("wjx", getClass().getSimpleName()+"--selectedCategoryList : " + selectedCategoryList.toString());
        Log.i("wjx", getClass().getSimpleName()+"--onMessageCategoryChildClicked : " + messageCategoryChild.toString());
        // The recount runs after the list change, so the total handed to the view already includes
        // this click.
        updateSelectedData(messageCategoryChild);
    }

    /**
     * 更新选中数
     */
    private void updateSelectedData(MessageCategoryChild messageCategoryChild) {

        // Counts the selected children of the clicked parent, found by the adapter position
        // carried in the message. For example, children flagged true, false, true give 2. The
        // count comes from the children's own selected flags, not from selectedCategoryList.
        Observable<Long> selectedCountObservable = Observable.fromIterable(view.getSelectCategoryAdapter().getParentList().get(messageCategoryChild.parentAdapterPosition).getChildList()).filter(new Predicate<CategoryModel>() {
            @Override
            public boolean test(CategoryModel categoryModel) throws Exception {
                return categoryModel.isSelected();
            }
        }).count().toObservable();

        // Adds up every parent's stored selected count, starting from zero, so an empty parent
        // list yields 0.
        Observable<Long> total = Observable.fromIterable(view.getSelectCategoryAdapter().getParentList()).map(new Function<CategoryParentItem, Long>() {
            @Override
            public Long apply(CategoryParentItem categoryParentItem) {
                return categoryParentItem.getSelectedCount();
            }
        }).reduce(Long.valueOf(0), new BiFunction<Long, Long, Long>() {
            @Override
            public Long apply(Long integer, Long integer2) {
                return integer + integer2;
            }
        }).toObservable();

        // zip emits once, after each of the three single-item sources has produced its value. It
        // writes the new count into both the adapter's parent item and that item's parent category
        // before passing the item on.
        Observable<CategoryParentItem> updateFunObservable = Observable.zip(selectedCountObservable, total, Observable.just(messageCategoryChild), new Function3<Long, Long, MessageCategoryChild, CategoryParentItem>() {
            @Override
            public CategoryParentItem apply(Long selectedCount, Long countTotal, MessageCategoryChild messageCategoryChild) {

                CategoryParentItem categoryParentItem = view.getSelectCategoryAdapter().getParentList().get(messageCategoryChild.parentAdapterPosition);
                categoryParentItem.setSelectedCount(selectedCount);
                categoryParentItem.getParentCategory().setSelectedCount(selectedCount);
                return categoryParentItem;
            }
        });

        // Counting and zipping run on io, while the row refresh is delivered on the main thread.
        // The loading dialog is shown in onSubscribe before the work starts and is dismissed on
        // either completion or error.
        updateFunObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CategoryParentItem>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(CategoryParentItem categoryParentItem) {

                        // Only the changed parent row is redrawn, at the position stored in the
                        // item. The view's total is the size of selectedCategoryList, so three
                        // ticked children spread over two parents show 3.
                        view.getSelectCategoryAdapter().notifyParentChanged(categoryParentItem.getPosition());
                        view.updateSelectedCount(selectedCategoryList.size());
                    }

                    @Override
                    public void onError(Throwable e) {
                        dimissLoadingDialog();
                    }

                    @Override
                    public void onComplete() {
                        dimissLoadingDialog();
                    }
                });
    }

    /**
     * 完成选择并退出
     */
    @Override
    public void done() {
        Log.i("wjx", getClass().getSimpleName()+"--done--");
        // The result message is built from selectedCategoryList and posted before the activity is
        // finished.
        EventBus.getDefault().post(MessageSelectCategoryResult.newInstance(selectedCategoryList));
        view.finishActivity();
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

        // Pairs with the registration in onCreate. Without it, the bus would keep a reference to
        // this presenter and keep delivering messages to it after the screen is gone.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration must come before any expand or click message is posted, or those messages
        // never reach this presenter.
        EventBus.getDefault().register(this);
    }

    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }
}
