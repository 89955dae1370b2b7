/*
 * Holds two SpecialModel instances and an activity Context that dependency injection fills in. The
 * fields are package-private, so SpecialInjectObject_MembersInjector in this package can assign
 * them directly.
 */
package com.ralsavan.country.seller.data.model;

import android.content.Context;

import com.ralsavan.country.seller.di.scope.base.ActivityContext;

import javax.inject.Inject;

public class SpecialInjectObject {

    @Inject
    SpecialModel specialModel1;
    @Inject
    SpecialModel specialModel2;
    /**
     * The ActivityContext qualifier picks which Context binding is injected here.
     */
    @ActivityContext
    @Inject
    Context context;

    public SpecialModel getSpecialModel1() {
        return specialModel1;
    }

    public void setSpecialModel1(SpecialModel specialModel1) {
        this.specialModel1 = specialModel1;
    }

    public SpecialModel getSpecialModel2() {
        return specialModel2;
    }

    public void setSpecialModel2(SpecialModel specialModel2) {
        this.specialModel2 = specialModel2;
    }

    @Override
    public String toString() {
        return "SpecialInjectObject{" +
                "specialModel1=" + specialModel1 +
                ", specialModel2=" + specialModel2 +
                ", context=" + context +
                '}';
    }
}
