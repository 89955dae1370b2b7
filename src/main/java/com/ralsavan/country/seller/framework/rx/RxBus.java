/*
 * Event bus: send pushes an object to everyone subscribed through toObserverable at that moment.
 * Nothing is stored or replayed, so events sent before a subscription are lost.
 */
package com.ralsavan.country.seller.framework.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * A small event bus over a serialized PublishSubject: what is sent reaches the observers
 * subscribed at that moment. Sender and receiver must share one instance.
 */
public class RxBus {

    /**
     * toSerialized makes onNext calls from several threads reach observers one at a time instead
     * of overlapping.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    public void send(Object o) {
        bus.onNext(o);
    }

    /**
     * Receives every kind of object sent; receivers filter by type themselves.
     */
    public Observable<Object> toObserverable() {
        return bus;
    }

    public boolean hasObservers() {
        return bus.hasObservers();
    }
}
