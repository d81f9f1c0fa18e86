/*
 * Sealed, parcelable set of three singleton sources, so values can travel in Android bundles.
 */
package com.branotra.sm.data.introduction.onboarding.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class Source : Parcelable {
    @Parcelize
    data object ServiceSelection : Source()

    @Parcelize
    data object Account : Source()

    @Parcelize
    data object Other : Source()
}
