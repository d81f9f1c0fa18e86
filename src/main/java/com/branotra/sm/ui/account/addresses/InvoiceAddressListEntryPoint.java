package com.branotra.sm.ui.account.addresses;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface InvoiceAddressListEntryPoint {
}
