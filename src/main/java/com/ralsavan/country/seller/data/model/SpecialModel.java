/*
 * Immutable holder of a name, an int and a Context, all set once in the constructor. toString is
 * the only method.
 */
package com.ralsavan.country.seller.data.model;

import android.content.Context;

/**
 * The demo object SpecialModule provides to the demo screen (MainActivity): a name, a number and
 * the application context it was made with.
 */
public class SpecialModel {
    private final String name;
    private final int value;
    /**
     * Holding a Context keeps that Context reachable for as long as this object is referenced.
     */
    private final Context context;

    public SpecialModel(String name, int value, Context context) {
        this.name = name;
        this.value = value;
        this.context = context;
    }

    /**
     * Includes the Context's own toString output along with the name and value.
     */
    @Override
    public String toString() {
        return "SpecialModel{" +
                "name='" + name + '\'' +
                ", value=" + value +
                ", context=" + context +
                '}';
    }
}
