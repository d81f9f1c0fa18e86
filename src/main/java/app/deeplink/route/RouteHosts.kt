package app.deeplink.route

/**
 * Partner web sites whose links the app takes (ExternalHostRoute). [isEnabled] tells whether such a
 * link opens inside the app (ExternalHostDeepLink.openApp); otherwise it goes to the browser.
 */
enum class ExternalHost(private val hostText: String, val isEnabled: Boolean) {
    HEALTHY_LIFE("www.healthylife.example", true),
    HEALTHY_LIFE_JOURNEY("journey.healthylife.example", true);

    fun host(): String = hostText

    fun hostName(): String = hostText
}

/**
 * Hosts of the survey campaigns that PoltioRoute opens as PoltioDeepLink.
 */
enum class PoltioHost(val host: String) {
    POLTIO("www.poltio.example"),
    POLTIO_SHORT("poltio.example");

    fun hostName(): String = host
}
