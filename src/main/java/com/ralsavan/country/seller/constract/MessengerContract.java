/*
 * Contract for a customer-service list: the presenter loads the list and passes its entries to
 * customerServiceListSuccessfully. The outer class does not extend BaseStateConstract, though its
 * nested interfaces use that base's View and Presenter.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.data.model.CustomerServiceListModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

import java.util.List;

public class MessengerContract {

    public interface View extends BaseStateConstract.View<MessengerContract.Presenter>{

        void customerServiceListSuccessfully(List<CustomerServiceListModel.CustomerServiceModel> data);

    }

    public interface Presenter extends BaseStateConstract.Presenter<MessengerContract.View>{

        void getCustomerServiceList();

    }

}
