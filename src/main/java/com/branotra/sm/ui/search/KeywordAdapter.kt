/*
 * Shows keyword strings as chips in a RecyclerView; each chip's text is its keyword, and a tap
 * passes that keyword to onItemClick.
 */
package com.branotra.sm.ui.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import app.binding2.TrendKeywordItemBinding

/**
 * Keywords are diffed by SearchKeywordDiffCallback, so submitList rebinds only the chips that changed.
 */
class KeywordAdapter(val onItemClick : (String) -> Unit) : ListAdapter<String, RecyclerView.ViewHolder>(SearchKeywordDiffCallback.INSTANCE) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SearchChipViewHolder(this, TrendKeywordItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates SearchChipViewHolder.
        val chipViewHolder = holder as SearchChipViewHolder
        val item = getItem(position)
        val chip = chipViewHolder.binding.chipTrendyKeywords as Chip
        val adapter = chipViewHolder.adapter
        chip.apply {
            text = item
            // The listener is set again on every bind, so a recycled chip reports the keyword at
            // its current position rather than one it showed before.
            setOnClickListener {
                adapter.onItemClick.invoke(item)
            }
        }
    }
}
