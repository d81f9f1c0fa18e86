/*
 * Records a try-now button press on the server, then signals the view through eventTracker.
 */
package com.branotra.sm.ui.pulpo_ar

import androidx.lifecycle.viewModelScope
import com.branotra.sm.data.api.ButtonClickService
import com.branotra.sm.data.model.request.ClickButtonRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.events.UnitLiveData
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.UniqueIdGenerator as ReferrerStore
import app.ui.misc.ScreenViewViewModel

@HiltViewModel
class PulpoARViewModel @Inject constructor(
    private val buttonClickService: ButtonClickService,
    private val referrerStore: ReferrerStore
) : ScreenViewViewModel() {

    val eventTracker = UnitLiveData()

    fun tryNowClick() {
        viewModelScope.launch {
            // Sends the previous referrer id; a returned referrerEventId is pushed so the next
            // request can refer to it.
            buttonClickService.clickButton(ClickButtonRequest(referrerStore.getPreviousId(false), "PULPO_TRY_NOW_BUTTON")).data?.let {
                referrerStore.pushId(it.referrerEventId.toLong())
            }
            // Emitted even when the response has no data.
            eventTracker.emit()
        }
    }
}
