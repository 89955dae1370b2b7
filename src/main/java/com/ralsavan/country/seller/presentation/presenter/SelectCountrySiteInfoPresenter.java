/*
 * Loads the list of country sites from the repository, moves the site whose country code is CN to
 * the front, and marks one site in the view's adapter as active when the user picks it.
 * getAllCountrySiteList runs the repository call on an IO thread and hands the reordered list to
 * the view on the main thread, with a loading dialog shown in between. updateSelctedCoutryItem
 * rewrites the isActive flag of the adapter items off the main thread, then refreshes the adapter
 * on it. The result model, the selected site and the loaded list are saved to and restored from
 * the instance-state Bundle, so they survive recreation of the activity.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;

import com.ralsavan.country.seller.constract.SelectCountrySiteInfoContract;
import com.ralsavan.country.seller.data.model.CountrySiteInfoModel;
import com.ralsavan.country.seller.data.model.CountrySiteInfoResultModel;
import com.ralsavan.country.seller.data.model.base.BaseAdapterItem;
import com.ralsavan.country.seller.data.repository.ICountrySiteInfoReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

@PerActivity
public class SelectCountrySiteInfoPresenter extends BasePresenter<SelectCountrySiteInfoContract.View> implements SelectCountrySiteInfoContract.Presenter {
    private static final String TAG = SelectCountrySiteInfoPresenter.class.getSimpleName();

    /**
     * These are the Bundle keys, and onCreate must read with the same keys that
     * onSaveInstanceState writes, or the restore step finds nothing.
     */
    private static final String TAG_RESULT_LSIT = "TAG_RESULT_LSIT";
    private static final String TAG_ITEM_SELECTED = "TAG_ITEM_SELECTED";
    private static final String TAG_RESULT_LSIT_2 = "TAG_RESULT_LSIT_2";

    /**
     * Field injection fills this after the constructor returns, so it is still null inside the
     * constructor and getAllCountrySiteList must not run before injection completes.
     */
    @Inject
    ICountrySiteInfoReposity countrySiteInfoReposity;

    /**
     * Changed only through setCountrySiteInfoResultModel or by restoring from the Bundle; this
     * class only saves it and returns it.
     */
    private CountrySiteInfoResultModel countrySiteInfoResultModel;
    private CountrySiteInfoModel countrySiteInfoSelected;

    /**
     * This holds the same list object the repository emitted, so when the reorder step changes
     * that object in place, this field also ends up with the CN site first.
     */
    private List<CountrySiteInfoModel> countrySiteInfoModels;

    @Inject
    public SelectCountrySiteInfoPresenter(@ActivityContext Context context, SelectCountrySiteInfoContract.View view) {
        super(context, view);
    }

    @Override
    public void select() {

    }

    @Override
    public void getAllCountrySiteList(){

        // The first doOnNext stores the list before the second reorders it, and both act on one
        // object. Both run on the IO thread chosen by subscribeOn, while the subscriber's
        // callbacks run on the main thread because of observeOn.
        countrySiteInfoReposity.getAll()
                .doOnNext(new Consumer<List<CountrySiteInfoModel>>() {
                    @Override
                    public void accept(List<CountrySiteInfoModel> countrySiteInfoModels) throws Exception {
                        SelectCountrySiteInfoPresenter.this.countrySiteInfoModels = countrySiteInfoModels;
                    }
                }).doOnNext(new Consumer<List<CountrySiteInfoModel>>() {
                    @Override
                    public void accept(List<CountrySiteInfoModel> countrySiteInfoModels) throws Exception {
                        // Move the China site to the top of the list
                        CountrySiteInfoModel chinaCountrySiteItem = null;
                        // Only the first item whose code matches CN, ignoring case, is taken. The
                        // literal sits on the left, so an item with a null country code simply
                        // does not match.
                        Iterator<CountrySiteInfoModel> cit = countrySiteInfoModels.iterator();
                        while (cit.hasNext()){
                            CountrySiteInfoModel item = cit.next();
                            if("CN".equalsIgnoreCase(item.getCountryCode())){
                                chinaCountrySiteItem = item;
                                break;
                            }
                        }
                        // Removing the item and then inserting it at index 0 keeps the other items
                        // in their order, e.g. [US, CN, JP] becomes [CN, US, JP]. With no CN item
                        // the list is left as it is. The list must allow removal and insertion, or
                        // this step throws and the error reaches onError.
                        if(chinaCountrySiteItem != null){
                            countrySiteInfoModels.remove(chinaCountrySiteItem);
                            countrySiteInfoModels.add(0, chinaCountrySiteItem);
                        }
                    }
                })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseHttpSubscriber<List<CountrySiteInfoModel>>(ctxRef.get()) {

            // The dialog is shown as the request starts, and onComplete and onError both dismiss
            // it, so either terminal event closes it.
            @Override
            public void onStart() {
                super.onStart();
                SelectCountrySiteInfoPresenter.this.showLoadingDialog();
            }

            @Override
            public void onComplete() {
                SelectCountrySiteInfoPresenter.this.dimissLoadingDialog();
            }

            // This receives the already reordered list on the main thread and passes it to the
            // view.
            @Override
            public void onNext(List<CountrySiteInfoModel> countrySiteInfoModels) {
                SelectCountrySiteInfoPresenter.this.view.getAllCountrySiteListSuccessfully(countrySiteInfoModels);
            }

            @Override
            public void onError(Throwable e) {
                // The base subscriber handles the error first, then the dialog is closed and the
                // exception message is shown as a toast.
                super.onError(e);
                SelectCountrySiteInfoPresenter.this.dimissLoadingDialog();
                ToastUtils.show(e.getMessage());
            }
        });

    }

    @Override
    public void updateSelctedCoutryItem(final CountrySiteInfoModel countrySiteInfoSelected) {

        // This works on the adapter's live items, and each one is cast to CountrySiteInfoModel, so
        // an item of any other type makes the cast throw and the stream ends in onError.
        Observable.fromIterable(view.getAdapter().getItems())
                .subscribeOn(Schedulers.io())
                .map(new Function<BaseAdapterItem, CountrySiteInfoModel>() {
                    @Override
                    public CountrySiteInfoModel apply(BaseAdapterItem baseAdapterItem) throws Exception {
                        return (CountrySiteInfoModel) baseAdapterItem;
                    }
                })
                .map(new Function<CountrySiteInfoModel, CountrySiteInfoModel>() {
                    @Override
                    public CountrySiteInfoModel apply(CountrySiteInfoModel objBaseAdapterItem) throws Exception {
                        CountrySiteInfoModel countrySiteInfoModel = objBaseAdapterItem;
                        // Codes are compared ignoring case: matching items get isActive 1 and all
                        // others get 0, and the adapter items are changed in place. For example,
                        // items [CN, US] with selected code us end up with isActive 0 and 1. A
                        // null code on an adapter item throws here.
                        if(countrySiteInfoModel.getCountryCode().equalsIgnoreCase(countrySiteInfoSelected.getCountryCode())){
                            countrySiteInfoModel.setIsActive(1);
                            // This logs whether the match is the very same object as the argument
                            // or only an item with an equal code.
                            LoggerUtils.d(TAG, "equal : " + (countrySiteInfoModel == countrySiteInfoSelected));
                            LoggerUtils.d(TAG, "selectCountrySiteItemCache : " + countrySiteInfoSelected.toString());
                        }else{
                            countrySiteInfoModel.setIsActive(0);
                        }
                        return countrySiteInfoModel;
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    // This sits before subscribeOn(AndroidSchedulers.mainThread()), so the
                    // subscription and this callback happen on the main thread, and the loading
                    // dialog is shown from there.
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoadingDialog();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .toObservable()
                .subscribe(new Observer<List<CountrySiteInfoModel>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<CountrySiteInfoModel> countrySiteInfoModels) {
                        dimissLoadingDialog();
                        view.getAdapter().notifyDataSetChanged();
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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A null Bundle means a fresh start, so the fields keep whatever they already hold.
        // Otherwise each field is overwritten with the saved value.
        if(savedInstanceState != null){
            countrySiteInfoResultModel = savedInstanceState.getParcelable(TAG_RESULT_LSIT);
            countrySiteInfoSelected = savedInstanceState.getParcelable(TAG_ITEM_SELECTED);
            countrySiteInfoModels = savedInstanceState.getParcelableArrayList(TAG_RESULT_LSIT_2);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(TAG_RESULT_LSIT, countrySiteInfoResultModel);
        outState.putParcelable(TAG_ITEM_SELECTED, countrySiteInfoSelected);
        // The list is stored as a parcelable ArrayList, so the list held here must be an ArrayList
        // whose items are Parcelable.
        outState.putParcelableArrayList(TAG_RESULT_LSIT_2, (ArrayList<? extends Parcelable>) countrySiteInfoModels);
    }

    /**
     * The lifecycle hooks from here to onDestroy do nothing, and all state handling happens in
     * onCreate and onSaveInstanceState.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * This override and the next one only pass the call on to BasePresenter.
     */
    @Override
    public void showLoadingDialog() {
        super.showLoadingDialog();
    }

    @Override
    public void dimissLoadingDialog() {
        super.dimissLoadingDialog();
    }

    @Override
    public CountrySiteInfoResultModel getCountrySiteInfoResultModel() {
        return countrySiteInfoResultModel;
    }

    @Override
    public void setCountrySiteInfoResultModel(CountrySiteInfoResultModel countrySiteInfoResultModel) {
        this.countrySiteInfoResultModel = countrySiteInfoResultModel;
    }

    @Override
    public CountrySiteInfoModel getCountrySiteInfoSelected() {
        return countrySiteInfoSelected;
    }

    @Override
    public void setCountrySiteInfoSelected(CountrySiteInfoModel countrySiteInfoSelected) {
        this.countrySiteInfoSelected = countrySiteInfoSelected;
    }
}
