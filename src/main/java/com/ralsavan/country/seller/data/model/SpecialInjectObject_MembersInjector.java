/*
 * Fills the injected fields of an existing SpecialInjectObject from providers given at
 * construction: create or the constructor stores the providers, and injectMembers then pulls a
 * value for each field. One provider serves both SpecialModel fields, so whether the two fields
 * end up as the same object depends on that provider.
 */
package com.ralsavan.country.seller.data.model;

import android.content.Context;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialInjectObject_MembersInjector
        implements MembersInjector<SpecialInjectObject> {

    private final Provider<SpecialModel> specialModel1AndSpecialModel2Provider;

    private final Provider<Context> contextProvider;

    public SpecialInjectObject_MembersInjector(
            Provider<SpecialModel> specialModel1AndSpecialModel2Provider,
            Provider<Context> contextProvider) {
        this.specialModel1AndSpecialModel2Provider = specialModel1AndSpecialModel2Provider;
        this.contextProvider = contextProvider;
    }

    public static MembersInjector<SpecialInjectObject> create(
            Provider<SpecialModel> specialModel1AndSpecialModel2Provider,
            Provider<Context> contextProvider) {
        return new SpecialInjectObject_MembersInjector(
                specialModel1AndSpecialModel2Provider, contextProvider);
    }

    @Override
    public void injectMembers(SpecialInjectObject instance) {
        // A null target fails at once with an explicit message, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called separately for each field, in the order model 1, model 2, context.
        instance.specialModel1 = specialModel1AndSpecialModel2Provider.get();
        instance.specialModel2 = specialModel1AndSpecialModel2Provider.get();
        instance.context = contextProvider.get();
    }

    /**
     * These static helpers each set one field from any provider, for callers that inject fields
     * one at a time instead of through injectMembers.
     */
    public static void injectSpecialModel1(SpecialInjectObject instance,
                                           Provider<SpecialModel> specialModel1Provider) {
        instance.specialModel1 = specialModel1Provider.get();
    }

    public static void injectSpecialModel2(SpecialInjectObject instance,
                                           Provider<SpecialModel> specialModel2Provider) {
        instance.specialModel2 = specialModel2Provider.get();
    }

    public static void injectContext(SpecialInjectObject instance, Provider<Context> contextProvider) {
        instance.context = contextProvider.get();
    }
}
