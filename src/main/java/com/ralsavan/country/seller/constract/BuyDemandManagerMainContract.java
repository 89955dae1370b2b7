/*
 * Container contract above the buy-demand list fragments: the View refreshes all list fragments
 * and listens for their refresh results, and the Presenter takes category counts and answers
 * back-press interception.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.data.model.OrderListAllStateCountModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.presentation.view.fragment.BuyDemandListFragment;

public class BuyDemandManagerMainContract {

    public interface View extends BaseStateConstract.View<Presenter>, BuyDemandListFragment.OnResultRefreshListener{
        void refreshAllListFragment();

        @Override
        void onResultRefresh();
    }

    public interface Presenter extends BaseStateConstract.Presenter<View>  {
        void onUpdateOrderCatCount(OrderListAllStateCountModel orderListAllStateCountModel);

        boolean onBackPressedIntercept();
    }
}
