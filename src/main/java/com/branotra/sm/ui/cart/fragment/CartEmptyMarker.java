package com.branotra.sm.ui.cart.fragment;

/**
 * Marker interface.
 */
public interface CartEmptyMarker {
}
