/*
 * Presents a shopping list or a banner as one campaign shape with id, image URL, title and pretty
 * name, turning missing values into empty strings.
 */
package com.branotra.sm.data.campaign.model

import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.product.ShoppingListInfo

sealed class StaticCampaign(val id: Long, val imageUrl: String, val title: String, val prettyName: String) {
    data class ShoppingList(val shoppingListInfo: ShoppingListInfo) :
        StaticCampaign(
            shoppingListInfo.id,
            shoppingListInfo.getImageUrl().orEmpty(),
            shoppingListInfo.name.orEmpty(),
            shoppingListInfo.prettyName.orEmpty()
        )

    /**
     * For banners, title is taken from identifier and prettyName holds the call-to-action URL.
     */
    data class BannerCampaign(val banner: Banner) :
        StaticCampaign(banner.id, banner.imageUrl.orEmpty(), banner.identifier, banner.callToActionUrl.orEmpty())
}
