/*
 * A single FlowCollector serves many screens: kind picks a branch, and each branch casts target
 * and value to the types it expects before acting. A kind paired with the wrong target or value
 * therefore throws ClassCastException on the first emit. The branches close the survey sheet with
 * its result and react to referral, store detail, store reload, foundation selection, speech and
 * SSL error events; one also relabels the aggregation select-all control. Kinds 8 and 9 and any
 * other kind instead relay values: to a channel, to a holder that accepts a single element, or to
 * onNext.
 */
package com.branotra.sm.ui.new_survey

import com.branotra.sm.bus.BusEvent
import com.branotra.sm.bus.FoundationSelectionEvent
import com.branotra.sm.bus.FromReferralEvent
import com.branotra.sm.bus.SpeechRecognitionCompletedEvent
import com.branotra.sm.bus.SslErrorEvent
import com.branotra.sm.bus.StoresReloadEvent
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.request.RegionRequest
import com.branotra.sm.data.model.response.product.Aggregation
import com.branotra.sm.ui.mccregistration.ActionDispatcher
import com.branotra.sm.util.ext.CommonExt
import app.binding2.ServiceSelectionSearchBinding
import app.binding2.AggregationsBinding
import app.resources.StringResources
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector
import io.reactivex.internal.operators.observable.z0
import io.reactivex.Completable

class SurveyFlowCollector(val target: Any, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as SurveyUiState?
                val dialogFragment = target as com.branotra.sm.ui.new_survey.NewSurveyBottomSheetDialogFragment
                // The sheet is dismissed whether or not a state arrives. A state is passed to the
                // dispatcher first, and only when gartaRoSearch is non-null.
                if(state!= null) {
                    // sendAnswerCallback is optional; when it is null, the sheet is still
                    // dismissed and the state goes nowhere.
                    dialogFragment.sendAnswerCallback?.invoke(state)
                    dialogFragment.dismiss()
                }else{
                    dialogFragment.dismiss()
                }
            }
            1 -> {
                val fromReferralEvent = value as FromReferralEvent
                val fragment = target as com.branotra.sm.ui.otp.RegisterOtpFragment
                // The referral event carries no data used here; its arrival alone disables the
                // back-stack manager.
                fragment.fragmentBackStackManager.setEnabled(false)
            }
            2 -> {
                val it = value as BusEvent
                // Any BusEvent reloads the store detail, but only when the view model holds a
                // storeId, which is converted to Long.
                val fragment = target as com.branotra.sm.ui.pickupstore.storedetail.StoreDetailFragment
                fragment.viewModel.storeId?.let { id ->
                    fragment.loadStoreDetail(id.toLong())
                }
            }
            3 -> {
                val it = value as StoresReloadEvent
                val fragment = target as com.branotra.sm.ui.pickupstore.stores.StoresListFragment
                fragment.viewModel.loadStores()
            }
            4 -> {
                val aggregations = value as List<Aggregation>
                // An empty list counts as all checked
                val allChecked = aggregations.all { it.checked }
                val aggregationsFragment = target as com.branotra.sm.ui.productlist.aggregations.AggregationsFragment
                val binding = aggregationsFragment.binding as AggregationsBinding
                // The label toggles between actions: when every aggregation is checked, the
                // control offers clearing; otherwise it offers selecting all. For example,
                // [checked, unchecked] shows select_all_label.
                val text =
                    if (allChecked) StringResources.clear_text else StringResources.select_all_label
                binding.selectAllText.setText(text)
            }
            5 -> {
                val it = value as FoundationSelectionEvent
                val fragment = target as com.branotra.sm.ui.saveRegion.SaveRegionFragment
                fragment.addressSelectionManager.restored = true
                val viewModel = fragment.viewModel
                val foundationId = fragment.selectedId
                val foundationName = fragment.selectedName
                // The request targets the selected id as a FOUNDATION service area; the selected
                // name is passed to both callbacks below.
                val regionRequest = RegionRequest()
                regionRequest.serviceAreaObjectId = foundationId
                regionRequest.serviceAreaObjectType = ServiceArea.FOUNDATION
                val actionParams = viewModel.selectLocationPreferenceUseCase.execute(
                    SelectLocationPreferenceUseCase.Params(
                    regionRequest
                )).toObservable()
                // sendRequest receives the observable and two DonationCallback instances, kinds 0
                // and 1. The handle it returns is added to viewModel.disposables.
                CommonExt.addTo(
                    viewModel.requestResponseHandler.sendRequest(
                        actionParams,
                        com.branotra.sm.ui.saveRegion.DonationCallback(
                            viewModel,
                            foundationName,
                            0
                        ),
                        com.branotra.sm.ui.saveRegion.DonationCallback(viewModel, foundationName, 1)
                    ),
                    viewModel.disposables
                )
                val analyticsTracker = viewModel.analyticsTracker
                // Completable.fromAction defers the AnalyticsEventTask until the tracker
                // subscribes to it.
                analyticsTracker.track(
                    Completable.fromAction(com.branotra.sm.analytics.AnalyticsEventTask(
                            analyticsTracker,
                            19
                        ))
                )
            }
            6 -> {
                val fragment = target as com.branotra.sm.ui.serviceselection.search.ServiceSelectionSearchFragment
                val speechEvent = value as SpeechRecognitionCompletedEvent
                val speechText = speechEvent.speechText
                // Empty transcripts are ignored. Otherwise the text is lowercased, written into
                // the search field with the cursor at its end, then submitted as a voice query;
                // for example, "Pizza" becomes "pizza" with the selection at 5.
                if (speechText.isNotEmpty()) {
                    val query = speechText.lowercase()
                    if (query.isNotEmpty()) {
                        val binding = fragment.binding as ServiceSelectionSearchBinding
                        val searchInput = binding.searchInput
                        searchInput.setText(query)
                        val binding2 = fragment.binding as ServiceSelectionSearchBinding
                        val searchInput2 = binding2.searchInput
                        searchInput2.setSelection(query.length)
                        fragment.submitSearch(QueryType.VoiceQuery)
                    }
                }
            }
            7 -> {
                val it = value as SslErrorEvent
                val activity = target as com.branotra.sm.ui.splash.SplashActivity
                // Any SSL error event shows the splash error state.
                activity.showError(true)
            }
            8 -> {
                val it = target as SendChannel<Unit>
                // The emitted value itself is dropped; only a Unit signal is sent, which suspends
                // while the channel cannot accept it.
                it.send(Unit)
            }
            9 -> {
                val it = target as Ref.ObjectRef<Any?>
                // The first emit stores its value; a later emit finds element no longer identical
                // to b_2.b and throws, so at most one element is kept.
                if (it.element !== kotlinx.coroutines.flow.internal.b_2.b) {
                    throw IllegalArgumentException("Flow has more than one element")
                } else {
                    it.element = value
                }
            }
            else -> {
                val it = target as z0<Any?>
                // Any other kind forwards the value unchanged to the target's onNext.
                it.onNext(value)
            }
        }
    }
}
