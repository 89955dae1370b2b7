/*
 * Describes a product keyword screen whose presenter adds nothing to the base and whose view adds
 * only back navigation from the title.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class ProductKeywordContract extends BaseStateConstract{
    public interface Presenter extends BaseStateConstract.Presenter<View> {
    }

    public interface View extends BaseStateConstract.View<Presenter> {
        void onTitleBack();
    }
}
