/*
 * Holds a shopping list's data as a serializable value with mostly nullable fields, a required id,
 * and nested banner, item and image data. Setting banners also keeps the single banner field in
 * step with its first entry, two helpers read the image URL and local campaign type, and the
 * companion builds an empty instance.
 */
package com.branotra.sm.data.model.response.product

import com.branotra.sm.data.model.response.Banner
import java.io.Serializable
import java.util.Date

data class ShoppingListInfo(
    var active: Boolean?,
    var autoItem: Boolean?,
    var autoItemCount: Int?,
    var banner: Banner?,
    var callToActionUrl: String?,
    var companyId: Int?,
    var confirmed: Boolean?,
    var createdAt: Date?,
    var customId: String?,
    var description: String?,
    var finishDate: Date?,
    var followerCount: Int?,
    var id: Long,
    var prettyName: String?,
    var itemInfos: List<StoreProductInfoDisplay?>?,
    var lastUpdatedAt: Date?,
    var legal: String?,
    var imageUrls: List<ImageUrls>?,
    var messageKey: String?,
    var name: String?,
    var priority: Int?,
    var published: Boolean?,
    var startDate: Date?,
    var type: TypeEnum?,
    var userFullName: String?,
    var userId: Long?,
    var campaignTypeForLocal: String?,
    var referrerEventId: Long?,
    var isViewed: Boolean?,
    var isFromAdtech : Boolean?
) : Serializable {

    /**
     * Declared in the body, so the generated equals, hashCode, copy and toString leave it out.
     */
    var banners: List<Banner> = mutableListOf()
    set(banners) {
        // An empty list leaves the earlier banner in place, so banner can hold a value the new
        // list lacks.
        if (banners.isNotEmpty()) {
            this.banner = banners[0]
        }
        field = banners
    }

    /**
     * Gives null when imageUrls is null or empty, when the first entry has no urls, or when urls
     * has no CAMPAIGN_LIST key.
     */
    fun getImageUrl(): String? {
        return imageUrls?.firstOrNull()?.urls?.get("CAMPAIGN_LIST")
    }
    enum class TypeEnum(val value: String) {
        USER("USER"),
        SYSTEM("SYSTEM");
        /**
         * Returns the wire string, which equals the constant's name for both constants.
         */
        override fun toString(): String {
            return value
        }
    }

    /***
     * Checks whether campaignTypeForLocal equals LocalCampaignType.STATIC.value
     */
    fun isCampaignTypeForLocalEqualsStatic() = campaignTypeForLocal.equals(LocalCampaignType.STATIC.value, ignoreCase = false)

    /**
     * The comparison is case-sensitive, and a null campaignTypeForLocal gives false.
     */
    enum class LocalCampaignType(val value: String) {
        STATIC("LOCAL_STATIC"),
    }

    companion object {
        /**
         * Every nullable field is null and id is -1, and banners starts as an empty list.
         */
        fun from(): ShoppingListInfo {
            return ShoppingListInfo(
                active = null,
                autoItem = null,
                autoItemCount = null,
                banner = null,
                callToActionUrl = null,
                companyId = null,
                confirmed = null,
                createdAt = null,
                customId = null,
                description = null,
                finishDate = null,
                followerCount = null,
                id = -1,
                prettyName = null,
                itemInfos = null,
                lastUpdatedAt = null,
                legal = null,
                imageUrls = null,
                messageKey = null,
                name = null,
                priority = null,
                published = null,
                startDate = null,
                type = null,
                userFullName = null,
                userId = null,
                campaignTypeForLocal = null,
                referrerEventId = null,
                isViewed = null,
                isFromAdtech = null,
            )
        }
    }
}
