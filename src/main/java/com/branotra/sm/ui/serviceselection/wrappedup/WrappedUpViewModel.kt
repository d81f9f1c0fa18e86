package com.branotra.sm.ui.serviceselection.wrappedup

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.util.ext.launchInScopeWithDefaults

/**
 * Holds the saved image URI and the completion signal set by dispatcher kind 0.
 */
class WrappedUpViewModel : ScreenViewViewModel() {

    // image
    val imageUriLiveData = MutableLiveData<Uri>()

    // completion
    val completionSignal = MutableLiveData<Unit>()

    /**
     * Saves the page's base64 image and publishes its uri (imageUriLiveData); a failure closes the
     * screen through completionSignal.
     */
    fun checkAndDownloadImage(context: Context, imageBase64: String) {
        launchInScopeWithDefaults(
            onError = { completionSignal.value = Unit },
            block = { WrappedUpImageSaver(context, imageBase64, this@WrappedUpViewModel).save() },
        )
    }
}
