package event

import androidx.lifecycle.MutableLiveData

/**
 * One-off events a view model hands to its screen (navigation, messages); each value is an event.
 */
class ViewEvents : MutableLiveData<Any?>()
