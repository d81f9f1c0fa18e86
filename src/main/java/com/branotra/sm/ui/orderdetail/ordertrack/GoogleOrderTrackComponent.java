package com.branotra.sm.ui.orderdetail.ordertrack;

/** Injection component for GoogleOrderTrackFragment. */
public interface GoogleOrderTrackComponent {}
