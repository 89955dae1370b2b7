/*
 * Ties a mailbox screen to its presenter. It builds on IBaseStateView and IBasePresenter rather
 * than BaseStateConstract, and types the view to the concrete MailBoxPresenter class.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.view.base.IBaseStateView;
import com.ralsavan.country.seller.presentation.presenter.MailBoxPresenter;

public class MailBoxContract {

    public interface View extends IBaseStateView<MailBoxPresenter>{

        void onTitleBack();

    }

    public interface Presenter extends IBasePresenter<View>{

    }

}
