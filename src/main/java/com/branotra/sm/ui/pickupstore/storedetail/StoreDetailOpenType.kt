package com.branotra.sm.ui.pickupstore.storedetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Where the store detail screen was opened from; the back action depends on it.
 * Parcelled by name (as TypedParcelCreator(15) reads it back).
 */
@Parcelize
enum class StoreDetailOpenType : Parcelable {
    FROM_MAP,
    OPEN_FROM_HOME_MAP,
    OPEN_FROM_FULL_SCREEN_MAP,
    FROM_LAUNCHER,
}
