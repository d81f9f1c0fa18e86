package com.branotra.sm.ui.checkout.success.completeregistration;

// Implemented by the generated fragment component.
public interface CompleteRegistrationComponent {
}
