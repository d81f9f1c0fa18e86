package route

import app.company.RemoteConfig

/**
 * Web routes a screen compares URLs against. The base URL comes from remote config (GUESS: key
 * "playableFactoryAppUrl"; no URL for it exists in this tree). While the key is missing the url is
 * a value no http(s) URL starts with, so nothing matches.
 */
enum class Route(private val configKey: String) {
    RESOURCES_PLAYABLE_FACOTRY_APP("playableFactoryAppUrl");

    val url: String
        get() = (RemoteConfig.configMap[configKey] as? String)?.takeIf { it.isNotBlank() } ?: "route-unset:$name"
}
