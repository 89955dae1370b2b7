/*
 * Exercises the dependency-injection and event-bus setup. It builds its Dagger component from the
 * application component and injects itself. It then fills a separately created SpecialInjectObject
 * through a subcomponent. initView asks the presenter to insert a new Data record, and initData
 * and the first button both post a plain Object on the app bus. showLoading and onClick read
 * injectObject and presenter, so they depend on inject having run first.
 */
package com.ralsavan.country.seller.presentation.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ralsavan.country.seller.R;
import com.ralsavan.country.seller.common.types.ViewStateType;
import com.ralsavan.country.seller.constract.MainActivityConstract;
import com.ralsavan.country.seller.data.entity.Data;
import com.ralsavan.country.seller.data.model.SpecialInjectObject;
import com.ralsavan.country.seller.di.component.DaggerMainActivityComponent;
import com.ralsavan.country.seller.di.component.MainActivityComponent;
import com.ralsavan.country.seller.di.component.base.ApplicationComponent;
import com.ralsavan.country.seller.di.module.MainActivityModule;
import com.ralsavan.country.seller.di.module.SpecialModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.base.BaseActivity;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.free.statuslayout.manager.StatusLayoutManager;

@PerActivity
public class MainActivity extends BaseActivity<MainActivityConstract.Presenter, MainActivityComponent> implements MainActivityConstract.View {

    private static final String TAG = MainActivity.class.getSimpleName();
    @BindView(R.id.bt_1)
    Button bt1;
    @BindView(R.id.bt_2)
    Button bt2;
    /**
     * Not set by the members injector; inject assigns it when it creates the object for the
     * subcomponent.
     */
    SpecialInjectObject injectObject;

    /**
     * Stores a single Integer extra under a key chosen by the caller.
     */
    public static Intent newStartIntent(Context context, String key, Integer value) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(key, value);
        return intent;
    }

    @Override
    public MainActivityComponent onCreateComponent(Bundle savedInstanceBundle, ApplicationComponent applicationComponent) {
        // The component combines the application component with activity-level and screen-level
        // modules, both of which receive this activity.
        return DaggerMainActivityComponent.builder().applicationComponent(applicationComponent)
                .activityModule(new ActivityModule(this))
                .mainActivityModule(new MainActivityModule(this))
                .build();
    }

    @Override
    protected void inject(Bundle bundle, MainActivityComponent mainActivityComponent) {
        mainActivityComponent.inject(MainActivity.this);

        // The SpecialModule subcomponent fills a fresh SpecialInjectObject, assigned to
        // injectObject in the same expression so the log line below can use it.
        mainActivityComponent.getSpecialComponent(new SpecialModule())
                .injectSpecialObject(injectObject = new SpecialInjectObject());
        LoggerUtils.d(TAG, "injectObject : " + injectObject.toString());
    }


    @Override
    protected void initView(Bundle bundle) {
        // The record's first field is null, and its name is a fixed prefix plus the current
        // thread's CPU time in milliseconds, so separate launches normally insert different names.
        Data data = new Data(null, "Joey" + SystemClock.currentThreadTimeMillis());
        presenter.insertData(data);
    }


    @Override
    protected void initData(Bundle viewDataBundle) {
        showLoading();
    }

    @Override
    public void showLoading() {
        // Needs presenter and injectObject already set; if either is null, this line throws.
        Log.d(TAG, "showLoading : base activity ====> " + presenter.bingo() + " , " + injectObject.toString());
        LoggerUtils.d(TAG, "injectObject : " + injectObject.toString());
        Object event = new Object();
        // The posted event carries no data of its own.
        BusUtils.getAppBus().post(event);
    }

    @Override
    public void showDataView() {

    }

    @Override
    public void showErrorView(ViewStateType stateType) {
        Log.d(TAG, stateType.toString());
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds bt1 and bt2 once the base onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.bt_1)
    public void onClick(View view) {
        Object event = new Object();
        BusUtils.getAppBus().post(event);
        LoggerUtils.d(TAG, injectObject.toString());
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
    }

    @Override
    protected StatusLayoutManager initStatusLayoutManager(Bundle bundle) {
        return null;
    }

    @Override
    protected void initToolbar(Bundle bundle) {

    }
}
