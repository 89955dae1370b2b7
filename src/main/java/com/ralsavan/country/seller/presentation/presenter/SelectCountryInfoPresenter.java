/*
 * Loads the list of country regions for a picker screen and filters it as the user types.
 * getCountryInfoList fetches through the region repository on the io scheduler and delivers the
 * result to the view on the main thread. It shows a loading dialog meanwhile and an error state
 * chosen by the kind of failure. init subscribes to the view's filter text changes, and each
 * change runs filterData, which matches against the repository's cached region list and swaps the
 * adapter's data.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.SelectCountryInfoContract;
import com.ralsavan.country.seller.data.model.RegionInfoModel;
import com.ralsavan.country.seller.data.repository.ICountryRegionReposity;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.presentation.view.adapter.CountryInfoListAdapter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SelectCountryInfoPresenter extends BasePresenter<SelectCountryInfoContract.View> implements SelectCountryInfoContract.Presenter {

    @Inject
    ICountryRegionReposity regionListAllReposity;

    /**
     * Holds the last list delivered by getCountryInfoList. filterData reads the repository cache
     * instead of this field.
     */
    private List<RegionInfoModel> regionInfoModelList;

    @Inject
    public SelectCountryInfoPresenter(@ActivityContext Context context, SelectCountryInfoContract.View view) {
        super(context, view);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The subscription is not stored, so it lives as long as the view's observable keeps
        // emitting. A null text is treated as empty, which restores the full list.
        view.getFilterTextChangeObservable().subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence charSequence) throws Exception {
                if (charSequence == null) {

                    charSequence = "";
                }
                filterData(charSequence.toString());
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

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

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void filterData(String filterStr) {
        List<RegionInfoModel> filterList = new ArrayList<>();
        // The cast requires the view's list adapter to be a CountryInfoListAdapter, or a
        // ClassCastException is thrown.
        CountryInfoListAdapter adapter= (CountryInfoListAdapter) view.getRvCountry().getAdapter();
        List<RegionInfoModel> originData = regionListAllReposity.getCacheRegionList();
        // An empty or null filter shows the cached list unchanged.
        if (TextUtils.isEmpty(filterStr)) {
            //元数据
            filterList=originData;
        } else {
            //过滤
            filterList.clear();
            for (RegionInfoModel m : originData) {
                String name = m.getRegionNameEn();
                // Matching ignores case and works both ways: the filter may be part of the English
                // name, or the name may be part of the filter. For example, both "ind" and
                // "indian" match "India".
                if (name.toLowerCase().contains(filterStr.toLowerCase()) || filterStr.toLowerCase().contains(name.toLowerCase())) {
                    filterList.add(m);
                }
            }
        }
        // When nothing matches, the full cached list is shown rather than an empty one, so a
        // search with no match leaves every region visible.
        if (filterList.size() == 0) {
            //没有检索到匹配数据 那么数据还是回显全部数据
            adapter.mData = originData;
        }  else {
            //有检索到匹配数据那么就回显检索到的数据
            adapter.mData = filterList;
        }

        // The whole list is redrawn because mData was replaced, not edited in place.
        adapter.notifyDataSetChanged();
    }

    @Override
    public Observable<List<RegionInfoModel>> getCountryInfoListObservable() {
        return regionListAllReposity.getAllCountryRegionInfo(false);
    }

    @Override
    public void getCountryInfoList() {
        // On success the dialog is dismissed in onNext, since onComplete does nothing. Network
        // errors show the network error state, while server errors and other errors both show the
        // server error state. Each error branch calls super before changing the view.
        getCountryInfoListObservable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseHttpSubscriber<List<RegionInfoModel>>(ctxRef.get()) {
                    @Override
                    public void onStart() {
                        super.onStart();

                        showLoadingDialog();
                    }

                    @Override
                    public void onNext(List<RegionInfoModel> dataLit) {

                        dimissLoadingDialog();
                        // The list is stored first, then the data view is shown before the list is
                        // handed to the view.
                        regionInfoModelList = dataLit;
                        view.showDataView();
                        view.getCountryListAllSuccess(dataLit);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        dimissLoadingDialog();
                    }

                    @Override
                    public void onNetworkError(Throwable e) {
                        super.onNetworkError(e);

                        view.showErrorView(ViewStateType.STATE_ERROR_NET);
                    }

                    @Override
                    public void onServerError(Throwable e) {
                        super.onServerError(e);

                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }

                    @Override
                    public void onOtherError(Throwable e) {
                        super.onOtherError(e);

                        view.showErrorView(ViewStateType.STATE_ERROR_SERVER);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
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
