/*
 * Fills in the injected state of an already constructed DeliveryListSubPresenter for Dagger.
 * injectMembers rejects null, then sets the view through setView and assigns the delivery
 * repository, the user login record repository and the download data source directly to their
 * package-visible fields, each from its own provider. The static inject methods each set a single
 * field from a given provider.
 */
package com.ralsavan.country.seller.presentation.presenter;

import com.ralsavan.country.seller.constract.DeliveryListFragmentContract;
import com.ralsavan.country.seller.data.repository.IDeliveryReposity;
import com.ralsavan.country.seller.data.repository.IUserLoginRecordReposity;
import com.ralsavan.country.seller.data.repository.datasource.IDownloadDataSource;

import dagger.MembersInjector;

import java.util.Objects;

import javax.inject.Provider;

public final class DeliveryListSubPresenter_MembersInjector implements MembersInjector<DeliveryListSubPresenter> {
    /**
     * One provider per injected member; each is called once per injectMembers.
     */
    private final Provider<DeliveryListFragmentContract.View> viewProvider;

    private final Provider<IDeliveryReposity> deliveryReposityProvider;

    private final Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider;

    private final Provider<IDownloadDataSource> downloadDataSourceProvider;

    public DeliveryListSubPresenter_MembersInjector(Provider<DeliveryListFragmentContract.View> viewProvider,
                                                    Provider<IDeliveryReposity> deliveryReposityProvider,
                                                    Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
                                                    Provider<IDownloadDataSource> downloadDataSourceProvider) {
        this.viewProvider = viewProvider;
        this.deliveryReposityProvider = deliveryReposityProvider;
        this.userLoginRecordReposityProvider = userLoginRecordReposityProvider;
        this.downloadDataSourceProvider = downloadDataSourceProvider;
    }

    /**
     * Equivalent to the constructor: the providers are kept, and each is first called in
     * injectMembers.
     */
    public static MembersInjector<DeliveryListSubPresenter> create(Provider<DeliveryListFragmentContract.View> viewProvider,
                                                                   Provider<IDeliveryReposity> deliveryReposityProvider,
                                                                   Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider,
                                                                   Provider<IDownloadDataSource> downloadDataSourceProvider) {
        return new DeliveryListSubPresenter_MembersInjector(viewProvider, deliveryReposityProvider, userLoginRecordReposityProvider, downloadDataSourceProvider);
    }

    @Override
    public void injectMembers(DeliveryListSubPresenter instance) {
        // A null instance fails fast with this message before any provider is called.
        Objects.requireNonNull(instance, "Cannot inject members into a null reference");
        // The constructor already received a view, and this call sets it again through setView
        // from viewProvider.
        instance.setView(viewProvider.get());
        // These direct writes need the presenter's fields to stay non-private and in this package.
        instance.deliveryReposity = deliveryReposityProvider.get();
        instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
        instance.downloadDataSource = downloadDataSourceProvider.get();
    }

    /**
     * Sets only the delivery repository and leaves the other members as they are.
     */
    public static void injectDeliveryReposity(DeliveryListSubPresenter instance,
                                              Provider<IDeliveryReposity> deliveryReposityProvider) {
        instance.deliveryReposity = deliveryReposityProvider.get();
    }

    /**
     * Sets only the user login record repository, which getDeliveryList needs before any request.
     */
    public static void injectUserLoginRecordReposity(DeliveryListSubPresenter instance,
                                                     Provider<IUserLoginRecordReposity> userLoginRecordReposityProvider) {
        instance.userLoginRecordReposity = userLoginRecordReposityProvider.get();
    }

    /**
     * Sets only the download data source.
     */
    public static void injectDownloadDataSource(DeliveryListSubPresenter instance,
                                                Provider<IDownloadDataSource> downloadDataSourceProvider) {
        instance.downloadDataSource = downloadDataSourceProvider.get();
    }
}
