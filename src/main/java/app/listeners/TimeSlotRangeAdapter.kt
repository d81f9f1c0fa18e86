/*
 * Shows each time slot interval as one text view holding its time range, in a dark color when the
 * slot is active and a light color otherwise.
 */
package app.listeners

import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding2.TextBinding
import errors.ErrorReporter
import app.resources.ColorResources
import app.resources.LayoutIds
import inflation.LayoutInflaterHelper
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.common.model.TimeSlotInterval

class TimeSlotRangeAdapter(val timeSlots: ArrayList<TimeSlotInterval>) :
    RecyclerView.Adapter<TimeSlotViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        val view = LayoutInflaterHelper.from(parent).inflate(
            LayoutIds.layout_pick_up_store_closest_delivery_time_slot_range_item, parent, false
        )
        if (view != null) {
            // The inflated root must itself be a MaterialTextView, or this cast throws.
            return TimeSlotViewHolder(TextBinding(view as MaterialTextView, 2))
        }
        ErrorReporter.throwNullPointer("rootView")
        throw IllegalStateException()
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        val timeSlot = timeSlots[position]
        holder.binding.root.apply {
            text = timeSlot.timeSlot

            // A null active flag counts as inactive, so that slot gets the lighter color.
            if (timeSlot.active == true) {
                setTextColor(ContextCompat.getColor(context, ColorResources.basic_color_900))
            } else {
                setTextColor(ContextCompat.getColor(context, ColorResources.basic_color_400))
            }
        }
    }

    /**
     * Counts the list given at construction; nothing here changes it, so a changed list needs a
     * new adapter.
     */
    override fun getItemCount(): Int {
        return timeSlots.size
    }
}
