/*
 * Loads the inbox and reports the outcome through a non-empty list, an empty event or an error. A
 * click records the item's referrer ID, reports the click to the server and records the referrer
 * ID from the answer. It then requests campaign details for the code at the end of the item's
 * link.
 */
package com.branotra.sm.ui.inbox.all

import androidx.lifecycle.MutableLiveData
import app.navigation.UniqueIdGenerator
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.model.request.InboxClickRequest
import com.branotra.sm.data.model.response.inbox.RestInboxResponse
import com.branotra.sm.data.repository.CampaignRepository
import com.branotra.sm.data.repository.InboxRepository
import com.branotra.sm.util.ext.dispatchTo
import com.branotra.sm.util.ext.launchInScopeWithDefaults

class InboxAllViewModel(
    val inboxRepository: InboxRepository,
    val campaignRepository: CampaignRepository,
    val referrerTracker: UniqueIdGenerator,
    val requestResponseHandler: RequestResponseHandler
) : ScreenViewViewModel() {

    /**
     * Set only with a non-empty list, so a later empty result emits emptyState but leaves the old
     * list here.
     */
    val notifications = MutableLiveData<List<RestInboxResponse>>()
    val emptyState = UnitLiveData()
    val errorState = MutableLiveData<Throwable>()

    /** A coupon's usability result paired with the inbox item it was loaded for (posted by CouponLoadHandler). */
    val itemUsableLiveData = MutableLiveData<kotlin.Pair<Any?, RestInboxResponse?>>()

    /**
     * A failed request is posted to errorState.
     */
    fun getAllNotifications(fromServiceSelectionFragment: Boolean) {
        launchInScopeWithDefaults(onError = { errorState.postValue(it) }) {
            val list = NetworkResult.getOrThrow(
                inboxRepository.getAllNotifications(fromServiceSelectionFragment)
            )
            // Zero items fire the empty event instead of setting an empty list, while three items
            // set notifications and show the list.
            if (list.isEmpty()) {
                emptyState.emit()
            } else {
                notifications.value = list
            }
        }
    }

    fun onInboxClicked(inbox: RestInboxResponse) {
        // Errors here are dropped: no state is posted, and the fragment opens the link regardless.
        launchInScopeWithDefaults(onError = { }) {
            // Pushed before the request, so this ID is recorded even if the click call fails.
            referrerTracker.pushId(inbox.referrerEventId)
            val request = InboxClickRequest(
                inboxItemId = inbox.id,
                targetObjectType = inbox.targetObjectType,
                targetObjectId = inbox.targetObjectId,
                code = inbox.code
            )
            val response = NetworkResult.getOrThrow(inboxRepository.onInboxClicked(request))
            // redirected screen referrerEventId
            referrerTracker.pushId(response.referrerEventId.toLong())
            // A link ending in "/offers/ABC" gives "ABC", and a link with no slash is used whole.
            val campaignCode = inbox.callToActionUrl.substringAfterLast("/")
            val campaignDetails = campaignRepository.getCampaignsDetails(campaignCode).toObservable()
            // Both callbacks are empty, so nothing here reads the details; the subscription joins
            // disposables and is cleared with them.
            requestResponseHandler.sendRequest(campaignDetails, { }, { }).dispatchTo(disposables)
        }
    }
}
