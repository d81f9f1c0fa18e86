package com.branotra.sm.bus

/**
 * Posted after a food product was added to or removed from the favourites; the favourite foods
 * list loads again on it.
 */
object BusUnit : BaseEvent()
