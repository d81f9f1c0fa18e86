/*
 * Supplies GetInvoiceAddressesUseCase objects that depend only on an InvoiceAddressRepository; get
 * pulls a repository from the provider stored by create and hands it to newInstance, producing a
 * new use case each time.
 */
package com.branotra.sm.data.address.domain;

import com.branotra.sm.data.repository.InvoiceAddressRepository;

import dagger.internal.Provider;

public final class GetInvoiceAddressesUseCase_Factory implements Provider<GetInvoiceAddressesUseCase> {
    private final Provider<InvoiceAddressRepository> invoiceAddressRepositoryProvider;

    private GetInvoiceAddressesUseCase_Factory(Provider<InvoiceAddressRepository> invoiceAddressRepositoryProvider) {
        this.invoiceAddressRepositoryProvider = invoiceAddressRepositoryProvider;
    }

    @Override
    public GetInvoiceAddressesUseCase get() {
        // The repository lookup is deferred to this point, so creating the factory never touches
        // the repository provider.
        return newInstance(invoiceAddressRepositoryProvider.get());
    }

    public static GetInvoiceAddressesUseCase_Factory create(Provider<InvoiceAddressRepository> invoiceAddressRepositoryProvider) {
        return new GetInvoiceAddressesUseCase_Factory(invoiceAddressRepositoryProvider);
    }

    public static GetInvoiceAddressesUseCase newInstance(InvoiceAddressRepository invoiceAddressRepository) {
        return new GetInvoiceAddressesUseCase(invoiceAddressRepository);
    }
}
