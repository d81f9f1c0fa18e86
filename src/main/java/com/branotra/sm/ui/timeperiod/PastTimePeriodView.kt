/*
 * A clickable trigger view that shows the label of the selected past time period and calls a
 * listener when tapped. setTimeOptions replaces the options and resets the selection to the first
 * entry. Each assignment to selectedPosition redraws the label in its quantity form.
 */
package com.branotra.sm.ui.timeperiod

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding2.ViewPastTimeFilterTriggerButtonBinding
import app.resources.LayoutIds

class PastTimePeriodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private val binding: ViewPastTimeFilterTriggerButtonBinding

    private val timeOptions = arrayListOf<PastTimePeriod>()

    var selectedPosition = 0
        set(value) {
            // An index past the end is ignored and keeps the old selection and text; with no
            // options, every index is ignored.
            if (value >= timeOptions.size) return
            field = value

            val item = timeOptions[value]
            binding.textViewTimePeriod.text = item.formatQuantityLabel(context)
        }

    var selectListener: (() -> Unit)? = null

    init {
        val view = LayoutInflater.from(context).inflate(
            LayoutIds.layout_past_time_period,
            this, false
        ).also { addView(it) }
        binding = ViewPastTimeFilterTriggerButtonBinding.bind(view)
    }

    fun setOnSelectTimePeriod(
        listener: (() -> Unit)?,
    ) {
        selectListener = listener
    }

    fun setTimeOptions(pastTimePeriods: List<PastTimePeriod>) {
        // An empty list leaves the old options as they are, and before the first non-empty call no
        // click handler is attached.
        if (pastTimePeriods.isEmpty()) return

        binding.root.setOnClickListener {
            // The listener is read at tap time, so setOnSelectTimePeriod can be called before or
            // after this method.
            selectListener?.invoke()
        }
        timeOptions.clear()
        timeOptions.addAll(pastTimePeriods)
        // Assigning runs the setter even when the position is already 0, so the label is always
        // redrawn for the new first option.
        selectedPosition = 0
    }

}
