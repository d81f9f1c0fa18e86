package com.salesforce.marketingcloud.mobileappmessaging.registration

import androidx.annotation.Keep
import org.json.JSONObject

/**
 * Kept by name so the interface survives code shrinking for callers outside the module.
 */
@Keep
interface RegistrationManager {

    /**
     * Gets the device's unique identifiers.
     * @return The device ID or null if not available or registered
     */
    @Keep
    fun getDeviceId(): String?

    /**
     * Register a listener for registration events.
     * @param listener The listener to register
     */
    @Keep
    fun registerForRegistrationEvents(listener: RegistrationEventListener)

    /**
     * Unregister a listener for registration events.
     * @param listener The listener to unregister
     */
    @Keep
    fun unregisterForRegistrationEvents(listener: RegistrationEventListener)

    /**
     * Receives the whole backend response body, not a parsed subset.
     */
    @Keep
    interface RegistrationEventListener {
        /**
         * Called when a registration response is received from the backend.
         * @param responseBody The full response body JSON
         */
        fun onRegistrationReceived(responseBody: JSONObject)
    }
}
