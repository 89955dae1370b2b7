/*
 * RxJava Observer base for HTTP requests. onSubscribe calls the onStart hook, and onError logs the
 * throwable, then sorts it by type into onNetworkError, onServerError or one of the two
 * onOtherError overloads. Every hook only logs by default, so subclasses override just the ones
 * they need; onNext and onComplete are left to subclasses.
 */
package com.ralsavan.country.seller.framework.rx;

import android.content.Context;

import com.ralsavan.country.seller.framework.exception.NoNetworkConnectedException;
import com.ralsavan.country.seller.framework.exception.ServerException;
import com.ralsavan.country.seller.framework.exception.ThirdPartyLoginException;
import com.ralsavan.country.seller.framework.exception.UserNotExistLoginException;
import com.ralsavan.country.seller.framework.exception.UserPasswordLoginException;
import com.ralsavan.country.seller.framework.utils.base.LoggerUtils;
import com.google.gson.JsonSyntaxException;

import io.reactivex.disposables.Disposable;

import java.net.SocketException;
import java.net.UnknownHostException;

import retrofit2.HttpException;

public abstract class BaseHttpSubscriber<T> extends BaseSubscriber<T> {

    private static final String TAG = BaseHttpSubscriber.class.getSimpleName();

    public BaseHttpSubscriber(Context context) {
        super(context);
    }

    public BaseHttpSubscriber() {
        super();
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        super.onSubscribe(disposable);
        // onStart runs after the parent's onSubscribe, so a subclass can prepare UI knowing the
        // subscription has begun.
        onStart();
    }

    @Override
    public void onUnsubscribe() {
        super.onUnsubscribe();
    }

    /**
     * Empty hook for subclasses to override.
     */
    public void onStart() {

    }

    @Override
    public void onError(Throwable e) {
        LoggerUtils.d(BaseHttpSubscriber.TAG, "onError :  error : " + e + " , msg : " + e.getMessage());
        // A SocketException heads the chain below and is reported once, as a network error.
        if (e instanceof SocketException) {
            onNetworkError(e);
        } else if (e instanceof NoNetworkConnectedException) {
            onNetworkError(e);
        } else if (e instanceof JsonSyntaxException) {
            // Malformed JSON, HTTP error codes, unknown hosts and the login exceptions are all
            // reported as server errors, not network errors.
            onServerError(e);
        } else if (e instanceof HttpException) {
            onServerError(e);
        } else if (e instanceof UnknownHostException) {
            onServerError(e);
        } else if (e instanceof ServerException) {
            onServerError(e);
        } else if (e instanceof UserNotExistLoginException) {
            onServerError(e);
        } else if (e instanceof UserPasswordLoginException) {
            onServerError(e);
        } else if (e instanceof ThirdPartyLoginException) {
            // The message is expected as "type,message": "A,B" calls onOtherError("A", "B"), while
            // "A" or "A,B,C" falls back to onOtherError(e).
            String[] errorMsg = e.getMessage().split(",");
            if(errorMsg.length == 2) {
                onOtherError(errorMsg[0], errorMsg[1]);
            } else {
                onOtherError(e);
            }
        } else {
            onOtherError(e);
        }
    }

    public void onNetworkError(Throwable e) {
        LoggerUtils.d(BaseHttpSubscriber.TAG, "onNetworkError : " + e);
    }

    public void onServerError(Throwable e) {
        LoggerUtils.d(BaseHttpSubscriber.TAG, "onServerError : " + e);
    }

    /**
     * Receives the two comma-separated parts of a ThirdPartyLoginException message.
     */
    public void onOtherError(String errorType, String e) {
        LoggerUtils.d(BaseHttpSubscriber.TAG, "onOtherError : " + errorType + " " + e);
    }

    public void onOtherError(Throwable e) {
        LoggerUtils.d(BaseHttpSubscriber.TAG, "onOtherError : " + e);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

}
