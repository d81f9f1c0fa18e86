package com.branotra.sm.ui.home.activity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Screens a home screen asks the activity to open (HomeEventHandler case 2). */
sealed class HomeNavEvent : Parcelable {
    @Parcelize
    data object Cart : HomeNavEvent()
    @Parcelize
    data object CampaignCoupon : HomeNavEvent()
    @Parcelize
    data object CampaignCrossRetention : HomeNavEvent()
}
