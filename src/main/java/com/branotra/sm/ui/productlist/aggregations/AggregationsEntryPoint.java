package com.branotra.sm.ui.productlist.aggregations;

/**
 * Declares no members; Hilt_AggregationsFragment.inject casts its component to this type.
 */
public interface AggregationsEntryPoint {}
