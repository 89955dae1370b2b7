package com.ralsavan.country.seller.framework.constract;

import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.view.base.IBaseView;

/**
 * <pre>
 * Desc BaseConstract 框架 MVP 基础类（view、present）
 * </pre>
 *
 * <br />
 * <li>frame
 * <br />
 */
public abstract class BaseConstract {

    /**
     * 继承 IBasePresenter 接口的 Persenter 接口
     * @param <V> 继承 IBaseView 的接口
     */
    public interface Persenter<V extends IBaseView> extends IBasePresenter<V> {
    }

    /**
     * 继承 IBaseView 的 View 接口
     * @param <P> 继承 IBasePresenter 的接口
     */
    public interface View<P extends IBasePresenter> extends IBaseView<P> {
    }
}
