/*
 * Holds the campaign list and the screen's one-shot signals, and reports campaign clicks.
 * onInboxClicked pushes the campaign's referrer id to the tracker, sends the click through the
 * repository, and pushes the referrer id from the response. Only then does it set clickedInbox,
 * which makes the fragment open the link.
 */
package com.branotra.sm.ui.inbox.campaign

import androidx.lifecycle.MutableLiveData
import app.navigation.UniqueIdGenerator
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.request.InboxClickRequest
import com.branotra.sm.data.model.response.campaign.InboxResponse
import com.branotra.sm.data.repository.InboxRepository
import com.branotra.sm.util.SingleEventLiveData
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class InboxCampaignsViewModel @Inject constructor(
    val repository: InboxRepository,
    private val eventTracker: UniqueIdGenerator,
) : ScreenViewViewModel() {
    /**
     * Set by the fragment's load, and only with a non-empty list.
     */
    val campaigns: MutableLiveData<List<InboxResponse>> = MutableLiveData()
    val emptyEvent = UnitLiveData()
    /** Signalled when loading the campaigns failed. */
    val errorEvent = UnitLiveData()
    /** A click's campaign, handed once: a view created again does not open its link again. */
    val clickedInbox = SingleEventLiveData<InboxResponse>()

    internal fun onInboxClicked(inbox: InboxResponse) {
        launchInScopeWithDefaults {
            eventTracker.pushId(inbox.referrerEventId)

            val response =
                NetworkResult.getOrThrow(
                    repository.onInboxClicked(
                        InboxClickRequest(
                            inbox.id,
                            inbox.targetObjectType,
                            inbox.targetObjectId
                        )
                    )
                )
            // The response's referrerEventId may be null, in which case null is pushed.
            eventTracker.pushId(response.referrerEventId?.toLong())

            // Not reached if the click request throws, so the link opens only after getOrThrow has
            // returned a response.
            clickedInbox.value = inbox
        }
    }

}
