/*
 * Makes an activity's lifecycle event stream injectable, with the caller supplying the stream when
 * it constructs the module. The provider returns that same Observable object every time, so all
 * consumers observe one stream.
 */
package com.ralsavan.country.seller.di.module.base;

import com.trello.rxlifecycle3.android.ActivityEvent;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class RxActivityLifecycleModule {

    Observable<ActivityEvent> activityEventObservable;

    public RxActivityLifecycleModule(Observable<ActivityEvent> activityEventObservable){
        this.activityEventObservable = activityEventObservable;
    }

    @Provides
    Observable<ActivityEvent> provideObservableActivityEvent(){
        return activityEventObservable;
    }
}
