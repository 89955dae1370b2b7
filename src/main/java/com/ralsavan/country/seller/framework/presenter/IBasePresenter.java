/*
 * Contract for presenters bound to an IBaseView: set and read the view, and get, show and dismiss
 * a loading dialog.
 */
package com.ralsavan.country.seller.framework.presenter;

import com.ralsavan.country.seller.framework.view.base.IBaseView;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;

/**
 *     desc   : IBasePresenter抽象接口
 */
public interface IBasePresenter<V extends IBaseView> {

    void setView(V view);

    V getView();

    LoadingDialog getLoadingDialog();

    /**
     * Show loading dialog
     */
    void showLoadingDialog();

    /**
     * Dismiss loading dialog
     */
    void dimissLoadingDialog();

}
