/*
 * Sends a dynamic page part click to the repository, pushes the returned referrer event id onto
 * the id generator, then invokes the part's optional callback.
 */
package com.branotra.sm.ui.serviceselection

import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.model.request.DynamicPagePartIdRequest

internal class ClickDynamicPartJob(
    private val viewModel: ServiceSelectionViewModel,
    private val request: DynamicPagePartIdRequest,
    private val dynamicPart: ClickedDynamicPagePart
) {
    suspend fun run() {
        val dynamicPagePart =
            viewModel.dynamicPageRepository.onDynamicPagePartClick(request)
        // Pushed before the callback runs.
        viewModel.uniqueIdGenerator.pushId(dynamicPagePart.referrerEventId.toLong())
        dynamicPart.callback?.invoke()
    }
}
