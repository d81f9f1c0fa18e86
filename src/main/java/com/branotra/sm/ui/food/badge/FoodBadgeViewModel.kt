package com.branotra.sm.ui.food.badge

import app.ui.misc.ScreenViewViewModel

class FoodBadgeViewModel : ScreenViewViewModel() {

    /**
     * Same instance as loading, not a copy.
     */
    val loadingState = loading
}
