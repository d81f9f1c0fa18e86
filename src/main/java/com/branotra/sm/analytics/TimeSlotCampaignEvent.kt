/*
 * Reports the delivery time-slot options shown for a cart, as an RxJava Action that sends on run.
 * eventType 0 sends an impression and any other value sends a click. Each branch flattens the
 * date-keyed map into one JSON array of slot objects, then wraps it with store, vertical and cart
 * fields for Mixpanel. The branches differ only in the event name and in whether
 * is_time_slot_campaign is written.
 */
package com.branotra.sm.analytics

import com.branotra.sm.data.address.model.SelectedDeliveryAddressInfo
import com.branotra.sm.data.common.model.TimeSlotInterval
import com.branotra.sm.util.ext.CompanyTypes
import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.functions.Action
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimeSlotCampaignEvent(
    private val holder: AnalyticsTracker,
    private val timeSlotsByDate: LinkedHashMap<Date, List<TimeSlotInterval>>?,
    private val deliveryAddress: SelectedDeliveryAddressInfo?,
    private val cartId: Long?,
    private val eventType: Int
) : Action {

    override fun run() {
        when (eventType) {
            0 -> {
                // Time Slot Campaign Impression
                val mixpanelTracker = holder.manager.mixpanelTracker
                val companyStore = mixpanelTracker.companyStore
                val timeSlots = JSONArray()
                // The pattern puts the month first, then the day, then a four-digit year, joined
                // by dots.
                val sdf = SimpleDateFormat("MM.dd.yyyy", Locale("tr", "TR"))
                // A null map sends an empty time_slot_options array. A LinkedHashMap iterates in
                // insertion order, so dates appear in the order the caller added them, and slots
                // keep their list order within each date.
                timeSlotsByDate?.forEach {
                    val date = sdf.format(it.key)
                    it.value.forEach { slot ->
                        val isCampaign = slot.discountResult != null
                        val discountType = slot.discountResult?.discountType
                        // This is computed per slot but depends only on the company, so it is the
                        // same for every slot in one run.
                        val isTimeslotActive =
                            CompanyTypes.isHemen(companyStore.company) || CompanyTypes.isYemek(companyStore.company)
                        val timeSlot = JSONObject().apply {
                            put("day", slot.day)
                            put("date", date)
                            // For a label such as 10:00-12:00, the split gives slot_start 10:00
                            // and slot_end 12:00. A label with no hyphen gives a null end, and a
                            // null label gives null for both.
                            put(
                                "slot_start", slot.timeSlot?.split("-")?.getOrNull(0))
                            put(
                                "slot_end", slot.timeSlot?.split("-")?.getOrNull(1))
                            put("fee", slot.deliveryPrice)
                            put("available", slot.active)
                            put("label", slot.timeSlot)
                            // When isHemen or isYemek holds for the company, the impression omits
                            // is_time_slot_campaign. The click branch always writes it.
                            if (!isTimeslotActive) put("is_time_slot_campaign", isCampaign)
                            put("discount_time_slot_campaign", discountType)
                        }
                        timeSlots.put(timeSlot)
                    }
                }
                val properties = JSONObject()
                properties.put("time_slot_options", timeSlots)
                // With no delivery address, both store fields are null and are left out of the
                // payload, as is a null cart_id.
                properties.put("store_id", deliveryAddress?.storeId)
                properties.put("store_name", deliveryAddress?.storeInfo?.name)
                properties.put("vertical_id", companyStore.company.companyId)
                properties.put(
                    "vertical_name",
                    if (CompanyTypes.isLottery(companyStore.company)) "cekilis" else companyStore.company.eventValue
                )
                properties.put("cart_id", cartId)
                mixpanelTracker.mixpanelApi.track("Time Slot Campaign Impression", properties)
            }

            else -> {
                // Time Slot Campaign Clicked
                val mixpanelTracker = holder.manager.mixpanelTracker
                val companyStore = mixpanelTracker.companyStore
                val timeSlots = JSONArray()
                val sdf = SimpleDateFormat("MM.dd.yyyy", Locale("tr", "TR"))
                // This is the same flattening as the impression branch but without the company
                // check, so every slot object carries is_time_slot_campaign.
                timeSlotsByDate?.forEach {
                    val date = sdf.format(it.key)
                    it.value.forEach { slot ->
                        val isCampaign = slot.discountResult != null
                        val discountType = slot.discountResult?.discountType
                        val timeSlot = JSONObject().apply {
                            put("day", slot.day)
                            put("date", date)
                            put(
                                "slot_start", slot.timeSlot?.split("-")?.getOrNull(0))
                            put("slot_end", slot.timeSlot?.split("-")?.getOrNull(1))
                            put("fee", slot.deliveryPrice)
                            put("available", slot.active)
                            put("label", slot.timeSlot)
                            put("is_time_slot_campaign", isCampaign)
                            put("discount_time_slot_campaign", discountType)
                        }
                        timeSlots.put(timeSlot)
                    }
                }
                val properties = JSONObject()
                properties.put("time_slot_options", timeSlots)
                properties.put("store_id", deliveryAddress?.storeId)
                properties.put("store_name", deliveryAddress?.storeInfo?.name)
                properties.put("vertical_id", companyStore.company.companyId)
                properties.put(
                    "vertical_name",
                    if (CompanyTypes.isLottery(companyStore.company)) "cekilis" else companyStore.company.eventValue
                )
                properties.put("cart_id", cartId)
                mixpanelTracker.mixpanelApi.track("Time Slot Campaign Clicked", properties)
            }
        }
    }
}
