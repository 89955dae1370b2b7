/*
 * Drives the product management screen: the presenter adds no members, and the view offers a
 * drawer toggle, title back navigation and String getters for product id, name, model and a date
 * range.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class ProductManagementContract extends BaseStateConstract{

    public interface Presenter extends BaseStateConstract.Presenter<View>{
    }

    public interface View extends BaseStateConstract.View<Presenter>{
        void onTitleBack();
        void toggleDrawer();

        String getSearchProductID();
        String getSearchProductName();
        String getSearchProductModel();
        String getSearchDateStart();
        String getSearchDateEnd();
    }
}
