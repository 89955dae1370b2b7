package com.ralsavan.country.seller.framework.constract;

import com.ralsavan.country.seller.framework.presenter.IBaseStatePresenter;
import com.ralsavan.country.seller.framework.view.base.IBaseStateView;

/**
 * <pre>
 * Desc BaseStateConstract 框架 MVP 基础类（view、present）
 * </pre>
 */
public abstract class BaseStateConstract {

    /**
     * 继承 IBaseStatePresenter 接口的 Presenter 接口
     * @param <V> 继承 IBaseStateView 的接口
     */
    public interface Presenter<V extends IBaseStateView> extends IBaseStatePresenter<V> {
    }

    /**
     * 继承 IBaseStateView 的 View 接口
     * @param <P> 继承 IBaseStatePresenter 的接口
     */
    public interface View<P extends IBaseStatePresenter> extends IBaseStateView<P> {
    }
}
