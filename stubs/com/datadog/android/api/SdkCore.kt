// Stand-in for Datadog's SdkCore (dd-sdk-android 2.x, not served here).
package com.datadog.android.api

/**
 * The SDK core a [com.datadog.android.rum.tracking.r] tracking strategy registers with. The
 * strategies here only pass it along, so it declares no members.
 */
interface SdkCore
