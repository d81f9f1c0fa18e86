package com.branotra.sm.ui.orderdetail.returnshipment;

/** Injection component for ReturnShipmentFragment. */
public interface ReturnShipmentComponent {}
