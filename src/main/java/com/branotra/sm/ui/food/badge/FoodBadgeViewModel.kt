package com.branotra.sm.ui.food.badge

import app.ui.misc.ScreenViewViewModel

class FoodBadgeViewModel : ScreenViewViewModel() {

    /**
     * Same instance as loading, not a copy.
     */
    val loadingState = loading

    /** The coupon code the user asked to copy; the dialog puts it on the clipboard. */
    val copyToClipboard = androidx.lifecycle.MutableLiveData<String>()

    /** Asks the screen to copy [code] (the badge's coupon code) to the clipboard. */
    fun saveCode(code: String?) {
        if (code.isNullOrEmpty()) return
        copyToClipboard.value = code
    }
}
