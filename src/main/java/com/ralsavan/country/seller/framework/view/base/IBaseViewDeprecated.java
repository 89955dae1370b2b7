/*
 * Older view contract that receives its presenter through initPresenter instead of setPresenter.
 */
package com.ralsavan.country.seller.framework.view.base;

import com.ralsavan.country.seller.framework.presenter.IBasePresenterDeprecated;

public interface IBaseViewDeprecated<P extends IBasePresenterDeprecated> {

    void initPresenter(P presenter);

}
