/*
 * Holds the live chat repository and a nullable token LiveData, filled by fetchLiveChatToken and
 * read by WebErrorHandler.
 */
package com.branotra.sm.ui.account.helpandsupport

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.repository.LiveChatRepository

class LiveChatViewModel(
    val liveChatRepository: LiveChatRepository
) : ScreenViewViewModel() {
    val tokenLiveData = MutableLiveData<String?>()
}
