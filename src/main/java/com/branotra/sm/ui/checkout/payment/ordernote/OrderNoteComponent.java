/*
 * Marker type that the order-note fragment casts its component to before treating it as a
 * ScreenHost.
 */
package com.branotra.sm.ui.checkout.payment.ordernote;

public interface OrderNoteComponent {
}
