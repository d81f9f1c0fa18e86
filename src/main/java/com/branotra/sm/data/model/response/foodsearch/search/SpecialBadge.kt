/*
 * Badge types, each tied to optional drawable resources for two places, the restaurant menu and
 * the restaurant card. A null badge from a response is turned into UNKNOWN.
 */
package com.branotra.sm.data.model.response.foodsearch.search

import androidx.annotation.DrawableRes
import app.resources.DrawableIds

enum class SpecialBadge(
    @DrawableRes val iconResForMenu: Int? = null,
    @DrawableRes val iconResForCard: Int? = null,
) {
    SUPER_RESTAURANT(DrawableIds.ic_super_restaurant, DrawableIds.ic_super_restaurant),
    ADDICTIVE(DrawableIds.ic_addictive_restaurant, DrawableIds.ic_addictive_restaurant),
    COCA_COLA(DrawableIds.ic_brand_coca_cola_for_restaurant_menu, DrawableIds.ic_brand_coca_cola_for_restaurant_menu),
    /**
     * This entry and the next four use different drawables for menu and card, while the others
     * reuse one drawable for both.
     */
    ALGIDA(DrawableIds.ic_brand_algida_for_restaurant_menu, DrawableIds.ic_brand_algida_for_restaurant_card),
    PEPSI(DrawableIds.ic_brand_pepsi_for_restaurant_menu, DrawableIds.ic_brand_pepsi_for_restaurant_card),
    EKER(DrawableIds.ic_brand_eker_for_restaurant_menu, DrawableIds.ic_brand_eker_for_restaurant_card),
    SUTAS(DrawableIds.ic_brand_sutas_for_restaurant_menu, DrawableIds.ic_brand_sutas_for_restaurant_card),
    DOGANAY(DrawableIds.ic_brand_doganay_for_restaurant_menu, DrawableIds.ic_brand_doganay_for_restaurant_card),
    TURKCELL(DrawableIds.ic_brand_turkcell_for_restaurant, DrawableIds.ic_brand_turkcell_for_restaurant),
    RESTAURANT_RECOMMENDS(DrawableIds.ic_restaurant_recommends, DrawableIds.ic_restaurant_recommends),
    /**
     * Keeps the null defaults, so it has no icon for either menu or card.
     */
    UNKNOWN,
    ;

    companion object {
        /**
         * A null value becomes UNKNOWN, so the result is never null, and non-null values pass
         * through unchanged.
         */
        fun fromApiResponse(apiResponseValue: SpecialBadge?) = apiResponseValue ?: UNKNOWN
    }
}
