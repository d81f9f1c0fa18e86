/*
 * Marker type that the injection in Hilt_DigitalShoppingCodeBottomSheetDialogFragment casts the
 * component to.
 */
package com.branotra.sm.ui.checkout.payment.pointcheques;

public interface DigitalShoppingCodeInjector {
}
