/*
 * Holds the fragment's parcelable Args (index, id, banner). args is lateinit and is assigned by
 * AdViewBannerImageFragment in onCreate before any read.
 */
package com.branotra.sm.ui.home.fragment.banners

import android.os.Parcelable
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.model.response.Banner
import kotlinx.parcelize.Parcelize

class AdViewBannerImageViewModel : ScreenViewViewModel() {
    @Parcelize
    data class Args(
        val index: Int,
        val id: Long,
        val banner: Banner,
    ) : Parcelable

    lateinit var args: Args
}
