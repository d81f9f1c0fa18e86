/*
 * A horizontal row that shows at most three ticket strings, each in its own inflated TextView.
 * When there are more than three, a fourth view holding "..." is added. setTickets clears the row
 * first, so each call replaces the previous contents.
 */
package com.branotra.sm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.branotra.sm.R

class HorizontalTicketsLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val inflater: LayoutInflater = LayoutInflater.from(context)

    init {
        orientation = HORIZONTAL
        // In the layout editor preview, four sample tickets show three views plus the "..." view.
        if (isInEditMode) {
            setTickets(listOf("3213213", "4231414", "5235235", "2354626"))
        }
    }

    fun setTickets(winnerTickets: List<String>) {
        removeAllViews()

        // Each view is inflated unattached and added in list order through also(::addView). The
        // cast requires the item layout's root to be a TextView.
        val list = winnerTickets.take(3).map { ticketText ->
            val rootView = inflater.inflate(R.layout.item_horizontal_ticket, this, false).also(::addView)
                ?: throw NullPointerException("rootView")
            (rootView as TextView).also { it.text = ticketText }
        }

        // The "..." view is added only when there are strictly more than three tickets; exactly
        // three shows no marker.
        if (winnerTickets.size > 3) {
            val rootView = inflater.inflate(R.layout.item_horizontal_ticket, this, false)
                .also(::addView)
                ?: throw NullPointerException("rootView")
            (rootView as TextView).text = "..."
        }
    }
}
