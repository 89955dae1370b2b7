/*
 * Rewrites errors on a backend Observable into the kinds the subscribers tell apart, and leaves
 * successful values untouched. Answers with a refused result code still arrive as normal values,
 * so callers must check the code themselves.
 */
package com.ralsavan.country.seller.framework.rx;

import com.google.gson.JsonParseException;
import com.ralsavan.country.seller.framework.exception.NoNetworkConnectedException;
import com.ralsavan.country.seller.framework.exception.ServerException;

import java.io.InterruptedIOException;
import java.net.SocketException;
import java.net.UnknownHostException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;
import retrofit2.HttpException;

/**
 * Applied to every backend call. Answers pass through as they are: each caller reads the result
 * code itself (1 = success; 0 = refused, with the server's message; 2 = third-party login
 * needed). Failures on the way are turned into the kinds {@link BaseHttpSubscriber} tells apart:
 * a time-out becomes a network error, an HTTP error status or an unreadable answer a
 * {@link ServerException}.
 */
public class HttpErrorHandleTransformer<T> implements ObservableTransformer<T, T> {

    public HttpErrorHandleTransformer() {
    }

    @Override
    public ObservableSource<T> apply(Observable<T> upstream) {
        // Only the error path is replaced: the stream ends with the converted error instead of the
        // original one.
        return upstream.onErrorResumeNext(new Function<Throwable, ObservableSource<? extends T>>() {
            @Override
            public ObservableSource<? extends T> apply(Throwable throwable) {
                return Observable.error(convert(throwable));
            }
        });
    }

    private static Throwable convert(Throwable throwable) {
        // Connection and DNS failures stay as they are. SocketException and InterruptedIOException
        // are unrelated types, so checking one before the other does not change which branch
        // catches a given error.
        if (throwable instanceof SocketException || throwable instanceof UnknownHostException) {
            return throwable;
        }
        // Covers time-outs, because SocketTimeoutException extends InterruptedIOException; a
        // time-out is reported as having no network.
        if (throwable instanceof InterruptedIOException) {
            return new NoNetworkConnectedException(throwable.getMessage(), throwable);
        }
        if (throwable instanceof HttpException) {
            HttpException e = (HttpException) throwable;
            // A non-2xx status, for example 500, becomes a ServerException with the message
            // "Server error : 500". The original is kept as the cause.
            return new ServerException("Server error : " + e.code(), e);
        }
        if (throwable instanceof JsonParseException) {
            // An answer Gson could not read is reported as a server error and carries the parser's
            // message.
            return new ServerException("Server error : " + throwable.getMessage(), throwable);
        }
        // Any other error passes through unchanged.
        return throwable;
    }
}
