// Stand-in for the Datadog SDK's entry object (dd-sdk-android 2.x, only 3.x served): keeps the user
// info the app tags its monitoring session with; there is no SDK behind it and nothing is sent.
package com.datadog.android

object Datadog {
    /** The user info last set (id, name, email and extra attributes); empty until set. */
    @Volatile
    var userInfo: Map<String, Any?> = emptyMap()
        private set

    @JvmStatic
    @JvmOverloads
    fun setUserInfo(
        id: String? = null,
        name: String? = null,
        email: String? = null,
        extraInfo: Map<String, Any?> = emptyMap(),
    ) {
        userInfo = extraInfo + mapOf("id" to id, "name" to name, "email" to email)
    }
}
