package com.branotra.sm.bus

/**
 * Bus event posted when a screen that held back the star discount sheet goes away (it removes
 * itself from SheetLists.queuedSheets first), so waiting sheets may show again.
 * Written from its caller (FoodOrderDeliveredFragment.onDestroy).
 */
object ScreenRestrictionReleasedEvent : BusEvent9()
