package com.branotra.sm.ui.food

/**
 * How the food home shows its location controls: FoodViewModel.movie holds it, and
 * refreshEditLocationIcon shows the edit-location icon for StandardHomeMode whenever an address is
 * selected, for ConditionalHomeMode only when the location container is visible too.
 */
sealed interface HomeMode

object StandardHomeMode : HomeMode

object ConditionalHomeMode : HomeMode
