/*
 * Diffs store cards for a list adapter. Items match by pick point id and contents by full
 * equality. A change limited to the favourite flag yields a payload, so only that state needs
 * rebinding.
 */
package com.branotra.sm.ui.pickupstore.stores

import androidx.recyclerview.widget.DiffUtil
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import androidx.core.os.bundleOf

class StoreCardDiffCallback : DiffUtil.ItemCallback<StoreCard>() {
    override fun areItemsTheSame(
        oldItem: StoreCard, newItem: StoreCard
    ): Boolean = oldItem.pickPointId == newItem.pickPointId

    override fun areContentsTheSame(
        oldItem: StoreCard, newItem: StoreCard
    ): Boolean = oldItem == newItem

    override fun getChangePayload(
        oldItem: StoreCard, newItem: StoreCard
    ): Any? {
        val favChanged = oldItem.isFavourite != newItem.isFavourite
        // Copying the old card with the new flag isolates the flag. A card whose name also changed
        // fails here and gets null.
        val sameExceptFav = oldItem.copy(isFavourite = newItem.isFavourite) == newItem
        return if (favChanged && sameExceptFav) bundleOf("favourite-state-changed" to true) else null
    }
}
