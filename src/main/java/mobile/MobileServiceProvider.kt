package mobile

/**
 * The device's mobile services (Google or Huawei), chosen once by the graph from Play services'
 * availability; the SMS code reading picks its API by it.
 */
class MobileServiceProvider(val type: MobileServiceType) {
    enum class MobileServiceType { GMS, HMS }
}
