/*
 * Minimal contract for a delivery arrangement screen: the Presenter adds nothing to the base, and
 * the View only offers back navigation and drawer toggling.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class ArrangeDeliveryContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {
        void onTitleBack();

        void toggleDrawer();
    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {

    }
}
