/*
 * Holds the checkout time-selection screen's observable state and turns a raw time-slot response
 * into the model the screen renders. applyTimeSlotsResponse parses the response's string date keys
 * with a shared yyyy-MM-dd parser and publishes the result through timeSlots.
 * getInstantDeliveryStatusDetail then reads that result back. The other fields are LiveData that
 * callers write and observe, and handleEvent and the init block start background loads through
 * launchInScopeWithDefaults.
 */
package com.branotra.sm.ui.checkout.timeselection

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.common.domain.ClickAndCollectGetCustomTextUseCase
import com.branotra.sm.data.common.domain.GetStatePackItemsUseCase
import com.branotra.sm.data.common.model.ClickAndCollectCustomTextModel
import com.branotra.sm.data.common.model.TimeSlotInterval
import com.branotra.sm.data.common.model.TimeSlots
import com.branotra.sm.data.common.model.TimeSlotsResponse
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import events.CartUiEvent

class TimeSelectionViewModel(
    val checkoutRepository: CheckoutRepository,
    val clickAndCollectTextUseCase: ClickAndCollectGetCustomTextUseCase,
    val statePackItemsUseCase: GetStatePackItemsUseCase,
) : ScreenViewViewModel() {

    val dateSelection = MutableLiveData<Date>()
    /** The checkout returned by scheduleDelivery (ScheduleDeliveryTask). */
    val scheduledCheckoutInfo = MutableLiveData<com.branotra.sm.data.model.response.cart.CheckoutInfo>()
    val timeSlots = MutableLiveData<TimeSlots>()

    val errorMessage = MutableLiveData<String?>(null)
    /**
     * Read-only view of errorMessage, which starts as null, meaning there is no error to show.
     */
    val error: LiveData<String?> = errorMessage
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Read-only view of loadingState, which holds no value until something posts one.
     */
    val loading2: LiveData<Boolean> = loadingState

    /**
     * Typed as Any, so any object can be emitted; TimeSelectionState is only the starting value.
     */
    private val mutableState = MutableStateFlow<Any>(TimeSelectionState)
    val state: StateFlow<Any> = mutableState.asStateFlow()

    private val mutableSelectedSlot = MutableLiveData<TimeSlotInterval>()
    val selectedSlot: LiveData<TimeSlotInterval> = mutableSelectedSlot

    /** The scheduled-delivery choice and its pricing, published by the fragment (ScheduledDelivery). */
    val scheduledDeliveryEvent = MutableLiveData<ScheduledDeliveryState>()

    /**
     * Written for CheckoutTimeSelectionFragment: true once the user picks instant delivery (the
     * fragment posts it from the instant delivery card and renders the choice when observing it).
     */
    val instantDeliveryLiveData = MutableLiveData<Boolean>()

    /** The screen's click-and-collect texts, loaded by handleEvent(LoadServiceInfoDialogEvent). */
    val clickAndCollectCustomText = MutableLiveData<ClickAndCollectCustomTextModel?>()

    /**
     * Only LoadServiceInfoDialogEvent starts work; any other event falls through the when with no
     * effect. The loaded texts replace clickAndCollectCustomText, even when the use case returns
     * null.
     */
    fun handleEvent(event: CartUiEvent) {
        when (event) {
            CartUiEvent.LoadServiceInfoDialogEvent -> launchInScopeWithDefaults {
                clickAndCollectCustomText.value = clickAndCollectTextUseCase()
            }
        }
    }

    init {
        // Runs statePackItemsUseCase once for each new view model and discards its return value,
        // so the call matters only for its own effects.
        launchInScopeWithDefaults {
            statePackItemsUseCase()
        }
    }

    /**
     * Does nothing when the response or its dateTimeSlotMap is null, so any earlier timeSlots stay
     * in place. Otherwise timeSlots is replaced in one assignment, and because that assignment
     * sets value directly, callers must be on the main thread.
     */
    fun applyTimeSlotsResponse(timeSlotsResponse: TimeSlotsResponse?) {
        timeSlotsResponse?.run {
            dateTimeSlotMap?.let { dateTimeSlotMap ->
                val formattedDateTimeSlotMap = LinkedHashMap<Date?, List<TimeSlotInterval>?>()

                // Convert string dates to Date objects, skipping keys that parse to null
                for ((stringDate, slots) in dateTimeSlotMap) {
                    // Each key becomes that day at 00:00 in the default time zone. The parser is
                    // lenient by default, so an out-of-range key such as month 02 day 30 rolls
                    // over into the following month instead of being rejected.
                    val date = dateFormat.parse(stringDate)
                    if (date != null) {
                        // Two keys that parse to the same Date collapse into one entry, and the
                        // later key's slots are kept.
                        formattedDateTimeSlotMap[date] = slots
                    }
                }

                // LinkedHashMap keeps insertion order, so dates keep the response's key order and
                // are not sorted.
                timeSlots.value = TimeSlots(
                    dateTimeSlotMap = formattedDateTimeSlotMap,
                    firstAvailableDate = firstAvailableDate,
                    firstAvailableTimeSlot = firstAvailableTimeSlot,
                    isInstantDelivery = instantDelivery,
                    instantDeliveryDurationInMinutes = instantDeliveryDurationInMins,
                    instantDeliveryStatusDetail = instantDeliveryStatusDetail,
                    instantDeliveryFee = instantDeliveryFee,
                    instantDeliveryStatus = instantDeliveryStatus,
                    instantDeliveryInfoMessages = instantDeliveryInfoMessages
                )
            }
        }
    }

    /**
     * Returns null until applyTimeSlotsResponse has published slots, or when the response carried
     * no detail.
     */
    fun getInstantDeliveryStatusDetail(): String? = timeSlots.value?.instantDeliveryStatusDetail

    private companion object {
        /**
         * One parser is shared by every instance. The pattern has no time fields, so the parsed
         * dates carry no time of day.
         */
        val dateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("tr", "TR"))
    }
}
