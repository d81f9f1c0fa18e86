package com.branotra.sm.ui.checkout.timeselection;

// Implemented by the generated fragment component.
public interface CheckoutTimeSelectionComponent {
}
