/*
 * Holds the refresh event that the comment posting criteria bottom sheet emits in onViewCreated
 * and then observes.
 */
package com.branotra.sm.ui.food.orders.orderrate.commentpostingcriteria

import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.RequestResponseHandler
import app.ui.events.UnitLiveData
import javax.inject.Inject

class CommentPostingCriteriaViewModel @Inject constructor(
    requestResponseHandler: RequestResponseHandler,
) : ScreenViewViewModel() {
    val refreshEvent = UnitLiveData()
}
