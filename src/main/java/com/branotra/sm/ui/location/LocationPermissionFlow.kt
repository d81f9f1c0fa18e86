/*
 * Parcelable enum of eight constants, each holding a private string identical to its own name, so
 * a constant can travel in a Bundle or Intent.
 */
package com.branotra.sm.ui.location

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class LocationPermissionFlow(private val value: String) : Parcelable {
    SEARCH("SEARCH"),
    SEARCH_VOICE("SEARCH_VOICE"),
    BANNER("BANNER"),
    INBOX("INBOX"),
    SERVICE_SELECTION("SERVICE_SELECTION"),
    DYNAMIC_SHOWCASE("DYNAMIC_SHOWCASE"),
    DEEPLINK("DEEPLINK"),
    UNKNOWN("UNKNOWN"),
}
