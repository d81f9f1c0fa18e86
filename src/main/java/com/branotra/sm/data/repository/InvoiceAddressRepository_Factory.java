package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.InvoiceAddressService;

import dagger.internal.Provider;

/**
 * get() fetches an InvoiceAddressService from the stored Provider on every call and wraps it in a new
 * InvoiceAddressRepository. This factory keeps no instance between calls.
 */
public final class InvoiceAddressRepository_Factory implements Provider {
    private final Provider invoiceAddressServiceProvider;

    private InvoiceAddressRepository_Factory(Provider invoiceAddressServiceProvider) {
        this.invoiceAddressServiceProvider = invoiceAddressServiceProvider;
    }

    @Override
    public InvoiceAddressRepository get() {
        return newInstance((InvoiceAddressService) this.invoiceAddressServiceProvider.get());
    }

    public static InvoiceAddressRepository_Factory create(Provider invoiceAddressServiceProvider) {
        return new InvoiceAddressRepository_Factory(invoiceAddressServiceProvider);
    }

    public static InvoiceAddressRepository newInstance(InvoiceAddressService invoiceAddressService) {
        return new InvoiceAddressRepository(invoiceAddressService);
    }
}
