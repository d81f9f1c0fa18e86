package com.branotra.sm.ui.serviceselection.wrappedup

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel

/**
 * Holds the saved image URI and the completion signal set by dispatcher kind 0.
 */
class WrappedUpViewModel : ScreenViewViewModel() {

    // image
    val imageUriLiveData = MutableLiveData<Uri>()

    // completion
    val completionSignal = MutableLiveData<Unit>()
}
