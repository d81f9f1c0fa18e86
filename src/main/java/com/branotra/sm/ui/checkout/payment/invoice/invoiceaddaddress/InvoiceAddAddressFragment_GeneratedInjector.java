package com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress;

/** Marker for the generated component that injects InvoiceAddAddressFragment. */
public interface InvoiceAddAddressFragment_GeneratedInjector {
}
