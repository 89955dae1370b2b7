/*
 * Hands the activity it was built with to a Dagger graph under two bindings: the AppCompatActivity
 * type and an @ActivityContext-qualified Context.
 */
package com.ralsavan.country.seller.di.module.base;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.di.scope.base.ActivityContext;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the activity a per-activity graph is built for, as itself and as its Context.
 */
@Module
public class ActivityModule {

    /**
     * The single instance both provide methods return; the module holds it for as long as the
     * module itself is held.
     */
    private final AppCompatActivity mActivity;

    public ActivityModule(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    @Provides
    AppCompatActivity provideActivity() {
        return mActivity;
    }

    /**
     * Returns the same object as provideActivity; the qualifier keeps it apart from the
     * application Context.
     */
    @Provides
    @ActivityContext
    Context provideContext() {
        return mActivity;
    }
}
