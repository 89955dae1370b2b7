/*
 * Small contract for credit activation: the Presenter holds an EshopCreditActivateParamModel
 * through a getter and setter and submits it. The View exposes its submit Button and receives
 * activateCreditSuccessfully.
 */
package com.ralsavan.country.seller.constract;

import android.widget.Button;

import com.ralsavan.country.seller.data.model.EshopCreditActivateParamModel;
import com.ralsavan.country.seller.framework.constract.BaseStateConstract;

public class CreditActivateContract extends BaseStateConstract {

    public interface View extends BaseStateConstract.View<Presenter> {
        Button getBtSubmit();

        void activateCreditSuccessfully();
    }

    public interface Presenter extends BaseStateConstract.Presenter<View> {

        void submit();

        EshopCreditActivateParamModel getCreditActivateParamModel();

        void setCreditActivateParamModel(EshopCreditActivateParamModel creditActivateParamModel);
    }
}
