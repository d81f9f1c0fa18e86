/*
 * Empty interface; Hilt_OrderElectronicInvoiceFormFragment casts the object from
 * generatedComponent() to it, then to ScreenHost.
 */
package com.branotra.sm.ui.orderdetail;

public interface OrderElectronicInvoiceFormComponent {}
