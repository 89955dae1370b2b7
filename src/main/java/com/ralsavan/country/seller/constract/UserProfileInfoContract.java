/*
 * Declares a user profile screen's contract. Its view adds only onTitleBack(), and its presenter
 * adds nothing to the base one.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class UserProfileInfoContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {
        void onTitleBack();
    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {

    }

}
