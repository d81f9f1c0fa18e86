package com.branotra.sm.ui.checkout.success;

/** Injector for {@link CheckoutSuccessFragment}. */
public interface CheckoutSuccessComponent {

}
