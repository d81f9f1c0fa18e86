package com.branotra.sm.ui.pickupstore.search

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the pick-up store place search was opened from: over the store map, or on its own.
 * Parcelled by name (as TypedParcelCreator(12) reads it back).
 */
@Parcelize
enum class PickupStoreSearchOpenType : Parcelable {
    FROM_MAP,
    DIRECTLY,
}
