package network

/**
 * What the QR payment services need to reach their server: the environment's base URL, the
 * user's bearer token and the device that calls.
 */
data class NetworkConfig(
    val baseUrl: String,
    val token: String?,
    val deviceInfo: DeviceInfo,
)
