package com.branotra.sm.ui.checkout.payment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Loads two service-selection price strings (title + description) concurrently, then pushes them into
 * [ServicePriceDescriptionBottomSheetDialogFragment.priceDescriptionLiveData] as a [ServicePriceCustomText].
 * Must be called from within a coroutine.
 */
suspend fun CoroutineScope.loadTwoValues(fragment: ServicePriceDescriptionBottomSheetDialogFragment) {
    val deferred1 = async { fragment.servicePriceTitle() }
    val deferred2 = async { fragment.servicePriceDescription() }
    val deferredLiveData = fragment.priceDescriptionLiveData

    // Both loads already run concurrently. Awaiting in order only decides which result becomes the
    // title and which the description.
    val value1 = deferred1.await()
    val value2 = deferred2.await()
    // LiveData.value may only be set on the main thread, so the calling scope must dispatch there.
    deferredLiveData.value = ServicePriceCustomText(value1, value2)
}
