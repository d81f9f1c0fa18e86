package network

/**
 * The calling device, sent with every QR payment request.
 */
data class DeviceInfo(
    val deviceName: String,
    val clientDetail: String?,
    val deviceId: String?,
    val deviceModel: String,
)
