package com.branotra.sm.ui.productlist.brandinfo

/** The brand info page's answer: the tab whose HTML content fills the description. */
data class BrandInfoDetailResponse(
    val tabContent: TabContent? = null,
) {
    data class TabContent(
        val content: String? = null,
    )
}
