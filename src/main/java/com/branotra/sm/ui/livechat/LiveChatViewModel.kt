package com.branotra.sm.ui.livechat

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.model.response.LiveChatResponse
import com.branotra.sm.data.model.response.LiveChatServiceCloudModel
import com.branotra.sm.data.repository.LiveChatRepository

/**
 * Both token fetchers write into this model: each fills its own LiveData but overwrites the shared
 * token field.
 */
class LiveChatViewModel(
    /**
     * LiveChat verilerini yöneten repository
     */
    val repository: LiveChatRepository,
) : ScreenViewViewModel() {
    /**
     * Ortus sisteminden alınan yanıtı tutacak LiveData.
     */
    val ortusTokenLiveData = MutableLiveData<LiveChatResponse>()

    /**
     * Cloud sisteminden alınan yanıtı tutacak LiveData.
     */
    val cloudTokenLiveData = MutableLiveData<LiveChatServiceCloudModel>()

    /**
     * Alınan token.
     */
    var token: String = ""
}
