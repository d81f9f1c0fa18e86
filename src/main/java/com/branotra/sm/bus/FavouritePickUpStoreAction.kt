package com.branotra.sm.bus

/**
 * Posted by FavouritePickUpStoreManager once its favourite store ids were reloaded, so screens
 * showing favourite marks can read them again.
 */
object FavouritePickUpStoreAction : BaseEvent()
