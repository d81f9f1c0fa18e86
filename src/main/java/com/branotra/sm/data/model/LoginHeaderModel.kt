/*
 * Groups device, platform, channel, sign and app-version strings; @Parcelize generates the
 * Parcelable code, so instances can go into Bundles.
 */
package com.branotra.sm.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginHeaderModel(
    val deviceIdentifier: String,
    val deviceType: String,
    val deviceModel: String,
    val devicePlatform: String,
    val devicePlatformVersion: String,
    val deviceChannel: String,
    val deviceSign: String,
    val deviceAppVersion: String
) : Parcelable
