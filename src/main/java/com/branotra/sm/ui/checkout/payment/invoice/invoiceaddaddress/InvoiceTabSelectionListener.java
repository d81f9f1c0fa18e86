/*
 * Maps the invoice-type tabs to an AddressType: position 0 selects the personal invoice, while any
 * other position, or a null tab, selects the corporate one.
 */
package com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress;

import com.google.android.material.tabs.TabLayout;

import model.AddressType;

public final class InvoiceTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final InvoiceAddAddressFragment fragment;

    public InvoiceTabSelectionListener(InvoiceAddAddressFragment invoiceAddAddressFragment) {
        this.fragment = invoiceAddAddressFragment;
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        // Each branch stores the type on the fragment before calling applyInvoiceType, so the
        // field already holds the new value when that call runs. Reselect and unselect do nothing.
        if (tab == null || tab.getPosition() != 0) {
            this.fragment.invoiceType = AddressType.CORPORATE_INVOICE;
            this.fragment.applyInvoiceType(AddressType.CORPORATE_INVOICE);
            return;
        }
        this.fragment.invoiceType = AddressType.PERSONAL_INVOICE;
        this.fragment.applyInvoiceType(AddressType.PERSONAL_INVOICE);
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }
}
