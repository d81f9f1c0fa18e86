/*
 * Parcelable UI state for the banner view that wraps the banner model.
 */
package com.branotra.sm.ui.serviceselection.view.banner

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Parcelize
@Stable
data class BannerViewUiState(
    val data: BannerModel,
) : Parcelable
