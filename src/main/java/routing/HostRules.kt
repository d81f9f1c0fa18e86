package routing

import app.deeplink.route.ExternalHost
import app.deeplink.route.PoltioHost

/**
 * Web hosts outside the shop sites (com.branotra.sm.deeplink.AnalyticsContext) whose links
 * UriSupportChecker accepts: the partner (healthy life) sites of ExternalHostRoute.
 */
object HealthyLifeHostRule {
    val hosts: List<ExternalHost> get() = ExternalHost.entries
}

/**
 * The survey hosts of PoltioRoute, accepted by UriSupportChecker like the shop sites.
 */
object PrimaryHostRule {
    val hosts: List<PoltioHost> get() = PoltioHost.entries
}
