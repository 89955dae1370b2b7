/*
 * Contract for a login host screen: the view adds only a title-back callback, and the presenter
 * adds nothing to the base.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class LoginMainContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter>{

        void onTitleBack();

    }

    public interface Presenter extends BaseStateConstract.Presenter<View>{

    }

}
