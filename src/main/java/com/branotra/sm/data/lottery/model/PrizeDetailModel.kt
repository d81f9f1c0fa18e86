/*
 * Immutable record of one prize within a draw, Parcelable so it can be passed between Android
 * components.
 */
package com.branotra.sm.data.lottery.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrizeDetailModel(
    val drawId: Long,
    val prizeId: Long,
    val prizeName: String,
    val prizeDescription: List<PrizeDescription>,
    val winningConditionText: Int,
    val winningConditionValue: Int,
    val assetsList: List<Asset?>,
    val valueOfPrize: Int,
    val noOfPrize: Int,
    val approximateValueOfPrize: String,
    val categoryId: Int,
    val categoryName: String
) : Parcelable
