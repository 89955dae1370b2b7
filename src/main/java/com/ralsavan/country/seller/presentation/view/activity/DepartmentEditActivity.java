/*
 * Lets the user pick one of three departments for a user record and saves the choice at once.
 * Tapping a row shows only that row's radio button and takes the row label as the department text.
 * It then posts that text as the "department" field for the userId extra through
 * UserEditDataSourceImpl, on an IO thread with results on the main thread. On success the same
 * text goes back to the caller in the launch intent with result code 2 and the screen closes,
 * while the back icon closes it without posting. initView marks the current department from the
 * "department_profile" extra.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.data.repository.datasource.impl.UserEditDataSourceImpl;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.bean.BaseResultBean;
import com.ralsavan.country.seller.framework.presenter.IBasePresenter;
import com.ralsavan.country.seller.framework.rx.BaseHttpSubscriber;
import com.ralsavan.country.seller.framework.utils.base.ToastUtils;
import com.free.statuslayout.manager.StatusLayoutManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class DepartmentEditActivity extends BaseActivity {
    /**
     * Launch intent, kept from initView: onClick reads userId from it and goBackWithParameter
     * reuses it as the result data.
     */
    private Intent intent;
    @BindView(R.id.rb_ceo)
    RadioButton rbCeo;
    @BindView(R.id.rb_purchasing)
    RadioButton rbPurchasing;
    @BindView(R.id.rb_sales)
    RadioButton rbSales;

    @BindView(R.id.tv_ceo)
    AppCompatTextView tvCeo;
    @BindView(R.id.tv_purchasing)
    AppCompatTextView tvPurchasing;
    @BindView(R.id.tv_sales)
    AppCompatTextView tvSales;
    private UserEditDataSourceImpl userEditDataSource;
    /**
     * Label text of the last tapped row, which is sent to the server and later returned to the
     * caller.
     */
    private String departmentStr;

    @OnClick({R.id.rt_ceo, R.id.rt_purchasing, R.id.rt_sales, R.id.iv_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rt_ceo:
                rbCeo.setVisibility(View.VISIBLE);
                rbPurchasing.setVisibility(View.GONE);
                rbSales.setVisibility(View.GONE);

                departmentStr = tvCeo.getText().toString();
                break;
            case R.id.rt_purchasing:
                rbCeo.setVisibility(View.GONE);
                rbPurchasing.setVisibility(View.VISIBLE);
                rbSales.setVisibility(View.GONE);

                departmentStr = tvPurchasing.getText().toString();
                break;
            case R.id.rt_sales:
                rbCeo.setVisibility(View.GONE);
                rbPurchasing.setVisibility(View.GONE);
                rbSales.setVisibility(View.VISIBLE);

                departmentStr = tvSales.getText().toString();
                break;
            // Back returns before the post below, so only the three department rows reach it.
            case R.id.iv_back:
                finish();
                return;

        }

        // userId falls back to -1 when the extra is missing. onNext reads departmentStr when the
        // reply arrives, so it returns whichever row was tapped last.
        userEditDataSource.post(intent.getLongExtra("userId", -1), "department", departmentStr)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseHttpSubscriber<BaseResultBean>(this) {
            @Override
            public void onNext(BaseResultBean baseResultBean) {
                goBackWithParameter(intent, "department", departmentStr, 2);
            }

            @Override
            public void onError(Throwable e) {
                // After super.onError the exception message is toasted and the screen stays open,
                // so the user can pick again.
                super.onError(e);
                ToastUtils.show(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void goBackWithParameter(Intent intent, String paramentkey, String paramentValue, int code) {
        // With no intent, nothing is set and the activity stays open. Otherwise the caller gets
        // result code 2 with the chosen text under the given key.
        if (intent != null) {
            intent.putExtra(paramentkey, paramentValue);
            setResult(code, intent);
            finish();
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        intent = getIntent();
        // A switch on a null String throws, so the missing-extra case is checked first. An
        // unmatched value leaves every radio button as the layout sets it.
        if(intent.getStringExtra("department_profile") != null) {
            switch (intent.getStringExtra("department_profile")) {
                case "Director/CEO/General/Manager":
                    rbCeo.setVisibility(View.VISIBLE);
                    break;
                case "Purchasing":
                    rbPurchasing.setVisibility(View.VISIBLE);
                    break;
                case "Sales":
                    rbSales.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        // Created directly here; this screen has no component to inject it.
        userEditDataSource=new UserEditDataSourceImpl();
    }

    @Override
    public void setPresenter(IBasePresenter persenter) {

    }

    @Override
    public BaseComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        return null;
    }

    @Override
    protected void inject(Bundle savedInstanceState, BaseComponent component) {

    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_edit_department;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {

    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }
}
