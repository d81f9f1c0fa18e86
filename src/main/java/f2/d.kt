package f2

/**
 * The SDK core a [com.datadog.android.rum.tracking.r] tracking strategy registers with. The
 * strategies here only pass it along, so it declares no members.
 */
interface d
