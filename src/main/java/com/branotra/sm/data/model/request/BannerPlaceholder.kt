/*
 * Lists banner placeholder slots; each key equals its constant's name, but renaming a constant
 * leaves its key unchanged.
 */
package com.branotra.sm.data.model.request

enum class BannerPlaceholder(val key: String) {
    CAMPAIGN_LIST("CAMPAIGN_LIST"),
    HOME_SCREEN_SLIDER("HOME_SCREEN_SLIDER"),
    HOME_SCREEN_TOP_POPUP("HOME_SCREEN_TOP_POPUP"),
    HOME_SCREEN_TOP("HOME_SCREEN_TOP"),
    HOME_SCREEN_HIGHLIGHTED_FILTERS("HOME_SCREEN_HIGHLIGHTED_FILTERS");
}
