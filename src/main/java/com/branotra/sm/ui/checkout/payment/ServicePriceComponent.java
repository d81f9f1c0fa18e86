/*
 * Empty interface that the Hilt fragment's inject casts its generated component to.
 */
package com.branotra.sm.ui.checkout.payment;

public interface ServicePriceComponent {
}
