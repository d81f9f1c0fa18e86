/*
 * Loads pick-up store coupons once when the view model is created and groups them into dated
 * sections for the inbox screen's state flow. The init coroutine walks the ordered coupons and
 * labels each start date as today, tomorrow or a formatted date. Each coupon is then appended to
 * the section with that label, or it opens a new section. UI events and tapped coupons travel on
 * separate shared flows.
 */
package com.branotra.sm.ui.campaigns

import android.content.Context
import com.branotra.sm.data.repository.PickUpStoreRepository
import com.branotra.sm.util.ext.formatDateTurkish
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.branotra.sm.data.model.response.pickupstore.PickUpStoreCompanyCoupon
import kotlinx.coroutines.flow.update
import com.branotra.sm.R
import app.ui.misc.ScreenViewViewModel
import java.util.Calendar

class PickupStoreViewModel2(
    private val pickUpStoreRepository: PickUpStoreRepository, private val context: Context
) : ScreenViewViewModel() {

    private val couponsState = MutableStateFlow(PickupStoreUiState(null))
    internal val eventFlow = MutableSharedFlow<Any>()

    /** The grouped coupons the inbox screen shows. */
    val uiState: StateFlow<PickupStoreUiState> get() = couponsState

    /** Coupons the user taps on the inbox screen; the fragment opens each one's detail sheet. */
    val userSelectedCoupon = MutableSharedFlow<PickUpStoreCompanyCoupon>()

    /** Passes a UI event of the inbox screen on to the view model's event stream. */
    fun trackUiEventOnScreen(event: String) {
        // The event is sent without showing the loading indicator.
        launchInScopeWithDefaults(showLoading = false) { eventFlow.emit(event) }
    }

    init {
        // Groups the ordered coupons by their formatted start date
        launchInScopeWithDefaults {
            val coupons = pickUpStoreRepository.getPickPointAllOrderedCoupons()
            val result = mutableListOf<PickupStoreGeneralModel>()
            // Counts every coupon, including those without a date, so a section's id is the index
            // of the coupon that opened it. Example: coupons dated A, none and B give sections A
            // with id 0 and B with id 2.
            var idCounter = 0

            coupons.forEach { coupon ->
                val startDate = coupon.startDate
                val formattedDate = startDate?.let {
                    val today = Calendar.getInstance()
                    val targetDate = Calendar.getInstance().apply {
                        timeInMillis = startDate.time
                    }
                    when {
                        today.isSameDay(targetDate) -> context.getString(R.string.today_label)
                            .uppercase()

                        // apply moves today forward by a day. The today check above must therefore
                        // run first, and when evaluates its branches in order.
                        today.apply { add(Calendar.DAY_OF_MONTH, 1) }
                            .isSameDay(targetDate) -> context.getString(R.string.tomorrow_label)
                            .uppercase()

                        else -> it.formatDateTurkish("dd MMMM yyyy").uppercase()
                    }
                }
                // Coupons without a start date get no label and are left out of every section.
                if (!formattedDate.isNullOrEmpty()) {
                    // Grouping matches by label, so coupons with the same label share one section
                    // even when other dates fall between them.
                    val modelToGroupInto = result.find { it.title == formattedDate }

                    if (modelToGroupInto != null) {
                        val newCampaignList = modelToGroupInto.campaignList + coupon

                        val updatedGroup =
                            modelToGroupInto.copy(campaignList = newCampaignList)
                        result[result.indexOf(modelToGroupInto)] = updatedGroup
                    } else {
                        result.add(
                            PickupStoreGeneralModel(
                                title = formattedDate, id = idCounter, campaignList = listOf(coupon)
                            )
                        )
                    }
                }

                idCounter++
            }

            // The result is copied into a new ArrayList before it is published.
            couponsState.update { old ->
                old.copy(campaignGeneralList = ArrayList(result))
            }
        }
    }

    companion object {
        @JvmStatic
        fun Calendar.isSameDay(other: Calendar): Boolean {
            // Compares year, month and day, each Calendar in its own time zone; the time of day is
            // ignored.
            return get(Calendar.YEAR) == other.get(Calendar.YEAR) && get(Calendar.MONTH) == other.get(
                Calendar.MONTH
            ) && get(Calendar.DAY_OF_MONTH) == other.get(Calendar.DAY_OF_MONTH)
        }
    }

}
