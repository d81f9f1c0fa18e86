/*
 * Produces GetAddressListUseCase instances from five injected providers: company store, last
 * location, delivery and invoice address repositories, and address selection manager. create
 * records the providers, and get resolves each one and passes the results to newInstance.
 * newInstance then calls the use case constructor with them in the same order. No instance is kept
 * between calls, so any sharing of dependencies comes only from what the providers themselves
 * return.
 */
package com.branotra.sm.data.address.domain;

import app.address.AddressSelectionManager;

import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.repository.DeliveryAddressRepository;
import com.branotra.sm.data.repository.InvoiceAddressRepository;
import com.branotra.sm.location.LastLocation;

import dagger.internal.Provider;

public final class GetAddressListUseCase_Factory implements Provider<GetAddressListUseCase> {
    private final Provider<CompanyStore> companyStoreProvider;

    private final Provider<LastLocation> locationStoreProvider;

    private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private final Provider<InvoiceAddressRepository> invoiceAddressRepositoryProvider;

    private final Provider<AddressSelectionManager> addressSelectionManagerProvider;

    /**
     * Private, so instances come only through create.
     */
    private GetAddressListUseCase_Factory(Provider<CompanyStore> companyStoreProvider,
                                          Provider<LastLocation> locationStoreProvider,
                                          Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
                                          Provider<InvoiceAddressRepository> invoiceAddressRepositoryProvider,
                                          Provider<AddressSelectionManager> addressSelectionManagerProvider) {
        this.companyStoreProvider = companyStoreProvider;
        this.locationStoreProvider = locationStoreProvider;
        this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
        this.invoiceAddressRepositoryProvider = invoiceAddressRepositoryProvider;
        this.addressSelectionManagerProvider = addressSelectionManagerProvider;
    }

    @Override
    public GetAddressListUseCase get() {
        // Each call resolves all five providers in field order; if any provider throws, no use
        // case is built and the exception propagates to the caller.
        return newInstance(companyStoreProvider.get(), locationStoreProvider.get(), deliveryAddressRepositoryProvider.get(), invoiceAddressRepositoryProvider.get(), addressSelectionManagerProvider.get());
    }

    public static GetAddressListUseCase_Factory create(Provider<CompanyStore> companyStoreProvider,
                                                       Provider<LastLocation> locationStoreProvider,
                                                       Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
                                                       Provider<InvoiceAddressRepository> invoiceAddressRepositoryProvider,
                                                       Provider<AddressSelectionManager> addressSelectionManagerProvider) {
        // Each call makes a new factory object; unlike the dependency-free factories, no shared
        // instance is kept.
        return new GetAddressListUseCase_Factory(companyStoreProvider, locationStoreProvider, deliveryAddressRepositoryProvider, invoiceAddressRepositoryProvider, addressSelectionManagerProvider);
    }

    /**
     * Lets a caller build the use case directly from already-resolved dependencies, bypassing the
     * providers; it adds no checks, so null arguments reach the constructor as given.
     */
    public static GetAddressListUseCase newInstance(CompanyStore companyStore, LastLocation lastLocation, DeliveryAddressRepository deliveryAddressRepository, InvoiceAddressRepository invoiceAddressRepository, AddressSelectionManager addressSelectionManager) {
        return new GetAddressListUseCase(companyStore, lastLocation, deliveryAddressRepository, invoiceAddressRepository, addressSelectionManager);
    }
}
