/*
 * Applies a view-model update for one callback payload, with the kind fixed at construction. Kind
 * 1 takes new query text. Every other kind wraps a Throwable's message in a ServiceException with
 * an empty second argument and sets it on errorLiveData. A payload of the wrong type makes the
 * cast throw.
 */
package com.branotra.sm.ui.cms.search

import com.branotra.sm.data.exception.ServiceException

class CmsSearchQueryListener(
    val viewModel: CmsSearchViewModel,
    val kind: Int
) : Function1<Any?, Unit> {

    override operator fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as Throwable
                viewModel.errorLiveData.value = ServiceException(p1.message, "")
            }
            1 -> {
                p1 as String
                // Every new query restarts at page 1. An empty string fires emptySignal instead of
                // loading, so clearing the field sends no search request.
                viewModel.updateRequest(viewModel.request.copy(queryText = p1, pageNumber = 1))
                if (p1.isEmpty()) {
                    viewModel.emptySignal.call()
                } else {
                    viewModel.loadResults()
                }
            }
            else -> {
                p1 as Throwable
                viewModel.errorLiveData.value = ServiceException(p1.message, "")
            }
        }
        return Unit
    }
}
