/*
 * Link kinds a campaign can carry; Campaign parcels them by enum name.
 */
package com.branotra.sm.data.model.response.campaign

enum class CampaignLinkType {
    MCC,
    SPECIAL_DISCOUNT,
    SHOPPING_LIST,
    INSTANT_DISCOUNT,
    FOOD_COUPON
}
