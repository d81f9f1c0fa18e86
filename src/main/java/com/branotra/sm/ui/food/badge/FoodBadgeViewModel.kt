package com.branotra.sm.ui.food.badge

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel

class FoodBadgeViewModel : ScreenViewViewModel() {

    /**
     * Holds null until toggleLoading first sets it.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * Same instance as loading, not a copy.
     */
    val loadingState = loading
}
