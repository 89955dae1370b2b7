/*
 * Builds the activity-level component. The Builder collects an ActivityModule and an
 * ApplicationComponent, build() checks both, and the constructor wires a provider that the
 * activity() accessor reads. The provider is created once per component, in initialize.
 */
package com.ralsavan.country.seller.di.component.base;

import androidx.appcompat.app.AppCompatActivity;

import com.ralsavan.country.seller.di.module.base.ActivityModule;
import com.ralsavan.country.seller.di.module.base.ActivityModule_ProvideActivityFactory;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Set in initialize from the builder's module; read by activity() on every call.
   */
  private Provider<AppCompatActivity> provideActivityProvider;

  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideActivityProvider = ActivityModule_ProvideActivityFactory.create(builder.activityModule);
  }

  @Override
  public AppCompatActivity activity() {
    // Each call asks the provider again, so what it returns depends on the module's provide
    // method.
    return provideActivityProvider.get();
  }

  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {}

    /**
     * Fails with IllegalStateException when either dependency was never set, so both setters must
     * run before build().
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * Rejects null at once with Preconditions.checkNotNull, before build() runs.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
