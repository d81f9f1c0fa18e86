/*
 * DiffUtil callback comparing the adapter's previousItems with its items, both read through the
 * adapter on every call, so neither list may change while a diff runs.
 */
package com.branotra.sm.util.banneradapter

import androidx.recyclerview.widget.DiffUtil

class BannerDiffCallback(
    private val state: BannerPagerAdapter,
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = (state.previousItems as List<*>).size

    override fun getNewListSize(): Int = (state.items as List<*>).size

    /**
     * Identity and content both use equals, so an item whose data changed counts as removed and
     * re-added rather than updated.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = (state.previousItems as List<*>)[oldItemPosition]
        val new = (state.items as List<*>)[newItemPosition]
        return old == new
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val old = (state.previousItems as List<*>)[oldItemPosition]
        val new = (state.items as List<*>)[newItemPosition]
        return old == new
    }
}
