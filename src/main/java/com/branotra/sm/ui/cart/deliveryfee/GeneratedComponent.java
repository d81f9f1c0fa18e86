package com.branotra.sm.ui.cart.deliveryfee;

/**
 * Injector for {@link DeliveryFeeBottomSheetDialogFragment}, implemented by the fragment component.
 */
public interface GeneratedComponent {
}
