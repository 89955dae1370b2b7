/*
 * Gives Dagger one Observable<FragmentEvent> supplied by the caller. The constructor stores it,
 * and provideObservableFragmentEvent returns that same instance for every request. A null passed
 * in fails later, in the generated factory's null check.
 */
package com.ralsavan.country.seller.di.module.base;

import com.trello.rxlifecycle3.android.FragmentEvent;

import dagger.Module;
import dagger.Provides;

import io.reactivex.Observable;

@Module
public class RxFragmentLifecycleModule {
    Observable<FragmentEvent> fragmentEventObservable;

    public RxFragmentLifecycleModule(Observable<FragmentEvent> fragmentEventObservable) {
        this.fragmentEventObservable = fragmentEventObservable;
    }

    @Provides
    Observable<FragmentEvent> provideObservableFragmentEvent() {
        return fragmentEventObservable;
    }
}
