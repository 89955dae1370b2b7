/*
 * Contract for showing one mail's details. The view asks the presenter to load a mail by id and
 * type. The presenter answers with viewMailDetailSuccess or viewMailDetailFailed and fills the
 * page through the inbox or outbox update method.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.constract.base.BasePageStateContract;
import com.ralsavan.country.seller.data.model.MailContactBoxListItemBean;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.view.base.IBaseStateView;
import com.ralsavan.country.seller.presentation.presenter.MailItemDetailPresenter;

public class MailItemDetailContract {

    public interface View extends IBaseStateView<MailItemDetailPresenter>,
            BasePageStateContract.View{

        void onTitleBack();

        void updateMailContactInBoxItemDetailView(MailContactBoxListItemBean mailContactBoxListItemBean);

        void viewMailDetailFailed(Throwable throwable);

        void viewMailDetailSuccess();

        void updateMailContactOutBoxItemDetailView(MailContactBoxListItemBean mailContactBoxListItemBean);

    }

    public interface Presenter extends IBasePresenter<View>,
            BasePageStateContract.Presenter{

        /**
         * The int type travels with the id; the view has separate inbox and outbox update methods
         * for the loaded item.
         */
        void viewMailDetail(long id, int type);

    }

}
