package com.ralsavan.country.seller.framework.presenter;

import com.ralsavan.country.seller.data.model.UserCompanyInfoModel;
import com.ralsavan.country.seller.data.model.UserInfoModel;
import com.ralsavan.country.seller.framework.view.base.IBaseViewDeprecated;
import com.ralsavan.country.seller.framework.view.loadingdialog.LoadingDialog;

/**
 * Contract for older presenters that bundles view binding, dialogs, network checks and login/user
 * helpers.
 */
public interface IBasePresenterDeprecated<V extends IBaseViewDeprecated> {
    void setView(V view);

    void start();

    LoadingDialog getLoadingDialog();

    void showLoadingDialog();

    void dimissLoadingDialog();

    /**
     * Check network status
     *
     * @return whether the network is active
     */
    boolean checkNetwork();

    /**
     * Show warning message
     *
     * @param warningMessage warning message
     */
    void showWarningMessage(String warningMessage);

    /**
     * Show warning message in blocked mode
     *
     * @param warningMessage
     * @param postTask
     */
    void showWarningMessageInBlockedMode(String warningMessage, final Runnable postTask);

    /**
     * @return user data model
     */
    UserInfoModel getUserInfo();

    /**
     * @return user company data model
     */
    UserCompanyInfoModel getUserCompanyInfo();

    /**
     * Check user login state
     *
     * @return Is user has logined.
     */
    boolean checkUserLogin();

    /**
     * Check user login state
     *
     * @return Is user has logined.
     */
    boolean checkUserLogin(final Runnable successTask);

    /**
     * Check user login state
     *
     * @return Is user has logined.
     */
    boolean checkUserLogin(final Runnable successTask, final Runnable failedTask);

    /**
     * Auto login
     *
     * @param account
     * @param password
     */
    void autoLogin(String account, String password, final Runnable successTask);

    /**
     * Auto login and post tasks (success Task, failed Task)
     *
     * @param account
     * @param password
     * @param successTask
     * @param failedTask
     */
    void autoLogin(String account, String password, final Runnable successTask, final Runnable failedTask);

    /**
     * init ADP info
     */
    void getAdpInfo();

    /**
     * Update server time
     */
    void updateServerTime();
}
