package com.branotra.sm.ui.productlist.brandinfo;

// Marker type of the component that injects BrandInfoFragment.
public interface BrandInfoEntryPoint {
}
