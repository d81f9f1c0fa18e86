/*
 * Screen state that shows an action button with a string resource and an optional link.
 */
package com.branotra.sm.ui.campaigns.detail

import androidx.annotation.StringRes

data class ActionButton(@StringRes val textRes: Int, val callToActionUrl: String?) :
    CampaignDetailBase()
