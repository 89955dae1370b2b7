/*
 * Contract for a customer list screen; the view adds only a title-back callback and the presenter
 * adds nothing.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class NewCustomerListContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<NewCustomerListContract.Presenter>{
        void onTitleBack();
    }

    public interface Presenter extends BaseStateConstract.Presenter<NewCustomerListContract.View>{

    }

}
