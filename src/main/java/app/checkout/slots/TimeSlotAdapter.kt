/*
 * Shows the delivery time windows of one day as selectable cards. Tapping an active slot stores it
 * as interval, records its id in lastSelectedId and reports it to timeSelectionView as a manual
 * choice. Each bind styles the card from the slot's active flag, price and discount badge. It also
 * checks whether the slot is the current choice (interval) or the saved one (selectedIntervalId).
 * A badge's styling takes priority over both selection styles. The saved slot's card is disabled,
 * and its radio and price are hidden.
 */
package app.checkout.slots

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.R
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.analytics.model.TimeSlotDiscountSelectType
import com.branotra.sm.data.common.model.TimeSlotInterval
import com.branotra.sm.ui.common.TimeSelectionView
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.applyStrokeColor
import com.branotra.sm.util.ext.getThemeAttrValue
import com.branotra.sm.util.ext.hide
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.setRelativeDrawables
import com.branotra.sm.util.ext.show
import inflation.LayoutInflaterHelper
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * date is the base time of the day: each slot's startHour and finishHour are added to it as
 * minutes. lastSelectedId is the id last reported, or -1 when the chosen slot had no id.
 */
class TimeSlotAdapter(
    val date: Date,
    val items: List<TimeSlotInterval>,
    var interval: TimeSlotInterval?,
    val timeSelectionView: TimeSelectionView?,
    val hidePrice: Boolean,
    val selectedIntervalId: Long,
    var lastSelectedId: Long,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Always true, so the whole bind body always runs.
     */
    val showIntervals = true
    /**
     * Set in onCreateViewHolder and read during binding, which RecyclerView only does after a
     * holder has been created.
     */
    lateinit var context: Context

    /**
     * A slot with a null id records -1. The selection is reported only when timeSelectionView is
     * present.
     */
    fun selectInterval(item: TimeSlotInterval) {
        interval = item
        lastSelectedId = item.id ?: -1
        interval?.let {
            timeSelectionView?.selectTimeSlot(
                it,
                date,
                TimeSlotDiscountSelectType.MANUAL
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val view = LayoutInflaterHelper.from(parent).inflate(
            LayoutIds.item_checkout_time_hour_interval,
            parent,
            false
        )
        context = parent.context
        return SelectableItemViewHolder(view).apply {
            cardView = view.findViewById(ViewIds.materialCardView)
            radioButton = view.findViewById(ViewIds.radioButtonTimeHour)
            titleView = view.findViewById(ViewIds.textViewTimeInterval)
            container = view.findViewById(ViewIds.checkoutTimeSlotConstraint)
            subtitleView = view.findViewById(ViewIds.textViewPrice)
            secondaryCardView = view.findViewById(ViewIds.cardViewTimeSlotCampaign)
            badgeView = view.findViewById(ViewIds.textViewTimeSlotCampaign)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val selectableItemViewHolder = holder as SelectableItemViewHolder
        // onCreateViewHolder sets every view of SelectableItemViewHolder, so they are non-null here.
        val radioButton = selectableItemViewHolder.radioButton!!
        val titleView = selectableItemViewHolder.titleView!!
        val subtitleView = selectableItemViewHolder.subtitleView!!
        val item = items[position]
        if (showIntervals) {
            if (hidePrice) {
                subtitleView.visibility = View.GONE
            } else {
                subtitleView.visibility = View.VISIBLE
            }
            // active must be set here. Inactive slots are greyed, show the full-slots text and
            // lose their icon.
            if (!item.active!!) {
                selectableItemViewHolder.container!!.setBackgroundResource(ColorResources.basic_color_white)
                titleView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorResources.basic_400
                    )
                )
                subtitleView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorResources.basic_400
                    )
                )
                subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                radioButton.visibility = View.INVISIBLE
                // The listener is removed and the view disabled, because a recycled view may still
                // carry the click handler of an active slot.
                selectableItemViewHolder.itemView.setOnClickListener(null)
                selectableItemViewHolder.itemView.isSelected = false
                selectableItemViewHolder.itemView.isEnabled = false
                subtitleView.setText(context.getString(StringResources.slots_full_text))
            } else {
                selectableItemViewHolder.container!!.background = null
                titleView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorResources.basic_color_900
                    )
                )
                val isCampaignSlot = item.badge != null
                // Price text turns green when the slot has a badge or its delivery price equals 0.
                // Otherwise it uses the tertiary color.
                val shouldBeSuccess = isCampaignSlot || item.deliveryPrice?.equals(0) == true
                subtitleView.setTextColor(
                    ContextCompat.getColor(
                        subtitleView.context,
                        if (shouldBeSuccess) ColorResources.success_700 else ColorResources.text_tertiary
                    )
                )
                if (item.badge != null) {
                    setRelativeDrawables(subtitleView, DrawableIds.ic_star_time_slot)
                } else {
                    subtitleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                selectableItemViewHolder.itemView.isEnabled = true
                // Re-applies a preselected slot that has not been reported yet
                interval?.id?.let {
                    if (it == item.id) {
                        // The check against lastSelectedId reports a preselected slot only once.
                        // After selectInterval runs, the ids match and later binds skip it.
                        if (lastSelectedId != it) {
                            selectInterval(item)
                        }
                    }
                }
                selectableItemViewHolder.itemView.setOnClickListener {
                    selectInterval(item)
                }
                // A zero price shows the free text. Any other price must be non-null and is
                // formatted with a " TL" suffix.
                if (item.deliveryPrice?.equals(0) == true) {
                    subtitleView.text = context.getString(StringResources.free_text)
                } else {
                    subtitleView.text =
                        AppUtils.formatCurrency(item.deliveryPrice!!) + " TL"
                }
            }
            // Offsets are minutes, so startHour 540 and finishHour 600 on a date at local midnight
            // give "09:00 - 10:00". The times use the default time zone and only the Turkish
            // locale for formatting.
            val startDate = Date(date.time + item.startHour!! * 60000)
            val endDate = Date(date.time + item.finishHour!! * 60000)
            val locale = Locale("tr", "TR")
            val dateFormat: DateFormat = SimpleDateFormat("HH:mm", locale)
            val startEndTime = dateFormat.format(startDate) + " - " + dateFormat.format(endDate)
            titleView.text = startEndTime

            // AMOUNT discounts are truncated to Int before formatting, so 12.5 shows as 12, and a
            // null value becomes 0. PERCENTAGE passes the raw value. Any other type, or no
            // discount, gives an empty string and no badge.
            val badgeText: String =
                when (item.discountResult?.discountType) {
                    "AMOUNT" -> {
                        val discount =
                            item.discountResult!!.discountValue.orZero().toInt()
                        context.getString(
                            StringResources.slots_amount_discount,
                            AppUtils.formatCurrency(discount)
                        )
                    }

                    "PERCENTAGE" -> {
                        context.getString(
                            StringResources.slots_percentage_discount,
                            item.discountResult!!.discountValue
                        )
                    }

                    else -> {
                        ""
                    }
                }

            val isSelectedSlot = interval?.id == item.id
            val isLastSelected = item.id != null && selectedIntervalId == item.id

            val cv = selectableItemViewHolder.secondaryCardView!!
            val currentCard = selectableItemViewHolder.cardView!!

            // The saved slot's card is disabled so it cannot be picked again. Every other card is
            // re-enabled, since views are recycled.
            if (isLastSelected) {
                currentCard.isEnabled = false
            } else {
                currentCard.isEnabled = true
            }

            when {
                // Styles are chosen in the order badge, saved slot, current choice, default. A
                // saved or chosen slot that has a badge shows only the campaign style.
                badgeText.isNotEmpty() -> {
                    currentCard.applyStrokeColor(false, ColorResources.transparent)
                    currentCard.strokeWidth = 0
                    cv.show()
                    selectableItemViewHolder.badgeView!!.text = badgeText
                    currentCard.setBackgroundResource(DrawableIds.background_time_slot_campaign)
                }

                isLastSelected -> {
                    currentCard.setStrokeColor(
                        ColorStateList.valueOf(getThemeAttrValue(R.attr.colorPrimary, currentCard.context))
                    )
                    currentCard.strokeWidth = AppUtils.dpToPxSystem(2)
                    currentCard.setCardBackgroundColor(
                        getThemeAttrValue(R.attr.colorPrimary, currentCard.context)
                    )
                    cv.hide()
                    currentCard.background = null
                }

                isSelectedSlot -> {
                    currentCard.setStrokeColor(
                        ColorStateList.valueOf(getThemeAttrValue(R.attr.colorPrimary, currentCard.context))
                    )
                    currentCard.strokeWidth = AppUtils.dpToPxSystem(2)
                    currentCard.setCardBackgroundColor(Color.WHITE)
                    cv.hide()
                    currentCard.background = null
                }

                else -> {
                    currentCard.applyStrokeColor(false, ColorResources.border_primary)
                    currentCard.strokeWidth = AppUtils.dpToPxSystem(1)
                    currentCard.setCardBackgroundColor(Color.WHITE)
                    cv.hide()
                    currentCard.background = null
                }
            }
            currentCard.invalidate()
            // The radio reflects the current choice, not the saved slot.
            radioButton.isChecked = interval?.id == item.id
            // This replaces the INVISIBLE set for inactive slots with GONE, and also hides the
            // radio of the saved slot.
            radioButton.visibility =
                if ((item.id != null && selectedIntervalId == item.id) || item.active != true) View.GONE else View.VISIBLE
            // This final assignment overrides the hidePrice visibility set at the start of
            // binding. The saved slot's price is hidden as well.
            subtitleView.visibility =
                if (hidePrice || (item.id != null && selectedIntervalId == item.id)) View.GONE else View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
