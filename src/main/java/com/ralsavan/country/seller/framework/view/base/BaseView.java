/*
 * Abstract base for state views bound to a presenter type; it adds no members to IBaseStateView.
 */
package com.ralsavan.country.seller.framework.view.base;

import com.ralsavan.country.seller.framework.presenter.IBasePresenter;

public abstract class BaseView<P extends IBasePresenter> implements IBaseStateView<P> {

}
