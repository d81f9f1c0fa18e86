package com.branotra.sm.ui.orderdetail.ordertrack;

/** Injection component for HuaweiOrderTrackFragment. */
public interface HuaweiOrderTrackComponent {}
