package com.branotra.sm.ui.home.activity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * State the home activity's screens share (obtained with the activity as owner). Written from its
 * callers (PopupBannerFragment): the popup banner reports its dismissal through [popupDismissEvent].
 */
class HomeActivityStateViewModel : ViewModel() {

    /** Fires once per popup dismissal; observers of the home activity react (e.g. show the next dialog). */
    val popupDismissEvent = CallEvent()

    /** A LiveData event without a payload; [call] posts it. */
    class CallEvent : MutableLiveData<Unit>() {
        fun call() {
            postValue(Unit)
        }
    }
}
