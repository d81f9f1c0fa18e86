/*
 * Marker type that the reason-select bottom sheet casts its dependency component to before
 * injection.
 */
package com.branotra.sm.ui.orderdetail.orderDetailContactForm;

public interface ReasonSelectComponent {}
