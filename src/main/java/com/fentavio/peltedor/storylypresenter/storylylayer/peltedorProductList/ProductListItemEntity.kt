package com.fentavio.peltedor.storylypresenter.storylylayer.peltedorProductList

import android.graphics.Color
import androidx.annotation.ColorInt
import com.fentavio.peltedor.data.WishlistIconResource

/**
 * @exclude
 */
@PublishedApi
internal data class ProductListItemEntity(
    @ColorInt val borderColor: Int = Color.parseColor("#EEEEEE"),
    @ColorInt val bgColor: Int = Color.WHITE,
    @ColorInt val textColor: Int = Color.BLACK,
    @ColorInt val buttonBgColor: Int = Color.BLACK,
    @ColorInt val buttonTextColor: Int = Color.WHITE,
    @ColorInt val oldPriceColor: Int = Color.BLACK,
    @ColorInt val lowestPriceColor: Int = Color.BLACK,
    val purchaseText: String = "",
    val isPriceVisible: Boolean = true,
    val isOldPriceVisible: Boolean = true,
    val isTitleVisible: Boolean = true,
    val isWishlistVisible: Boolean? = false,
    val wishlistRemovedMessage: String? = null,
    val wishlistAddedMessage: String? = null,
    val wishlistIcon: WishlistIconResource? = null,
)
