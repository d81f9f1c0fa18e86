/*
 * Models one page section made from CMS components, with background, colour and promotion
 * settings, plus mutable placement fields that default to empty or zero. The hero getters scan
 * components on each access and consider only ACTIVE entries.
 */
package com.branotra.sm.data.model.response

import com.branotra.sm.data.cms.CmsComponent
import com.branotra.sm.data.cms.ComponentStatus
import com.branotra.sm.data.cms.Image

data class DynamicPagePart(
    val id: Int,
    val name: String,
    val description: String,
    val backgroundType: BackgroundType,
    val backgroundImageUrl: String?,
    val backgroundColor: String?,
    val logoUrl: String?,
    val status: String,
    val components: List<CmsComponent>?,
    val eventId: String?,
    val textColor: String?,
    val sponsored: Boolean? = null,
    val type: PromotionType? = null,
    var screenType: String = "",
    var location: String = "",
    var slugFrom: String? = null,
    var verticalIndex: Int = 0,
) {
    /**
     * Returns null when components is null or has no ACTIVE button; otherwise the first ACTIVE
     * button in list order.
     */
    val heroProductButton: CmsComponent.CmsButton?
        get() = components?.filterIsInstance<CmsComponent.CmsButton>()?.firstOrNull { it.status == ComponentStatus.ACTIVE }

    /**
     * Returns the first image of the first ACTIVE image component, or null if that component has
     * no images, even when a later one does.
     */
    val heroProductImage: Image?
        get() = components
            ?.filterIsInstance<CmsComponent.CmsImage>()
            ?.firstOrNull { it.status == ComponentStatus.ACTIVE }
            ?.images
            ?.firstOrNull()

    enum class PromotionType {
        BRAND_PROMOTION,
        PRODUCT_PROMOTION
    }

    enum class BackgroundType {
        IMAGE,
        COLOR,
        NONE,
    }
}
