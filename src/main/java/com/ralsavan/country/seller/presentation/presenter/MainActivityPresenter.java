/*
 * Presenter for the main activity, built by Dagger with the activity context, its view and a
 * database manager. insertData writes a Data row through the manager's DAO session and then logs
 * the manager. The presenter registers with the app event bus in onCreate and unregisters in
 * onDestroy; in between, receiveMsg, whose parameter is a plain Object, logs what it is given.
 * sayHello and bingo return fixed strings.
 */
package com.ralsavan.country.seller.presentation.presenter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.ralsavan.country.seller.constract.MainActivityConstract;
import com.ralsavan.country.seller.data.db.IGreenDaoDBManager;
import com.ralsavan.country.seller.data.entity.Data;
import com.ralsavan.country.seller.di.scope.base.ActivityContext;
import com.ralsavan.country.seller.di.scope.base.PerActivity;
import com.ralsavan.country.seller.framework.presenter.BasePresenter;
import com.ralsavan.country.seller.framework.utils.base.BusUtils;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

@PerActivity
public class MainActivityPresenter extends BasePresenter<MainActivityConstract.View> implements MainActivityConstract.Presenter {

    private static final String TAG = "MainActivityPresenter";

    /**
     * Set only by the constructor; insertData depends on it being non-null.
     */
    private IGreenDaoDBManager greenDaoDBManager;

    @Override
    public String sayHello() {
        Log.d(TAG, "Say hello." + view);
        return "hello";
    }

    @Override
    public void insertData(Data data){
        greenDaoDBManager.getDaoSession().getDataDao().insert(data);
        log.d("greenDaoDBManager : " + greenDaoDBManager.toString());
    }

    @Override
    public String bingo() {
        return "bingo";
    }

    @Inject
    public MainActivityPresenter(@ActivityContext Context ctx, MainActivityConstract.View view,
                                 IGreenDaoDBManager mGreenDaoDBManager) {
        super(ctx, view);
        this.greenDaoDBManager = mGreenDaoDBManager;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Must be matched by the unregister in onDestroy, so that the bus stops delivering to this
        // presenter and stops holding it once the activity is gone.
        BusUtils.getAppBus().register(this);
    }

    @Subscribe
    public void receiveMsg(Object object) {
        LoggerUtils.d(TAG, "receiveMsg : " + object);
    }

    @Override
    public void onResume() {

    }

    @Override
    public void onDestroy() {
        BusUtils.getAppBus().unregister(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
