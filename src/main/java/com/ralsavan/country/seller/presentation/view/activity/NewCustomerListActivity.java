/*
 * Shows a list screen under a custom toolbar, filling the hooks that BaseActivity calls to supply
 * the layout, build and inject the dependency component, set up the toolbar and load the list.
 * initToolbar wires the left icon to close the screen through onTitleBack and the right icon to
 * open NewCustomerActivity. initData gives the RecyclerView a MyCustomerListAdapter over a list of
 * four empty strings, so the rows come from that local list and not from the presenter. The
 * contract's loading, data and error callbacks do nothing here, and no status layout manager is
 * supplied.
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
import com.ralsavan.country.seller.constract.NewCustomerListContract;
import com.ralsavan.country.seller.di.component.NewCustomerListComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.framework.RalsavanApplication;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.presentation.view.adapter.MyCustomerListAdapter;
import com.free.statuslayout.manager.StatusLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 新客户activity
 */
public class NewCustomerListActivity extends BaseActivity<NewCustomerListContract.Presenter, NewCustomerListComponent>
        implements NewCustomerListContract.View {
    /**
     * ButterKnife binds these from the ids in activity_my_contacts; they are null until binding
     * runs, so initToolbar and initData must only run after the views are bound.
     */
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_left)
    ImageView toolbarLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    ImageView toolbarRight;
    @BindView(R.id.rv_my_contacts)
    RecyclerView rvMyContacts;

    /**
     * Assigned in initData; it stays null before that hook runs.
     */
    MyCustomerListAdapter adapter;

    /**
     * The intent carries no extras, so this screen needs no input from its caller.
     */
    public static Intent newInstance(Context context) {
        Intent intent = new Intent(context, NewCustomerListActivity.class);
        return intent;
    }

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
    public NewCustomerListComponent onCreateComponent(Bundle savedInstanceState, ApplicationComponent applicationComponent) {
        // Builds the component from the application singleton and the application component,
        // passing this activity in two argument positions.
        return NewCustomerListComponent.Initializer.init(RalsavanApplication.getInstance(), this, applicationComponent, this);
    }

    @Override
    protected void inject(Bundle savedInstanceState, NewCustomerListComponent component) {
        // Per NewCustomerListActivity_MembersInjector, injection fills the base activity's use
        // case and network receiver and then hands the presenter to setPresenter.
        component.inject(this);
    }

    @Override
    protected int getContentLayoutId() {
        // Every @BindView id above must exist in this layout, or binding fails when the screen
        // opens.
        return R.layout.activity_my_contacts;
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle savedInstanceState) {
        // Returning null means this screen has no status layout manager.
        return null;
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleBack();
            }
        });
        toolbarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts NewCustomerActivity without finishing this one, so going back from it
                // returns to this list.
                startActivity(NewCustomerActivity.newInstance(NewCustomerListActivity.this));
            }
        });
        toolbarTitle.setText(getString(R.string.new_customer));

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Four empty strings give the adapter four items.
        List<String> strings = new ArrayList<String>();
        strings.add("");
        strings.add("");
        strings.add("");
        strings.add("");

        adapter = new MyCustomerListAdapter(strings);
        // A RecyclerView lays out no rows until it has a layout manager, so this is set alongside
        // the adapter.
        rvMyContacts.setLayoutManager(new LinearLayoutManager(this));
        rvMyContacts.setAdapter(adapter);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    /**
     * toolbarLeft
     */
    @Override
    public void onTitleBack() {
        // Left toolbar icon path: closing the activity returns to whichever screen started it.
        finish();
    }

}
