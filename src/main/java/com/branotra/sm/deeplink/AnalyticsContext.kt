package com.branotra.sm.deeplink

/**
 * The web sites whose links the app opens itself, by host. UriHelper reads the company from the
 * matching entry, UriSupportChecker accepts a web link only when its host is one of [hosts].
 * The hosts are the ones DeepLinkActivity's intent filter in the manifest declares.
 */
enum class AnalyticsContext(val host: String) {
    SANAL_MARKET("www.shop.example"),
    HEMEN("www.store-one.example"),
    TAZEDIREKT("www.store-two.example"),
    MOBILDIREKT("m.store-two.example"),
    MACRO_CENTER("www.store-three.example");

    fun hostName(): String = host

    companion object {
        val hosts: List<AnalyticsContext> get() = entries
    }
}
