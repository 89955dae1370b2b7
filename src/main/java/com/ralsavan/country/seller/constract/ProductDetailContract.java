/*
 * Loads one product by id for a detail screen, with the presenter also acting as
 * ProductEditOptionPopupDialog's option listener.
 */
package com.ralsavan.country.seller.constract;

import com.ralsavan.country.seller.data.model.ProductModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;
import com.ralsavan.country.seller.framework.view.ProductEditOptionPopupDialog;
import com.ralsavan.country.seller.presentation.presenter.ProductDetailPresenter;

public class ProductDetailContract extends BaseStateConstract{

    public interface Presenter extends BaseStateConstract.Presenter<View>,
            ProductEditOptionPopupDialog.OnOptionListener {
        void loadProductDetail(Long productID);
    }

    /**
     * The type parameter is the concrete ProductDetailPresenter class rather than this Presenter
     * interface, so implementers see that class's full member set.
     */
    public interface View extends BaseStateConstract.View<ProductDetailPresenter>{
        ProductModel getCurrentProduct();
        void onDataSuccess();
    }
}
