/*
 * Shows a screen with a toolbar and a vertical list, wired through OneLevelComponent.
 * onCreateComponent() supplies the component, and inject() uses it to fill the use case, network
 * receiver and presenter. The init hooks set the layout, the toolbar and the list. The toolbar's
 * left icon and onTitleBack() both close the activity.
 */
package com.ralsavan.country.seller.example.onelevelpackage;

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
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;


public class OnLevelActivity extends BaseActivity<OneLevelContract.Presenter,OneLevelComponent>
        implements OneLevelContract.View{


    @BindView(R.id.rv_my_contacts)
    RecyclerView rvMyContacts;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;

    OneLevelAdapter adapter;


    /**
     * This only builds the explicit Intent; the caller still has to start it.
     */
    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, OnLevelActivity.class);
        return intent;
    }

    @Override
    public OneLevelComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent appComponent) {
        // Hands the application instance, this activity twice and the parent component to
        // OneLevelComponent.Initializer, which returns the component that inject() uses.
        return OneLevelComponent.Initializer.INSTANCE.init(RalsavanApplication.getInstance(), this,appComponent,this);
    }

    @Override
    protected void inject(Bundle savedInstanceState,OneLevelComponent component) {
        // Through OnLevelActivity_MembersInjector, this sets the use case and network receiver via
        // BaseActivity and the presenter via setPresenter().
        component.inject(this);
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
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        // The left icon acts as back and goes through onTitleBack(), the same method the View
        // contract exposes.
        toolbarLeft.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                onTitleBack();
            }
        });
        toolbarTitle.setText(getString(R.string.create_spot_orders));

    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }



    @Override
    protected void initData(Bundle savedInstanceState) {
        List<String> list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");
        // The adapter gets a four-item list and is created here rather than injected, so it
        // belongs to this activity instance alone.
        adapter = new OneLevelAdapter(list);
        // RecyclerView shows no rows until it has a layout manager; LinearLayoutManager stacks the
        // rows vertically.
        rvMyContacts.setLayoutManager(new LinearLayoutManager(this));
        rvMyContacts.setAdapter(adapter);
    }




    //============== implements OneLevelContract.View ==============
    @Override
    public void showLoading() {

    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType viewStateType) {

    }


    @Override
    public void onTitleBack() {
        // Closing the activity is the whole back action; nothing is saved first.
        finish();
    }
}
