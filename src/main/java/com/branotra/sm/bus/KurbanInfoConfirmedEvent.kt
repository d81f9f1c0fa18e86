package com.branotra.sm.bus

/**
 * Posted by FoodBadgeClickListener once the kurban info is confirmed.
 */
object KurbanInfoConfirmedEvent : BaseEvent()
