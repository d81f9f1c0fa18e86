/*
 * Data class for a swipe-action component with its text, optional action URL and products, typed
 * as StoryComponentType.SwipeAction.
 */
package com.fentavio.peltedor

import androidx.annotation.Keep

import com.fentavio.peltedor.data.managers.product.STRProductItem

@Keep
data class StorySwipeComponent(
    override val id: String,
    val text: String,
    val actionUrl: String?,
    val products: List<STRProductItem>?,
    override val customPayload: String?
) : StoryComponent(id, StoryComponentType.SwipeAction, customPayload)
