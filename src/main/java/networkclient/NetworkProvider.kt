package networkclient

import network.DeviceInfo
import network.NetworkConfig

/**
 * The QR payment services' shared setting: QRPayment sets [config] from the environment's base
 * URL, the user's token and the device before any request.
 */
object NetworkProvider {
    var config: NetworkConfig = NetworkConfig("", null, DeviceInfo("", null, null, ""))

    fun baseUrl(): String = config.baseUrl

    /**
     * The headers every request carries: JSON, the bearer token when there is one, and the device.
     */
    fun defaultHeaders(): Map<String, String> = buildMap {
        put("Accept", "application/json")
        config.token?.takeIf { it.isNotEmpty() }?.let { put("Authorization", "Bearer $it") }
        put("X-Device-Name", config.deviceInfo.deviceName)
        put("X-Device-Model", config.deviceInfo.deviceModel)
        config.deviceInfo.deviceId?.let { put("X-Device-Id", it) }
        config.deviceInfo.clientDetail?.let { put("X-Client-Detail", it) }
    }
}
