/*
 * Supplies WorkBenchContract.View to the dependency graph by asking the held WorkBenchModule on
 * each get(), with no caching. A null from provideWorkBenchContractView() becomes a
 * NullPointerException carrying the message below, and create() is the static way to wrap a
 * module.
 */
package com.ralsavan.country.seller.di.module;

import com.ralsavan.country.seller.constract.WorkBenchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkBenchModule_ProvideWorkBenchContractViewFactory implements Factory<WorkBenchContract.View> {
  private final WorkBenchModule module;

  public WorkBenchModule_ProvideWorkBenchContractViewFactory(WorkBenchModule module) {
    this.module = module;
  }

  @Override
  public WorkBenchContract.View get() {  
    return Preconditions.checkNotNull(
        module.provideWorkBenchContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WorkBenchContract.View> create(WorkBenchModule module) {  
    return new WorkBenchModule_ProvideWorkBenchContractViewFactory(module);
  }
}
