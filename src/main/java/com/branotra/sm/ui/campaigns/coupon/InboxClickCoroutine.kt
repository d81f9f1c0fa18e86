/*
 * Reports a click on an inbox item as a "coupon" target, copying the item's id, target object id
 * and code into the request.
 */
package com.branotra.sm.ui.campaigns.coupon

import com.branotra.sm.data.model.request.InboxClickRequest
import com.branotra.sm.data.model.response.campaign.InboxResponse

private suspend fun CouponViewModel.inboxClick(inbox: InboxResponse) {
    inboxRepository.onInboxClickedWoReferrerId(
        InboxClickRequest(
            inboxItemId = inbox.id,
            targetObjectType = "coupon",
            targetObjectId = inbox.targetObjectId,
            code = inbox.code
        )
    )
}
