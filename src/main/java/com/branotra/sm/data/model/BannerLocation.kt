/*
 * Banner placements, each holding its string key in value. Turning a key back into a constant must
 * compare against value, not against name.
 */
package com.branotra.sm.data.model

enum class BannerLocation(val value: String) {
    HOME_BANNER_TOP("home_banner_top"),
    COMPANY_SELECTION_HOME_TOP("company_selection_home_top"),
    HOME_INLINE("home_inline"),
    HOME_TOP_POPUP("home_top_popup"),
    DISCOUNT_TYPE("discount_type"),
    SEARCH_INLINE("search_inline"),
    ORDER_COMPLETED_PAGE_SLIDER("order_completed_page_slider"),
    ORDER_COMPLETED_PAGE_BOTTOM("order_completed_page_bottom"),
    ORDER_COMPLETED_PAGE_TOP("order_completed_page_top"),
    PAYMENT_CHOICE_TOP("payment_choice_top"),
    PAYMENT_PAGE_SLIDER("payment_page_slider"),
    /**
     * From here the keys are hyphenated slugs rather than snake_case, so value cannot be derived
     * from the constant name.
     */
    MIGROSKOP("migroskop-urunleri-dt-3"),
    ALL_DISCOUNTED_PRODUCTS("tum-indirimli-urunler-dt-0"),
    ONLY_IN_MIGROS("sadece-migrosta-ptt-2"),
}
