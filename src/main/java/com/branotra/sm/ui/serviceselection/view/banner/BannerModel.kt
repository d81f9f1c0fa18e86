/*
 * Parcelable, stable holder for the list of banners that the banner row shows.
 */
package com.branotra.sm.ui.serviceselection.view.banner

import android.os.Parcelable
import androidx.compose.runtime.Stable
import com.branotra.sm.data.model.response.Banner
import kotlinx.parcelize.Parcelize

@Parcelize
@Stable
data class BannerModel(
    val bannerList: List<Banner>,
) : Parcelable
