/*
 * Shows a list of delivery days, each row labelled with a localized date whose weekday word is
 * swapped for a relative day label. When a row is expanded it shows a grid of that day's time
 * slots, or an all-full message when no slot is active. onCreateViewHolder finds the row's four
 * child views and wraps them in a binding; if one is missing it reports the first missing view's
 * resource name. onBindViewHolder reads the date format and click listener back through the
 * holder's adapter. It builds a fresh TimeSlotRangeAdapter from copies of the slots with spaces
 * removed.
 */
package app.listeners

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.LayoutPickUpStoreClosestDeliveryTimeSlotDayItemBinding
import errors.ErrorReporter
import app.parsing2.LanguageManager
import app.resources.LayoutIds
import app.resources.ViewIds
import inflation.LayoutInflaterHelper
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.common.model.TimeSlotInterval
import com.branotra.sm.util.ext.formatDayLabel
import com.branotra.sm.util.ext.orFalse
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The listener gets the bound day model each time its row is tapped.
 */
class TimeSlotDayAdapter(val listener: (DeliveryDayUiModel) -> Unit) : ListAdapter<DeliveryDayUiModel, DeliveryDayViewHolder>(
    DIFF_CALLBACK) {

    companion object {
        // DeliveryDayDiffCallback is a raw ItemCallback comparing DeliveryDayUiModel items.
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = DeliveryDayDiffCallback() as DiffUtil.ItemCallback<DeliveryDayUiModel>
    }
    /**
     * Built once per adapter with the language code at construction time, so a later language
     * change only shows up in a new adapter.
     */
    val dateFormat: SimpleDateFormat = SimpleDateFormat("EEEE - d MMMM", Locale(LanguageManager.getLanguageCode()))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryDayViewHolder {
        val view = LayoutInflaterHelper.from(parent).inflate(
            LayoutIds.layout_pick_up_store_closest_delivery_time_slot_day_item, parent, false)
        // Holds the ID being looked up, so when a lookup fails the error names that view; lookups
        // run in nested order and stop at the first miss.
        var missingId = ViewIds.constraintLayoutContent
        val contentLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, missingId)
        if (contentLayout != null) {
            missingId = ViewIds.recyclerViewDeliveryTimeSlots
            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, missingId)
            if (recyclerView != null) {
                missingId = ViewIds.textViewDayAllTimeSlotsFull
                val allSlotsFullText = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId)
                if (allSlotsFullText != null) {
                    missingId = ViewIds.textViewDeliveryDay
                    val dayText = ViewBindings.findChildViewById<MaterialTextView>(view, missingId)
                    if (dayText != null) {
                        // The inflated root itself must be a ConstraintLayout, or this cast
                        // throws.
                        val binding = LayoutPickUpStoreClosestDeliveryTimeSlotDayItemBinding(view as ConstraintLayout, contentLayout, recyclerView,
                            allSlotsFullText, dayText)
                        return DeliveryDayViewHolder(this, binding)
                    }
                }
            }
        }
        ErrorReporter.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        // Gives the compiler a throw on this path, which it needs because the call above is not
        // known to end the method.
        throw IllegalStateException()
    }

    override fun onBindViewHolder(holder: DeliveryDayViewHolder, position: Int) {
        val item = getItem(position)
        @Suppress("UNCHECKED_CAST")
        val timeSlots: List<TimeSlotInterval> = item.timeSlots as List<TimeSlotInterval>
        val binding = holder.binding
        val dayAdapter = holder.adapter
        val root = binding.root
        val allSlotsFullText = binding.textViewDayAllTimeSlotsFull
        val recyclerView = binding.recyclerViewDeliveryTimeSlots
        val context = root.context
        // For example, with English as the language, "Monday - 3 March" splits into "Monday"
        // first, and that word is replaced, ignoring case, by formatDayLabel's text for the date.
        val formatted = dayAdapter.dateFormat.format(item.date)
        // Replace the weekday name with the relative day label
        val dayName = formatted.split(" ").first()
        binding.textViewDeliveryDay.text =
            formatted.replace(dayName, formatDayLabel(item.date, context), ignoreCase = true)
        val contentLayout = binding.constraintLayoutContent
        if (item.isExpanded) {
            contentLayout.visibility = View.VISIBLE
            // If no slot is active, the grid is hidden and the all-full text is shown instead.
            if (timeSlots.any { it.active.orFalse() }) {
                val intervals = ArrayList<TimeSlotInterval>(timeSlots.size)
                for (interval in timeSlots) {
                    // Copies are used so the model's own list keeps its spaces; "09:00 - 10:00"
                    // becomes "09:00-10:00" only for display.
                    intervals.add(interval.copy(timeSlot = interval.timeSlot?.replace(" ", "")))
                }
                val metrics = context.resources.displayMetrics
                // Narrow screens (under 350dp) get three columns
                recyclerView.layoutManager = GridLayoutManager(context,
                    if (metrics.widthPixels / metrics.density < 350.0f) 3 else 4)
                // A new adapter and layout manager are set on every bind, so a recycled row never
                // keeps another day's slots.
                recyclerView.adapter = TimeSlotRangeAdapter(intervals)
                recyclerView.visibility = View.VISIBLE
                allSlotsFullText.visibility = View.GONE
            } else {
                recyclerView.visibility = View.GONE
                allSlotsFullText.visibility = View.VISIBLE
            }
        } else {
            // Collapsing hides the whole content area, including the grid and the full text,
            // whatever their last visibility was.
            contentLayout.visibility = View.GONE
        }
        // The click listener is set again on every bind, so it always passes the item now shown in
        // this row.
        binding.root.setOnClickListener { dayAdapter.listener(item) }
    }
}
