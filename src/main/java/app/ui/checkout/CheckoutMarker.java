/*
 * Declares no members, so implementing it adds only a shared type.
 */
package app.ui.checkout;

public interface CheckoutMarker {}
