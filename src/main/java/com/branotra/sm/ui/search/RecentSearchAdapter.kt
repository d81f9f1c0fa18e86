/*
 * Shows saved ProductSearch entries as chips, one row per entry, with each entry's query as the
 * chip text. A tap passes the entry to onItemClick and a long press passes it to onItemLongClick.
 */
package com.branotra.sm.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.database.model.ProductSearch
import app.binding2.RecentSearchItemBinding
import app.resources.LayoutIds
import app.resources.ViewIds
import androidx.viewbinding.ViewBindings
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup

/**
 * Holds the list it shows; submitList replaces it and redraws every row (no diffing).
 */
class RecentSearchAdapter(var items: List<ProductSearch>, val onItemClick: (ProductSearch) -> Unit, val onItemLongClick: (ProductSearch) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    fun submitList(list: List<ProductSearch>) {
        items = list
        // Because the whole list is swapped at once, every row is redrawn so that item count and
        // positions stay in step with items.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The layout is inflated by hand and the chip is looked up by its ID. The root view is
        // cast to ChipGroup, so the layout's root must be a ChipGroup.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.item_recent_search, parent, false)
        val chipRecentSearch = ViewIds.chipRecentSearch
        val chip = ViewBindings.findChildViewById<Chip>(view, chipRecentSearch)
        if (chip != null) {
            val chipGroup = view as ChipGroup
            val binding = RecentSearchItemBinding(chipGroup, chip)
            return ChipGroupViewHolder(this, binding)
        }
        // If the chip is absent, the NullPointerException names the missing resource.
        throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(chipRecentSearch)))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val chipGroupViewHolder = holder as ChipGroupViewHolder
        // position is below items.size, because getItemCount reports that size and items is
        // replaced only through submitList.
        val item = items.get(position)
        val bind = chipGroupViewHolder.binding
        (bind.chipRecentSearch as Chip).text = item.query
        val chip = bind.chipRecentSearch as Chip
        val adapter = chipGroupViewHolder.adapter
        chip.setOnClickListener { adapter.onItemClick.invoke(item) }
        // Returning true consumes the long press, so the tap listener does not also fire for the
        // same touch.
        chip.setOnLongClickListener {
            adapter.onItemLongClick.invoke(item)
            true
        }
    }
}
