/*
 * Contract for a view that switches between loading, data and error states, on top of the
 * presenter wiring of IBaseView.
 */
package com.ralsavan.country.seller.framework.view.base;

import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;

public interface IBaseStateView<P extends IBasePresenter> extends IBaseView<P> {

    void showLoading();

    void showDataView();


    void showErrorView(ViewStateType viewStateType);

}
