package com.branotra.sm.data.model

/**
 * Data model representing a quick action shown in the UI.
 *
 * @property title The display title of the quick action.
 * @property iconRes The resource ID of the icon associated with the action.
 * @property callToActionUrl The URL that is triggered when the action is clicked.
 * @property type The type of the quick action, determining its behavior.
 * @property analyticsButtonName A string to identify the button in analytics.
 * @property referrerButtonName A string used to track which button triggered navigation.
 * @property requiresLogin Indicates whether the user needs to be logged in to perform the action.
 */
data class QuickAction(
    val title: String?,
    val iconRes: Int,
    val callToActionUrl: String,
    val type: QuickActionType,
    val analyticsButtonName: String,
    val referrerButtonName: String,
    val requiresLogin: Boolean = false
) {

    /**
     * The nested objects only group constants; QuickAction does not read them itself.
     */
    companion object {

        /**
         * Predefined deep link URLs associated with specific quick actions.
         */
        object DeepLinks {
            /**
             * These are const vals, so their values are inlined into callers at compile time;
             * callers need recompiling after a change.
             */
            const val CLICK_AND_COLLECT = "shoponline://market.example/tikla-gel-al"
            const val RECOMMENDATION_PRODUCTS = "shoponline://market.example/hazir-sepet"
            const val WHAT_TO_COOK = "shoponline://market.example/ne-pisirsem"
            /**
             * MAYA is the only link pointing at a different host from the rest.
             */
            const val MAYA = "shoponline://shop.example/maya-dp-c4"
            const val FAVORITES = "shoponline://market.example/favorites"
            const val DONATION = "shoponline://market.example/bagis"
        }

        /**
         * Names used for analytics tracking for each quick action button.
         */
        object AnalyticsButtonNames {
            /**
             * Keys mirror DeepLinks and ReferrerButtonNames one to one; add or rename an entry in
             * all three together.
             */
            const val CLICK_AND_COLLECT = "Swipeable_TiklaGelAl"
            const val RECOMMENDATION_PRODUCTS = "Swipeable_HazirSepet"
            const val WHAT_TO_COOK = "Swipeable_NePisirsem"
            const val MAYA = "Swipeable_Maya"
            const val FAVORITES = "Swipeable_Favorilerim"
            const val DONATION = "Swipeable_Bagis"
        }

        /**
         * Referrer identifiers for tracking which quick action triggered navigation.
         */
        object ReferrerButtonNames {
            const val CLICK_AND_COLLECT = "QUICK_FILTER_CLICK_AND_COLLECT_BUTTON"
            const val RECOMMENDATION_PRODUCTS = "QUICK_FILTER_RECOMMENDATION_PRODUCTS_BUTTON"
            const val WHAT_TO_COOK = "QUICK_FILTER_WHAT_TO_COOK_BUTTON"
            const val MAYA = "QUICK_FILTER_MAYA_BUTTON"
            const val FAVORITES = "QUICK_FILTER_FAVORITES_BUTTON"
            const val DONATION = "QUICK_FILTER_DONATION_BUTTON"
        }
    }
}
