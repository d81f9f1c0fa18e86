/*
 * Lets a list adapter diff autocomplete predictions: the place ID identifies an item, and the full
 * text decides whether it must be redrawn.
 */
package com.branotra.sm.ui.pickupstore.search

import androidx.recyclerview.widget.DiffUtil
import com.google.android.libraries.places.api.model.AutocompletePrediction

class PredictionDiffCallback : DiffUtil.ItemCallback<AutocompletePrediction>() {
    override fun areItemsTheSame(
        oldItem: AutocompletePrediction,
        newItem: AutocompletePrediction
    ) = oldItem.placeId == newItem.placeId

    override fun areContentsTheSame(
        oldItem: AutocompletePrediction,
        newItem: AutocompletePrediction
    ): Boolean {
        // The texts are compared as strings, because the CharSequence returned by getFullText need
        // not compare by content.
        return oldItem.placeId == newItem.placeId && oldItem
            .getFullText(null).toString() == newItem
            .getFullText(null).toString()
    }
}
