/*
 * Contract for a push feature component: it names itself, reports its state as JSON, records its
 * init outcome into a shared status builder, and tears down.
 */
package com.salesforce.marketingcloud.pushfeature

import androidx.annotation.RestrictTo
import org.json.JSONException
import org.json.JSONObject

@RestrictTo(RestrictTo.Scope.LIBRARY)
interface PushFeatureModuleComponent {
    fun componentName() : String

    @Throws(JSONException::class)
    fun componentState(): JSONObject

    fun init(statusBuilder: PushFeatureInitializationStatus.Builder)

    fun tearDown(changingApplication : Boolean)
}
