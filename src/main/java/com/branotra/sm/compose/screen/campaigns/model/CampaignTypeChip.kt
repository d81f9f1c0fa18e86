/*
 * Describes a campaign type chip by drawable and string resource ids, with a selection flag that
 * defaults to false.
 */
package com.branotra.sm.compose.screen.campaigns.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class CampaignTypeChip(
    @DrawableRes val chipIcon: Int,
    @StringRes val chipText: Int,
    val isChipSelected: Boolean = false
)
