package com.branotra.sm.ui.search

import app.checkout.slots.ShoppingListAdapter
import android.text.TextUtils
import app.location.bridge.CallbackHub
import com.branotra.sm.bus.BarcodeResult
import com.branotra.sm.bus.RecommendationsShoppingListEvent
import com.branotra.sm.bus.SpeechRecognitionCompletedEvent
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.search.SearchByBarcodeUseCase
import com.branotra.sm.ui.orderdetail.ordertrack.OrderTrackDispatchLambda
import com.branotra.sm.util.ext.dispatchTo
import handlers.FilterChangeHandler
import kotlinx.coroutines.flow.FlowCollector
import app.sdkutil.ListUtils

/**
 * One collector serves three event kinds; type picks the branch, and each branch casts value,
 * relying on the wrapping filter to pass only the matching class.
 */
class SearchEventCollector(
    private val fragment: SearchFragment,
    private val type: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (type) {
            0 -> {
                // Any other class throws ClassCastException here, so type 0 must sit behind
                // BarcodeEventFilter.
                val event = value as BarcodeResult
                val viewModel = fragment.viewModel()
                val request = viewModel.searchByBarcodeUseCase.execute(
                    SearchByBarcodeUseCase.Params(event.code)
                ).toObservable()
                viewModel.requestSender.sendRequest(
                    request, OrderTrackDispatchLambda(13, viewModel, event.code), SearchResultCallback(viewModel, 13)
                ).dispatchTo(viewModel.disposables)
            }

            1 -> {
                val event = value as SpeechRecognitionCompletedEvent
                if (event.speechText.isNotEmpty()) {
                    val speechResult = event.speechText.lowercase()
                    if (!TextUtils.isEmpty(speechResult)) {
                        fragment.binding.searchInput.setText(speechResult)
                        // Places the cursor after the last inserted character.
                        fragment.binding.searchInput.setSelection(speechResult.length)
                        // Set only when text was inserted, so empty recognition leaves the query
                        // type unchanged.
                        fragment.setQueryType(QueryType.VoiceQuery)
                    }
                }
            }

            else -> {
                // Every type other than 0 and 1 ends here, so it must receive only
                // RecommendationsShoppingListEvent values.
                val event = value as RecommendationsShoppingListEvent
                fragment.binding.resultsList.visibility = android.view.View.VISIBLE
                // Each event installs a new adapter, replacing the previous one.
                fragment.binding.resultsList.adapter = ShoppingListAdapter(
                    ListUtils.toList(event.shoppingListInfo), event.cartInfo, CallbackHub(
                        fragment, 27
                    ), fragment, fragment.analyticsWorker, fragment.deepLinkResolver, fragment.favouriteRepository, fragment.fragmentBackStackManager, fragment.viewModel().sessionStore.isLoggedIn, fragment.companyStore.company, FilterChangeHandler(
                        fragment, 3
                    )
                )
            }
        }
    }
}
