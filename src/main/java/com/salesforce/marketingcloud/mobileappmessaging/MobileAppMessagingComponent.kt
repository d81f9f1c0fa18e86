package com.salesforce.marketingcloud.mobileappmessaging

import androidx.annotation.RestrictTo
import androidx.annotation.RestrictTo.Scope.LIBRARY
import org.json.JSONException
import org.json.JSONObject

/**
 * Interface for MAM components to continue a uniform contract with the core SDK.
 */
@RestrictTo(LIBRARY)
interface MobileAppMessagingComponent {
    /**
     * The name of the component.
     */
    fun componentName(): String

    /**
     * This will be called as part of the MobileAppMessaging initialization process.  It should do the work
     * necessary to initialize the component and add any errors or initialized status it may have to the
     * given builder.
     */
    fun init(statusBuilder: MobileAppMessagingInitializationStatus.Builder)

    /**
     * Tears the component down.
     *
     * @param changingApplication whether the application is changing
     */
    fun tearDown(changingApplication: Boolean)

    /**
     * This should detail information about the component and its current state.  This state is
     * expected to be JSON compatible.
     */
    @Throws(JSONException::class)
    fun componentState(): JSONObject?
}
