/*
 * Marker interface; inject casts the fragment's component to this type.
 */
package com.branotra.sm.ui.updateinvoiceaddress;

public interface UpdateInvoiceAddressComponent {
}
