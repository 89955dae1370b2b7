/*
 * Declares the smallest contract here: the view has only a back action, and the presenter adds
 * nothing to the base presenter.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class SelectedProductsContract extends BaseStateConstract {
    public interface View extends BaseStateConstract.View<Presenter>{
        void onTitleBack();
    }

    public interface Presenter extends BaseStateConstract.Presenter<SelectedProductsContract.View> {

    }

}
