/*
 * RxJava Observer base that can hold a weakly referenced Context and offers empty lifecycle hooks.
 * onNext, onError and onComplete are left to subclasses.
 */
package com.ralsavan.country.seller.framework.rx;

import android.content.Context;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public abstract class BaseSubscriber<T> implements Observer<T> {

    private Context context;
    /**
     * Weak, so a pending subscription does not keep the Context from being garbage collected.
     */
    private WeakReference<Context> weakReferenceCts;

    public BaseSubscriber(Context context) {
        weakReferenceCts = new WeakReference<>(context);
    }

    public BaseSubscriber() {

    }

    /**
     * Returns null once the Context has been collected.
     */
    public Context getContext() {
        return weakReferenceCts.get();
    }

    public void setContext(Context context) {
        this.weakReferenceCts = new WeakReference<>(context);
    }


    /**
     * No-argument overload, separate from Observer's onSubscribe(Disposable).
     */
    public void onSubscribe() {

    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    public void onUnsubscribe() {

    }

    public void onTerminate() {

    }
}
