package com.branotra.sm.ui.checkout.payment;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface PaymentEventsContract {
}
