/*
 * Contract that links a view to its presenter and gives the view access to an ApplicationUseCase.
 */
package com.ralsavan.country.seller.framework.view.base;

import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;

public interface IBaseView<P extends IBasePresenter> {

    //UI与Presenter层交互
    void setPresenter(P presenter);

    ApplicationUseCase getApplicationUseCase();

}
