package com.fentavio.peltedor.data.managers.product

import androidx.annotation.Keep

/**
 * A product the feed shows, as handed to the host app for hydration (verticalFeedHydration): the
 * host answers with full [STRProductItem]s for these ids. Either id may be null when the feed only
 * knows the other one.
 */
@Keep
data class STRProductInformation(
    val productId: String?,
    val productGroupId: String?
)
