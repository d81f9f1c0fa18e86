/*
 * Empty marker interface; Hilt_DeliveryFormFragment casts the object from generatedComponent() to
 * it, then to ScreenHost.
 */
package com.branotra.sm.ui.orderdetail;

public interface DeliveryFormComponent {
}
