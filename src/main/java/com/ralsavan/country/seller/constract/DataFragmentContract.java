/*
 * Pairs an empty View interface and an empty Presenter interface, each typed against the other, on
 * top of the shared BaseStateConstract.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class DataFragmentContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {

    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {

    }

}
