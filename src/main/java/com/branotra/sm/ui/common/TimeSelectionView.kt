/*
 * A FrameLayout that lists delivery days in one list and the hour slots of a single day in a grid,
 * and records which slot is chosen. setTimeSlots is the entry point: it loads the injected day
 * adapter and finds the first day with an active slot. It then either auto-selects that day's
 * first active slot through selectTimeSlot, or shows that day with nothing chosen; if no day has
 * an active slot it shows a full message instead. selectTimeSlot pushes the choice into the public
 * LiveData fields and, for discounted slots, sends an analytics event through the fragment on top
 * of the checkout back stack. pendingTimeSlotId and selectedTimeSlotId are passed into every new
 * hour adapter, so the values set by setTimeSlots carry over when a day is rebuilt.
 */
package com.branotra.sm.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import com.branotra.sm.analytics.TimeSlotCampaignEvent
import com.branotra.sm.analytics.model.TimeSlotDiscountSelectType
import com.branotra.sm.data.common.model.TimeSlotInterval
import com.branotra.sm.ui.checkout.timeselection.CheckoutTimeSelectionFragment
import com.branotra.sm.ui.checkout.timeselection.TimeSlotAdapter as CheckoutTimeSlotDayAdapter
import com.branotra.sm.ui.checkout.timeselection.giftedhours.CouponAdapter
import com.branotra.sm.ui.checkout.timeselection.giftedhours.GiftedHoursCoupon
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.RecyclerViewUtils
import com.branotra.sm.util.ext.locationInfo
import com.branotra.sm.util.ext.CompanyTypes
import org.json.JSONArray
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale
import dagger.hilt.android.AndroidEntryPoint
import databinding.ViewTimeSelectionBinding
import app.ui.events.UnitLiveData
import java.util.Date
import javax.inject.Inject
import navigation.CheckoutFragmentBackStackManager
import com.branotra.sm.R
import app.checkout.slots.GridSpacingDecoration
import app.checkout.slots.SpacingDecoration
import app.checkout.slots.SpacingStyle
import app.checkout.slots.TimeSlotAdapter
import io.reactivex.Completable

@AndroidEntryPoint
class TimeSelectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_TimeSelectionView(context, attrs, defStyleAttr) {

    /*
    *  Object/Data Fields
    *  Objects and classes required in the TimeSelectionView
    * */
    var currentTimeSlot: TimeSlotInterval? = null
    /**
     * Only selectTimeSlot sets currentDay and only clearSelection clears it; currentTimeSlot is
     * also replaced whenever a day's hours are rebuilt.
     */
    var currentDay: Date? = null

    /**
     * A new adapter is built each time a day's hours are shown, so this stays null until then, and
     * clearSelection uses safe calls.
     */
    private var hoursAdapter: TimeSlotAdapter? = null

    /*
    *  Helpers
    *  Dependencies and injected objects in the TimeSelectionView
    * */
    @Inject
    lateinit var checkoutTimeSlotDayAdapter: CheckoutTimeSlotDayAdapter

    @Inject
    lateinit var fragmentBackStackManager: CheckoutFragmentBackStackManager

    /**
     * Starts false and is set to true by selectTimeSlot when the chosen id differs from
     * pendingTimeSlotId; nothing in this view sets it back to false.
     */
    val slotChangedLiveData = MutableLiveData(false)
    /**
     * Emits on every selectTimeSlot call, including a repeat selection of the same slot.
     */
    val slotSelectionTracker = UnitLiveData()
    /**
     * Holds the dayTimeSlotText of the last active slot chosen; it is set to null in the non-auto
     * branch of setTimeSlots but not by clearSelection.
     */
    val hoursLiveData = MutableLiveData<String?>()
    val currentDayLiveData = MutableLiveData<Date?>(null)
    /**
     * Chooses the branch in setTimeSlots; clearSelection sets it back to true and nothing here
     * sets it to false.
     */
    var shouldAutoSelectTimeSlotAndDay: Boolean = true
    /**
     * -1 means none. It changes only when setTimeSlots runs with isUpdateTimeSlots true:
     * selectedSlotId 42 gives 42, and null gives -1.
     */
    private var pendingTimeSlotId: Long = -1L
    /**
     * Id of the first active hour from the last auto-selection, or -1 when that slot has no id;
     * handed to the hour adapter as lastSelectedId.
     */
    private var selectedTimeSlotId: Long = -1L

    /**
     * As a property initializer this runs before the init block, which needs the inflated
     * children; attachToRoot true adds the layout to this view.
     */
    private val binding = ViewTimeSelectionBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // An 8dp gap, converted to pixels, is used between the cells of the hour grid.
        val spacing = AppUtils.dpToPx(context, 8f).toInt()
        binding.hoursIntervalRecyclerView.addItemDecoration(GridSpacingDecoration(spacing, false))

        val giftedHours = binding.layoutTimeSelectionGiftedHours
        // Tapping anywhere on the gifted hours header opens or closes its expandable body.
        giftedHours.root.setOnClickListener {
            giftedHours.expandableLayoutTimeSelectionGiftedHours.toggle()
        }

        // The arrow turns with the expansion: fraction 0 gives 0°, 0.5 gives 90° and 1 gives 180°.
        giftedHours.expandableLayoutTimeSelectionGiftedHours.setOnExpansionUpdateListener { expansionFraction, _ ->
            giftedHours.imageViewTimeSelectionGiftedHoursExpand.animate().rotation(180 * expansionFraction)
                .setInterpolator(DecelerateInterpolator())
        }
    }

    /*
    * Helpers and listeners
    * */

    fun selectTimeSlot(
        timeSlotInterval: TimeSlotInterval,
        currentDay: Date,
        selectType: TimeSlotDiscountSelectType
    ) {
        // The fields are stored before the tracker emits, so observers that read currentTimeSlot
        // see the new slot.
        this.currentTimeSlot = timeSlotInterval
        this.currentDay = currentDay

        slotSelectionTracker.emit()

        currentDayLiveData.value = currentDay
        // A null active flag counts as inactive; an inactive slot leaves the previous hours text
        // in place.
        if (timeSlotInterval.active == true) {
            hoursLiveData.value = timeSlotInterval.dayTimeSlotText
        }

        val pending = pendingTimeSlotId
        val selectedId = timeSlotInterval.id
        // A null id always counts as a change. With pending 42, choosing id 42 leaves the flag as
        // it was; with pending -1, choosing id 7 sets it to true.
        if (selectedId == null || pending != selectedId) {
            slotChangedLiveData.value = true
        }

        // Marks the chosen day as selected in the day list
        val adapterPos = checkoutTimeSlotDayAdapter.dates.indexOf(currentDay)
        // indexOf relies on Date equality, so the day must match a list entry exactly; a day that
        // is not in the list skips the highlight.
        if (adapterPos != -1) {
            val dayAdapter = checkoutTimeSlotDayAdapter
            if (adapterPos >= 0 && adapterPos < dayAdapter.dates.size) {
                // The old position is refreshed as well so its card redraws as unselected.
                val previousPosition = dayAdapter.selectedPosition
                dayAdapter.selectedPosition = adapterPos
                dayAdapter.selected = true
                if (previousPosition != -1) {
                    dayAdapter.notifyItemChanged(previousPosition)
                }
                dayAdapter.notifyDataSetChanged()
            }
        }
        // post defers the scroll until the list has processed the adapter changes above; after
        // clearSelection the position is -1 and no scroll happens.
        binding.timeSlotDayRecyclerView.post {
            val position = checkoutTimeSlotDayAdapter.selectedPosition
            if (position >= 0) {
                binding.timeSlotDayRecyclerView.scrollToPosition(position)
            }
        }

        // Analytics are sent only when the chosen slot carries a discount result.
        if (timeSlotInterval.discountResult != null) {
            checkingLogicEX(selectType)
        }
    }

    // Reports the selected discounted time slot to analytics
    private fun checkingLogicEX(timeSlotDiscountSelectType: TimeSlotDiscountSelectType) {
        // The event is sent only while the top of the checkout back stack is the time selection
        // fragment; otherwise nothing is reported.
        val currentFragment = fragmentBackStackManager.currentFragment()
        if (currentFragment is CheckoutTimeSelectionFragment) {
            val fragment = currentFragment
            val analytics = fragment.analyticsWorker
            // These values are read now and captured by the deferred action below, which runs when
            // analytics.execute runs the Completable.
            val timeSlots = fragment.timeSelectionViewModel.timeSlots.value?.dateTimeSlotMap
            val selectedDeliveryAddressInfo =
                fragment.timeSelectionViewModel.locationInfo?.selectedDeliveryAddressInfo
            val lineId = fragment.checkoutViewModel.checkoutInfo?.cartInfo?.line?.id
            val selectedBy = timeSlotDiscountSelectType.value
            analytics.execute(Completable.fromAction {
                // Time Slot Campaign Selected
                val mixpanelTracker = analytics.manager.mixpanelTracker
                val companyStore = mixpanelTracker.companyStore
                val slotArray = JSONArray()
                // Dates are written as two-digit month, two-digit day and four-digit year,
                // separated by dots.
                val dateFormat = SimpleDateFormat("MM.dd.yyyy", Locale("tr", "TR"))
                // The event lists every slot of every day in the map, not only the chosen one.
                timeSlots?.forEach { entry ->
                    val formattedDate = dateFormat.format(entry.key)
                    entry.value?.forEach { slot ->
                        val hasTimeSlotCampaign = slot.discountResult != null
                        val discountType = slot.discountResult?.discountType
                        val isHemenOrYemek =
                            CompanyTypes.isHemen(companyStore.company) || CompanyTypes.isYemek(companyStore.company)
                        val obj = JSONObject()
                        obj.put("day", slot.day)
                        obj.put("date", formattedDate)
                        // The label is split on "-": "09:00-12:00" gives start "09:00" and end
                        // "12:00". With no dash the end is null, and org.json leaves a key with a
                        // null value out.
                        obj.put("slot_start", slot.timeSlot?.split("-")?.getOrNull(0))
                        obj.put("slot_end", slot.timeSlot?.split("-")?.getOrNull(1))
                        obj.put("fee", slot.deliveryPrice)
                        obj.put("available", slot.active)
                        obj.put("label", slot.timeSlot)
                        // The campaign flag is added only for companies that are neither Hemen nor
                        // Yemek.
                        if (!isHemenOrYemek) {
                            obj.put("is_time_slot_campaign", hasTimeSlotCampaign)
                        }
                        obj.put("discount_time_slot_campaign", discountType)
                        slotArray.put(obj)
                    }
                }
                val eventObj = JSONObject()
                eventObj.put("time_slot_options", slotArray)
                eventObj.put("store_id", selectedDeliveryAddressInfo?.storeId)
                eventObj.put("store_name", selectedDeliveryAddressInfo?.storeInfo?.name)
                eventObj.put("vertical_id", companyStore.company.companyId)
                eventObj.put(
                    "vertical_name",
                    if (CompanyTypes.isLottery(companyStore.company)) "cekilis" else companyStore.company.eventValue
                )
                eventObj.put("cart_id", lineId)
                eventObj.put("selected_by", selectedBy)
                mixpanelTracker.mixpanelApi.track("Time Slot Campaign Selected", eventObj)
            })
        }
    }

    /**
     * Resets the chosen day and slot and turns auto-selection back on, so the next setTimeSlots
     * picks again. hoursLiveData, slotChangedLiveData and both stored ids are kept.
     */
    fun clearSelection() {
        currentTimeSlot = null
        currentDay = null
        currentDayLiveData.value = null

        shouldAutoSelectTimeSlotAndDay = true

        checkoutTimeSlotDayAdapter.selectedPosition = -1
        checkoutTimeSlotDayAdapter.notifyDataSetChanged()

        hoursAdapter?.interval = null
        hoursAdapter?.lastSelectedId = -1L
        hoursAdapter?.notifyDataSetChanged()
    }

    /**
     * size is the number of days passed in; the text is the first string, then the count, then the
     * second string, with no spacing added.
     */
    fun showAllFullMessage(size: Int) {
        binding.timeSlotFullInfoConstraint.visibility = VISIBLE
        binding.hoursIntervalRecyclerView.visibility = GONE

        binding.timeSlotFullInfoText.text =
            resources.getString(R.string.slots_all_full_text_1) + size + resources.getString(
                R.string.slots_all_full_text_2
            )
    }

    /**
     * Reloads the day list with the given day's position preselected, then shows that day's hours.
     */
    private fun showDaySelection(
        dateSlotsMap: LinkedHashMap<Date, List<TimeSlotInterval>>,
        date: Map.Entry<Date, List<TimeSlotInterval>>,
        isDrifty: Boolean,
        isTimeSlotActive: Boolean
    ) {
        val dayRecycler = binding.timeSlotDayRecyclerView
        // The preselected position is found by entry equality in the map's insertion order, and is
        // -1 if the entry is not there.
        checkoutTimeSlotDayAdapter.updateSlots(dateSlotsMap, this, dateSlotsMap.entries.indexOf(date), isDrifty)
        dayRecycler.adapter = checkoutTimeSlotDayAdapter

        currentTimeSlot = if (!isTimeSlotActive) {
            null
        } else date.value.firstOrNull { it.active == true }

        showDayTimeSlots(date, isDrifty, isTimeSlotActive)
    }

    /** Shows the hours of [day], a day card tapped in the day list; its first active slot is preselected. */
    fun showDay(day: Date, slots: List<TimeSlotInterval>?, isDrifty: Boolean) {
        // A null slot list is treated as empty, which shows no hours and preselects nothing.
        val daySlots = slots.orEmpty()
        showDayTimeSlots(java.util.AbstractMap.SimpleEntry(day, daySlots), isDrifty, daySlots.any { it.active == true })
    }

    private fun showDayTimeSlots(
        date: Map.Entry<Date, List<TimeSlotInterval>>,
        isDrifty: Boolean,
        isTimeSlotActive: Boolean
    ) {
        // The first active slot in list order is preselected, or none when isTimeSlotActive is
        // false.
        currentTimeSlot = if (!isTimeSlotActive) {
            null
        } else {
            date.value.firstOrNull { it.active == true }
        }
        // The pending and last-chosen ids are passed to each new adapter, so they carry over when
        // a day is rebuilt.
        hoursAdapter = TimeSlotAdapter(
            date = date.key,
            items = date.value,
            interval = currentTimeSlot,
            timeSelectionView = this,
            hidePrice = isDrifty,
            selectedIntervalId = pendingTimeSlotId,
            lastSelectedId = selectedTimeSlotId
        )

        binding.hoursIntervalRecyclerView.apply {
            adapter = hoursAdapter
            visibility = VISIBLE
        }
        binding.timeSlotFullInfoConstraint.visibility = GONE
        // When any slot of the shown day has a discount, a campaign event covering all days is
        // queued, with 0 as its last argument.
        if (date.value.any { it.discountResult != null }) {
            val currentFragment = fragmentBackStackManager.currentFragment()
            if (currentFragment is CheckoutTimeSelectionFragment) {
                val fragment = currentFragment
                val analytics = fragment.analyticsWorker
                val timeSlots = fragment.timeSelectionViewModel.timeSlots.value?.dateTimeSlotMap
                val selectedDeliveryAddressInfo =
                    fragment.timeSelectionViewModel.locationInfo?.selectedDeliveryAddressInfo
                val lineId = fragment.checkoutViewModel.checkoutInfo?.cartInfo?.line?.id
                @Suppress("UNCHECKED_CAST")
                val event = TimeSlotCampaignEvent(
                    analytics, timeSlots as LinkedHashMap<Date, List<TimeSlotInterval>>?, selectedDeliveryAddressInfo, lineId, 0
                )
                analytics.execute(Completable.fromAction(event))
            }
        }
    }

    fun setGiftedHours(title: String, items: List<GiftedHoursCoupon>) {
        // An empty list hides the whole gifted hours section; otherwise its coupons and title are
        // shown.
        if (items.isEmpty()) binding.layoutTimeSelectionGiftedHours.root.visibility = GONE
        else {
            binding.layoutTimeSelectionGiftedHours.root.visibility = VISIBLE

            // Tapping a coupon does nothing here.
            val adapter = CouponAdapter(items) { _ -> }

            binding.layoutTimeSelectionGiftedHours.recyclerViewTimeSelectionGiftedHours.apply {
                RecyclerViewUtils.addDecorationIfEmpty(
                    this,
                    SpacingDecoration(
                        this@TimeSelectionView.context.resources.getDimensionPixelSize(R.dimen.dp_8),
                        SpacingStyle.VERTICAL_SPACE_BETWEEN
                    )
                )
                setAdapter(adapter)
            }
            binding.layoutTimeSelectionGiftedHours.textViewTimeSelectionGiftedHoursTitle.text = title
        }
    }

    @SuppressLint("SetTextI18n")
    fun setTimeSlots(
        dateSlotsMap: LinkedHashMap<Date, List<TimeSlotInterval>>,
        selectedSlotId: Long? = null,
        isUpdateTimeSlots: Boolean = false
    ) {
        val dayRecycler = binding.timeSlotDayRecyclerView

        // -1 loads the days with no position preselected; showDaySelection sets it afterwards.
        checkoutTimeSlotDayAdapter.updateSlots(dateSlotsMap, this, -1, isUpdateTimeSlots)
        dayRecycler.adapter = checkoutTimeSlotDayAdapter

        if (shouldAutoSelectTimeSlotAndDay) {
            if (selectedSlotId != null) {
                // return@forEach skips days that lack the id. currentTimeSlot ends as the match
                // from the last such day, and showDaySelection later recomputes it.
                dateSlotsMap.entries.forEach { calendar ->
                    this.currentTimeSlot =
                        calendar.value.find { it.id == selectedSlotId } ?: return@forEach
                }
            }

            if (isUpdateTimeSlots) {
                pendingTimeSlotId = selectedSlotId ?: -1L
            }

            // The first day in the map's insertion order that has an active slot is treated as the
            // nearest one.
            val nearestDay = dateSlotsMap.entries.firstOrNull { it.value.any { it.active == true } }

            if (nearestDay == null) {
                showAllFullMessage(dateSlotsMap.size)
            } else {
                val nearestHour = nearestDay.value.firstOrNull { it.active == true }

                if (nearestHour != null) {
                    // A nearest hour without an id is stored as -1.
                    selectedTimeSlotId = nearestHour.id ?: -1L
                }
                // Passing true preselects the first active hour in the grid. selectTimeSlot then
                // publishes that hour with the AUTO type.
                showDaySelection(dateSlotsMap, nearestDay, isUpdateTimeSlots, true)

                if (nearestHour != null) {
                    selectTimeSlot(nearestHour, nearestDay.key, TimeSlotDiscountSelectType.AUTO)
                }
            }
        } else {
            // Without auto-selection, the first available day's hours are shown but nothing is
            // chosen, and the published hours text is cleared.
            val dayRecycler = binding.timeSlotDayRecyclerView

            checkoutTimeSlotDayAdapter.updateSlots(dateSlotsMap, this, -1, isUpdateTimeSlots)
            dayRecycler.adapter = checkoutTimeSlotDayAdapter
            val nearestDay = dateSlotsMap.entries.firstOrNull { it.value.any { it.active == true } }

            if (nearestDay == null) {
                showAllFullMessage(dateSlotsMap.size)
            } else {
                showDaySelection(dateSlotsMap, nearestDay, isUpdateTimeSlots, false)
                this.currentTimeSlot = null
                this.hoursLiveData.value = null

                // The full-message panel is hidden and the hour grid shown in case an earlier call
                // had swapped them.
                binding.timeSlotFullInfoConstraint.visibility = GONE
                binding.hoursIntervalRecyclerView.visibility = VISIBLE
            }
        }
    }
}
