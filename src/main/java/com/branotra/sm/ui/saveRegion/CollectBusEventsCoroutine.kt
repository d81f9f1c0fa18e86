package com.branotra.sm.ui.saveRegion

import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.analytics.AnalyticsEventTask
import com.branotra.sm.data.location.domain.SelectLocationPreferenceUseCase
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.request.RegionRequest
import com.branotra.sm.util.ext.CommonExt
import io.reactivex.Completable

// Hands the bus events meant for this screen to the fragment's handler.
suspend fun SaveRegionFragment.collectBusEvents() {
    // Suspends for as long as the bus flow keeps emitting.
    // A FoundationSelectionEvent (posted by ConfirmDonationDialogFragment) saves the chosen
    // foundation as the delivery region (the bus hub's case 5).
    AppEventBus.events.collect(BusEventFilterCollector {
        addressSelectionManager.restored = true
        val viewModel = viewModel
        // The id and name are read from the fragment when the event arrives, not from the event.
        val foundationName = selectedName
        val regionRequest = RegionRequest()
        regionRequest.serviceAreaObjectId = selectedId
        regionRequest.serviceAreaObjectType = ServiceArea.FOUNDATION.name
        val request = viewModel.selectLocationPreferenceUseCase.execute(
            SelectLocationPreferenceUseCase.Params(regionRequest)
        )?.toObservable() ?: return@BusEventFilterCollector
        // The subscription is released with the view model's disposables.
        CommonExt.addTo(
            viewModel.requestResponseHandler.sendRequest(
                request,
                { cartInfo -> DonationCallback(viewModel, foundationName, 0).invoke(cartInfo) },
                { error -> DonationCallback(viewModel, foundationName, 1).invoke(error) }
            ),
            viewModel.disposables
        )
        val analyticsTracker = viewModel.analyticsTracker
        // Tracking is queued as soon as the request is sent, not after its response.
        analyticsTracker.enqueue(Completable.fromAction(AnalyticsEventTask(analyticsTracker, 19)))
    })
}
