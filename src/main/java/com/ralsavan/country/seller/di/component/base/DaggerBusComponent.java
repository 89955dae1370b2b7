package com.ralsavan.country.seller.di.component.base;

import com.ralsavan.country.seller.di.module.base.BusModule;

import dagger.internal.Preconditions;

/**
 * The component declares no bindings, so the generated class holds no state and ignores its
 * builder.
 */
public final class DaggerBusComponent implements BusComponent {
  private DaggerBusComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), as no module has to be supplied.
   */
  public static BusComponent create() {
    return builder().build();
  }

  public static final class Builder {
    private Builder() {}

    public BusComponent build() {
      return new DaggerBusComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method
     *     is deprecated and calls to it may be removed safely.
     */
    @Deprecated
    public Builder busModule(BusModule busModule) {
      // The module is only null-checked; build() creates the component without it.
      Preconditions.checkNotNull(busModule);
      return this;
    }
  }
}
