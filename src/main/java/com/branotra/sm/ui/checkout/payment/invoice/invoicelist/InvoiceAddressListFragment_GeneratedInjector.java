package com.branotra.sm.ui.checkout.payment.invoice.invoicelist;

/** Marker for the generated component that injects InvoiceAddressListFragment. */
public interface InvoiceAddressListFragment_GeneratedInjector {
}
