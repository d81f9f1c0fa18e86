/*
 * Click event that carries the tapped banner and its position in the banner list.
 */
package com.branotra.sm.ui.serviceselection.view.banner

import com.branotra.sm.data.model.response.Banner

data class BannerClicked(
    val banner: Banner,
    val index: Int
) : BannerBase()
