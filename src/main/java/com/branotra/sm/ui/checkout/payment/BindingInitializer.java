/*
 * Empty interface; it declares nothing for implementers to provide.
 */
package com.branotra.sm.ui.checkout.payment;

public interface BindingInitializer {
}
