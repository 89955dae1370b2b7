/*
 * Retry policy for retryWhen: each upstream error either schedules a resubscription after a fixed
 * delay or, once the retries are used up, is passed on as the final error.
 */
package com.ralsavan.country.seller.framework.net;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * For retryWhen: resubscribes after a failure, up to maxRetries times, waiting retryDelayMillis
 * before each retry; the failure after the last retry goes on to the subscriber.
 */
public class RetryWithDelay implements Function<Observable<Throwable>, ObservableSource<?>> {

    private final int maxRetries;
    private final int retryDelayMillis;
    /**
     * Counted per instance and never reset, so one instance gives at most maxRetries retries over
     * its whole life. A chain that needs its own count needs a new instance.
     */
    private int retryCount;

    public RetryWithDelay(int maxRetries, int retryDelayMillis) {
        this.maxRetries = maxRetries;
        this.retryDelayMillis = retryDelayMillis;
    }

    @Override
    public ObservableSource<?> apply(Observable<Throwable> errors) {
        return errors.flatMap(new Function<Throwable, ObservableSource<?>>() {
            @Override
            public ObservableSource<?> apply(Throwable throwable) {
                // For example, with maxRetries 3 and a delay of 1000 ms, the first three failures
                // each wait one second and then resubscribe. The fourth failure skips this branch
                // and is passed on.
                if (++retryCount <= maxRetries) {
                    // Whatever the timer emits tells retryWhen to resubscribe; the timer's value
                    // itself is never used.
                    return Observable.timer(retryDelayMillis, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
