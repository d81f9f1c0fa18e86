package app.deeplink.route

import android.net.Uri
import com.branotra.sm.deeplink.DeepLink

/**
 * One kind of deep link: matches tells whether a uri is of this kind, createDeeplink builds the
 * link (null rejects it).
 */
abstract class DeeplinkRoute {
    abstract fun matches(uri: Uri): Boolean

    abstract fun createDeeplink(uri: Uri): DeepLink?

    companion object {
        /**
         * Every route, in the order DeepLinkResolver tries them (the first that matches wins): the
         * host-bound routes, then the fixed paths, then the id patterns of RouteSelector, and the
         * main page last.
         */
        val all: List<DeeplinkRoute> by lazy {
            listOf(
                ExternalHostRoute,
                PoltioRoute,
                PickUpStoreLauncherRoute,
                PickUpStoreRoute,
                FoundationOptionsRoute.INSTANCE,
                FoundationRoute.INSTANCE,
                HealthyLifeJourneyRoute.INSTANCE,
                MoneyGoldLandingRoute.INSTANCE,
                MoneyLandingPageRoute.INSTANCE,
                MoneyMembershipRoute.INSTANCE,
                MoneyWalletRoute.INSTANCE,
                PointsAndChequesRoute.INSTANCE,
                OrdersRoute(),
                PatternRoute(),
            ) + (0..25).map { RouteSelector(it) } + MainPageRoute
        }
    }
}

/**
 * The route DeepLinkResolver falls back to when no route matches and the caller allows it: any
 * link then opens the main page.
 */
data object DefaultRoute : DeeplinkRoute() {
    override fun matches(uri: Uri): Boolean = true

    override fun createDeeplink(uri: Uri): DeepLink = com.branotra.sm.deeplink.BasicDeepLink()
}
