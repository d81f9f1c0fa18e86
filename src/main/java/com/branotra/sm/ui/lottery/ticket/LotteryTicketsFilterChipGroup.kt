/*
 * Builds a single-select chip row with one chip per TicketFilter entry, with ALL checked at start,
 * and reports each newly checked chip's filter through onChipSelected.
 */
package com.branotra.sm.ui.lottery.ticket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import app.resources.DimensionResources
import app.resources.LayoutIds

class LotteryTicketsFilterChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ChipGroup(context, attrs) {

    init {
        // With both flags set, exactly one chip stays checked, and tapping the checked chip does
        // not clear it.
        isSingleSelection = true
        isSelectionRequired = true
        removeAllViews()

        // One chip per TicketFilter entry, in declaration order. ALL starts checked.
        TicketFilter.entries.forEach { filter ->
            val isSelected = filter == TicketFilter.ALL
            LayoutInflater.from(context)
                .inflate(LayoutIds.item_lottery_ticket_filter_chip, this, false)
                .also { view ->
                    view as Chip
                    // ChipGroup tracks checked chips by view id, so each inflated chip needs a
                    // unique one.
                    view.id = View.generateViewId()
                    view.setText(filter.label)
                    // The chip is checked before its listener is attached, so the initial ALL
                    // selection does not call onChipSelected.
                    view.isChecked = isSelected
                    view.setOnCheckedChangeListener { _, checked ->
                        if (checked) {
                            onChipSelected?.invoke(filter)
                        }
                    }
                    if (isSelected) {
                        // Inflating with this group as parent but not attached gives the chip
                        // margin layout params, and the checked chip gets a spacing_normal start
                        // margin.
                        val marginLayoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                            marginStart =
                                view.resources.getDimensionPixelSize(DimensionResources.spacing_normal)
                        }
                        view.layoutParams = marginLayoutParams
                    }
                    this.addView(view)
                }
        }
    }

    var onChipSelected: ((TicketFilter) -> Unit)? = null
}
