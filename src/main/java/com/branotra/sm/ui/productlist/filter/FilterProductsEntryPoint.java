package com.branotra.sm.ui.productlist.filter;

// Marker type of the component that injects FilterProductsFragment.
public interface FilterProductsEntryPoint {
}
