package com.branotra.sm.ui.search

import app.checkout.slots.ShoppingListAdapter
import android.text.TextUtils
import com.branotra.sm.bus.BarcodeResult
import com.branotra.sm.bus.RecommendationsShoppingListEvent
import com.branotra.sm.bus.SpeechRecognitionCompletedEvent
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.search.SearchByBarcodeUseCase
import com.branotra.sm.data.user.UserCacheHelper
import com.branotra.sm.util.ext.dispatchTo
import kotlinx.coroutines.flow.FlowCollector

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
                // FilteringCollector. The found product goes to the view model's mutableState
                // (the search screen opens its page); a failure to its error.
                val event = value as BarcodeResult
                val viewModel = fragment.viewModel
                val request = viewModel.searchByBarcodeUseCase.execute(
                    SearchByBarcodeUseCase.Params(event.code)
                )!!.toObservable()
                viewModel.requestSender.sendRequest(
                    request, { product -> viewModel.mutableState.value = product }, { e -> SearchResultCallback(viewModel, 13).invoke(e) }
                ).dispatchTo(viewModel.disposables)
            }

            1 -> {
                val event = value as SpeechRecognitionCompletedEvent
                if (event.speechText.isNotEmpty()) {
                    val speechResult = event.speechText.lowercase()
                    if (!TextUtils.isEmpty(speechResult)) {
                        fragment.binding.searchTextInputEditText.setText(speechResult)
                        // Places the cursor after the last inserted character.
                        fragment.binding.searchTextInputEditText.setSelection(speechResult.length)
                        // Searched only when text was inserted, as a voice query (never kept as a
                        // recent search).
                        fragment.performSearch(QueryType.VoiceQuery)
                    }
                }
            }

            else -> {
                // Every type other than 0 and 1 ends here, so it must receive only
                // RecommendationsShoppingListEvent values.
                val event = value as RecommendationsShoppingListEvent
                fragment.binding.recommendationsRecyclerView.visibility = android.view.View.VISIBLE
                // Each event installs a new adapter, replacing the previous one. Its cart-insurance
                // and page-flow listeners came from two left-out hubs (CallbackHub 27,
                // FilterChangeHandler 3) and are not given; RepeatCartCollectJob, the only sender
                // here, stays out of the build.
                fragment.binding.recommendationsRecyclerView.adapter = ShoppingListAdapter(
                    listOf(event.shoppingListInfo), event.cartInfo, null, fragment, fragment.analyticsWorker, fragment.deepLinkResolver, fragment.favouriteRepository, fragment.fragmentBackStackManager, (fragment.viewModel.sessionStore.userCache.get() as UserCacheHelper).isLoggedIn(), fragment.companyStore.company, null
                )
            }
        }
    }
}
