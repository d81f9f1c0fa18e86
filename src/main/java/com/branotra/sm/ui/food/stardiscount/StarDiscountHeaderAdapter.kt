/*
 * Keeps at most one StarDiscountInfo and shows it as zero or one header row at position 0. setInfo
 * picks the RecyclerView change notice from the old and new info.
 */
package com.branotra.sm.ui.food.stardiscount

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.stardiscount.model.StarDiscountInfo

/**
 * Header row of the star discount sheet: one [StarDiscountProgressWidget] showing the latest
 * [StarDiscountInfo]; no row while no info is held.
 */
class StarDiscountHeaderAdapter : RecyclerView.Adapter<StarDiscountHeaderAdapter.HeaderViewHolder>() {

    private var info: StarDiscountInfo? = null

    class HeaderViewHolder(val widget: StarDiscountProgressWidget) : RecyclerView.ViewHolder(widget)

    fun setInfo(info: StarDiscountInfo?) {
        /**
         * Presence before and after picks the notice: non-null to null removes row 0, non-null to
         * non-null changes it, and null to non-null inserts it. Null to null sends nothing, which
         * keeps the notices in line with getItemCount.
         */
        val hadRow = this.info != null
        this.info = info
        when {
            hadRow && info == null -> notifyItemRemoved(0)
            hadRow -> notifyItemChanged(0)
            info != null -> notifyItemInserted(0)
        }
    }

    fun clear() = setInfo(null)

    override fun getItemCount(): Int = if (info == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder =
        HeaderViewHolder(StarDiscountProgressWidget(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        // Pushes the current info into the widget, which onCreateViewHolder creates in code at
        // full width.
        holder.widget.updateInfo(info)
    }
}
