package com.branotra.sm.bus

/**
 * Favourite pickup stores changed; the pickup store list recomputes its favourite flags.
 */
object FavouritesChangedEvent : BaseEvent()
