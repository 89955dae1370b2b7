/*
 * Activity-scoped presenter for the product selection screen. Its only behavior is deciding
 * whether the back press should close the category popup; the lifecycle hooks are empty.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;

import com.ralsavan.country.seller.constract.SelectProductsContract;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;

import javax.inject.Inject;

@PerActivity
public class SelectProductsPresenter extends BasePresenter<SelectProductsContract.View>
        implements SelectProductsContract.Presenter {

    private static final String TAG = "SelectProductsPresenter";

    @Inject
    public SelectProductsPresenter(@ActivityContext Context ctx, SelectProductsContract.View view) {
        super(ctx, view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * 拦截返回事件，若分类菜单被展开，则折叠
     */
    @Override
    public boolean onBackPressedIntercept() {
        // The popup may not exist yet, hence the null check. When it is missing or hidden, false
        // lets the back press through; when it is showing, showCatPop is called and true reports
        // the press as handled.
        if(view.getOrderCatPopup() != null && view.getOrderCatPopup().isShowing()){
            view.showCatPop();
            return true;
        }else{
            return false;
        }

    }
}
