/*
 * Dagger members injector for BaseFragment that holds one provider for the application use case
 * and one for the presenter. injectMembers takes a value from each and places it on the fragment.
 */
package com.ralsavan.country.seller.framework.base;

import com.ralsavan.country.seller.di.component.base.BaseComponent;
import com.ralsavan.country.seller.domain.usecase.impl.ApplicationUseCase;
import com.ralsavan.country.seller.framework.presenter.IBaseStatePresenter;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends IBaseStatePresenter, C
			extends BaseComponent>
		implements MembersInjector<BaseFragment<P, C>> {
	private final Provider<ApplicationUseCase> applicationUseCaseProvider;

	private final Provider<P> presenterProvider;

	public BaseFragment_MembersInjector(Provider<ApplicationUseCase> applicationUseCaseProvider, Provider<P> presenterProvider) {
		this.applicationUseCaseProvider = applicationUseCaseProvider;
		this.presenterProvider = presenterProvider;
	}

	/**
	 * A static factory that does the same as the constructor while carrying the type parameters P
	 * and C.
	 */
	public static <P extends IBaseStatePresenter, C extends BaseComponent> MembersInjector<BaseFragment<P, C>> create(
			Provider<ApplicationUseCase> applicationUseCaseProvider, Provider<P> presenterProvider) {
		return new BaseFragment_MembersInjector<P, C>(applicationUseCaseProvider, presenterProvider);
	}

	@Override
	public void injectMembers(BaseFragment<P, C> instance) {
		// A null fragment fails here with a message before either provider is asked for a value.
		Objects.requireNonNull(instance, "Cannot inject members into a null reference");
		instance.applicationUseCase = applicationUseCaseProvider.get();
		// The presenter goes through setPresenter instead of a direct field write, so whatever
		// that setter does also runs.
		instance.setPresenter(presenterProvider.get());
	}

	public static <P extends IBaseStatePresenter, C extends BaseComponent> void injectApplicationUseCase(
			BaseFragment<P, C> instance, Provider<ApplicationUseCase> applicationUseCaseProvider) {
		// Sets only the use case field and leaves the presenter as it is.
		instance.applicationUseCase = applicationUseCaseProvider.get();
	}
}
