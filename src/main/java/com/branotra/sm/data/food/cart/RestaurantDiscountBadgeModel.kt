package com.branotra.sm.data.food.cart

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The restaurant's campaign progress bar (api/campaign-progress-bar, FoodCartInfo.campaignProgressBarInfo).
 * progressText may mark its highlighted part between "__" markers; currentProgress is 0..100.
 */
@Parcelize
data class RestaurantDiscountBadgeModel(
    val campaignId: Long? = null,
    val campaignType: String? = null,
    val progressText: String? = null,
    val completedText: String? = null,
    val completedToastMessageText: String? = null,
    val currentProgress: Long? = null,
    val discountAmount: Long? = null,
    var totalProductPrice: Int? = null,
    val isFinal: Boolean? = null,
) : Parcelable
