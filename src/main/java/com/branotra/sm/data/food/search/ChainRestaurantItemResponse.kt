/*
 * Holds one chain restaurant entry in which every field is nullable, and exposes a default logo
 * URL.
 */
package com.branotra.sm.data.food.search

data class ChainRestaurantItemResponse(
    val id: Int?,
    val storeGroupId: Int?,
    val name: String?,
    val sponsored: Boolean?,
    val priority: Int?,
    val callToActionUrl: String?,
    val logoUrls: Map<String, String>?
) {
    /**
     * Null when logoUrls is absent or lacks the STORE_GROUP_LOGO key.
     */
    val defaultLogoUrl
        get() = logoUrls?.get(KEY_LOGO_DEFAULT)

    companion object {
        const val KEY_LOGO_DEFAULT = "STORE_GROUP_LOGO"
    }
}
