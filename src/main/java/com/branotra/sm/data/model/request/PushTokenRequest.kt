/*
 * Carries an app name and two push tokens, each nullable and defaulting to null.
 */
package com.branotra.sm.data.model.request

data class PushTokenRequest(
        var appName: String? = null,
        var fcmToken: String? = null,
        var nativeToken: String? = null
)
