package com.branotra.sm.data.repository;

import com.branotra.sm.data.api.InvoiceAddressService;

import dr.c;

/**
 * get() fetches an InvoiceAddressService from the stored c on every call and wraps it in a new
 * InvoiceAddressRepository. This factory keeps no instance between calls.
 */
public final class InvoiceAddressRepository_Factory implements c {
    private final c invoiceAddressServiceProvider;

    private InvoiceAddressRepository_Factory(c invoiceAddressServiceProvider) {
        this.invoiceAddressServiceProvider = invoiceAddressServiceProvider;
    }

    @Override
    public InvoiceAddressRepository get() {
        return newInstance((InvoiceAddressService) this.invoiceAddressServiceProvider.get());
    }

    public static InvoiceAddressRepository_Factory create(c invoiceAddressServiceProvider) {
        return new InvoiceAddressRepository_Factory(invoiceAddressServiceProvider);
    }

    public static InvoiceAddressRepository newInstance(InvoiceAddressService invoiceAddressService) {
        return new InvoiceAddressRepository(invoiceAddressService);
    }
}
