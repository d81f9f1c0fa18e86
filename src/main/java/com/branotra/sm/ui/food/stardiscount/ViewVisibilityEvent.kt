package com.branotra.sm.ui.food.stardiscount

/** Bus event reporting whether the view with [viewId] is visible on screen ([state]). */
data class ViewVisibilityEvent(val viewId: Int, val state: Boolean) : com.branotra.sm.bus.BusEvent9()
