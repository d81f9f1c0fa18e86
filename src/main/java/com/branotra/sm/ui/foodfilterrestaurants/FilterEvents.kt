package com.branotra.sm.ui.foodfilterrestaurants

/** One-time event of the filter sheet: the filters were applied (GalneToFragment dismisses on it). */
object ApplyFilterEvent : FilterState()

/** One-time event of the filter sheet: the filters were reset. */
object ClearFilterEvent : FilterState()
