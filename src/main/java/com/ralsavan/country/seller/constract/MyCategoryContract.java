/*
 * Contract for a category screen whose view adds only a title-back callback and whose presenter
 * adds nothing.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class MyCategoryContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<MyCategoryContract.Presenter>{

        void onTitleBack();

    }

    public interface Presenter extends BaseStateConstract.Presenter<MyCategoryContract.View>{

    }

}
