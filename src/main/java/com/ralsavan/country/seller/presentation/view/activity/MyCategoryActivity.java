/*
 * Shows a list screen with a back-arrow toolbar titled from create_spot_orders, backed by a
 * MyCategoryAdapter. The component built in onCreateComponent is passed to inject to supply the
 * presenter. The list content comes only from initData, which gives the adapter four empty strings
 * as its entries. The loading, data and error callbacks do nothing, and no status layout manager
 * is provided.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.MyCategoryContract;
import com.ralsavan.country.seller.di.component.MyCategoryComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.presentation.view.adapter.MyCategoryAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * The component type parameter is the type that inject receives, so MyCategoryComponent's inject
 * must accept this activity.
 */
public class MyCategoryActivity extends BaseActivity<MyCategoryContract.Presenter, MyCategoryComponent>
        implements MyCategoryContract.View{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.rv_my_contacts)
    RecyclerView rvMyContacts;

    MyCategoryAdapter adapter;


    /**
     * Intent for starting this screen; it carries no extras.
     */
    public static Intent newInstance(Context context){
        return new Intent(context,MyCategoryActivity.class);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_my_contacts;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        return null;
    }

    @Override
    public MyCategoryComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Builds the component from the application instance, the app-wide component and this
        // activity, which fills two separate parameter positions.
        return MyCategoryComponent.Initializer.init(RalsavanApplication.getInstance(),this, applicationComponent,this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType stateType) {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    protected void inject(Bundle savedInstanceState, MyCategoryComponent baseComponent) {
        baseComponent.inject(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // The back arrow and onTitleBack both end in finish.
        toolbarLeft.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
        toolbarTitle.setText(getString(R.string.create_spot_orders));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each empty string becomes one adapter entry, so the list holds four entries, whatever
        // the presenter loads.
        List<String> data = new ArrayList<>();
        data.add("");
        data.add("");
        data.add("");
        data.add("");
        adapter = new MyCategoryAdapter(data);
        // A plain LinearLayoutManager lays the rows out vertically, the default orientation.
        rvMyContacts.setLayoutManager(new LinearLayoutManager(this));
        rvMyContacts.setAdapter(adapter);
    }

    @Override
    public void onTitleBack() {
        finish();
    }

}
