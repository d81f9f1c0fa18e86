package com.branotra.sm.bus

/**
 * Asks the food cart to refresh while it has a view.
 */
object FoodCartRefreshEvent : BaseEvent()
