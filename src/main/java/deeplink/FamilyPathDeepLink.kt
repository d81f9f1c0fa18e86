package deeplink

/**
 * Holds the action a banner click left pending while the location permission screen was shown
 * (declared nowhere else in this version). The service selection screen runs it once the banner
 * flow's permission is granted; the address form clears it when it was not opened from a banner.
 */
object FamilyPathDeepLink {
    @JvmStatic
    var sharedHelper: (() -> Unit)? = null
}
