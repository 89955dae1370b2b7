/*
 * Declares an empty view and presenter pair on BaseStateConstract, adding no members to either.
 */
package com.ralsavan.country.seller.constract.base;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class BaseTemplateContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {

    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {

    }

}
