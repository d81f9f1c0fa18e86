package com.branotra.sm.ui.orderdetail.returnshipment;

/** Injection component for ReturnShipmentBottomSheetDialogFragment. */
public interface ReturnShipmentBottomSheetComponent {}
