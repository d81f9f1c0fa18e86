package com.salesforce.marketingcloud.pushfeature.config

import android.content.Context
import com.branotra.sm.ui.home.activity.HomeMapListener
import com.salesforce.marketingcloud.pushfeature.PushFeature
import com.salesforce.marketingcloud.pushfeature.PushFeatureInitializationStatus
import com.salesforce.marketingcloud.pushfeature.notifications.NotificationCustomizationOptions
import com.salesforce.marketingcloud.pushfeature.notifications.NotificationManager.ShouldShowNotificationListener
import com.salesforce.marketingcloud.pushfeature.push.UrlHandler
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.pushfeature.PushFeatureModuleConfig
import logging.Logger

/**
 * Configuration class for the Push feature module.
 *
 * This class contains all the necessary configuration data to initialize
 * the Push feature, including the sender ID, notification customization,
 * and URL handling.
 *
 * @property senderId The sender ID for push notifications
 * @property notificationCustomizationOptions Customization options for push notifications
 * @property shouldShowNotificationListener Listener to determine if a notification should be shown
 * @property urlHandler Handler for processing URLs from push notifications
 */
data class PushFeatureConfig(
    val senderId: String?,
    val notificationCustomizationOptions: NotificationCustomizationOptions,
    val shouldShowNotificationListener: ShouldShowNotificationListener?,
    val urlHandler: UrlHandler?,
) : PushFeatureModuleConfig() {

    /**
     * TAG tags this module's log lines so they can be filtered.
     */
    companion object {
        private const val TAG = "PushFeatureConfig"

        /**
         * Creates a new [Builder] for constructing a [PushFeatureConfig].
         *
         * @return A new Builder for configuring Push feature module
         */
        @JvmStatic
        fun builder(): Builder {
            return Builder()
        }

    }

    /**
     * Builder class for constructing [PushFeatureConfig] instances.
     *
     * This builder provides a fluent API for configuring the Push feature module
     * with all necessary parameters.
     */
    class Builder {
        private var senderId: String? = null
        private var notificationCustomizationOptions: NotificationCustomizationOptions? = null
        private var shouldShowNotificationListener: ShouldShowNotificationListener? = null
        private var urlHandler: UrlHandler? = null

        /**
         * Copies every field so toBuilder() can change one value and rebuild without touching the
         * original config.
         */
        constructor(config: PushFeatureConfig) {
            this.senderId = config.senderId
            this.notificationCustomizationOptions = config.notificationCustomizationOptions
            this.shouldShowNotificationListener = config.shouldShowNotificationListener
            this.urlHandler = config.urlHandler
        }

        /**
         * Starts with every field null; build() fails until notificationCustomizationOptions is
         * set.
         */
        constructor()

        /**
         * Sets the sender ID for push notifications.
         *
         * @param senderId The sender ID
         * @return This builder for method chaining
         */
        fun setSenderId(senderId: String?) = apply { this.senderId = senderId }

        /**
         * Sets the notification customization options.
         *
         * @param notificationCustomizationOptions Customization options for push notifications
         * @return This builder for method chaining
         */
        fun setNotificationCustomizationOptions(notificationCustomizationOptions: NotificationCustomizationOptions) =
            apply { this.notificationCustomizationOptions = notificationCustomizationOptions }

        /**
         * Sets the notification display filter listener.
         *
         * @param shouldShowNotificationListener Listener to determine if a notification should be displayed
         * @return This builder for method chaining
         */
        fun setShouldShowNotificationListener(shouldShowNotificationListener: ShouldShowNotificationListener?) =
            apply { this.shouldShowNotificationListener = shouldShowNotificationListener }

        /**
         * Sets the URL handler for processing URLs from push notifications.
         *
         * @param urlHandler Handler for processing URLs from push notifications
         * @return This builder for method chaining
         */
        fun setUrlHandler(urlHandler: UrlHandler?) = apply { this.urlHandler = urlHandler }

        /**
         * Builds the [PushFeatureConfig] instance.
         *
         * @return A configured Push feature module configuration
         */
        fun build(): PushFeatureConfig? {
            // Copied to a local so the null check can smart-cast; a mutable property cannot be
            // smart-cast.
            val notificationCustomizationOptions = notificationCustomizationOptions
            if (notificationCustomizationOptions != null) {
                val senderId = senderId
                // A null senderId is accepted, while an empty or whitespace-only one such as "" or
                // "  " is rejected.
                if (senderId == null || !senderId.isBlank()) {
                    return PushFeatureConfig(
                        senderId = senderId,
                        notificationCustomizationOptions = notificationCustomizationOptions,
                        shouldShowNotificationListener = shouldShowNotificationListener,
                        urlHandler = urlHandler
                    )
                }
                // Failures are reported through this call instead of an exception; if it returns,
                // build() yields null, so callers must handle a null config.
                HomeMapListener.fail("The senderId cannot be empty if provided.")
            } else {
                HomeMapListener.fail("notificationCustomizationOptions == null")
            }
            return null
        }
    }

    /**
     * Converts this configuration to a Builder for modification.
     *
     * @return A new Builder with this configuration's values
     */
    fun toBuilder(): Builder {
        return Builder(this)
    }

    /**
     * Validates the Push feature configuration.
     */
    private fun validateConfiguration() {
        senderId?.let {
            if (it.isBlank()) {
                Logger.fail("senderId cannot be blank if provided")
                // Returns only from validation, skipping the success log; init() continues with
                // PushFeature.init even for a blank senderId.
                return
            }
        }
        SdkLogger.Push.d(TAG) { "Configuration validation passed" }
    }

    // Listener and URL handler are compared by identity.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PushFeatureConfig) return false
        // moduleApplicationId comes from the superclass and is compared explicitly, since it is
        // not a constructor property of this data class.
        return moduleApplicationId == other.moduleApplicationId &&
            senderId == other.senderId &&
            notificationCustomizationOptions == other.notificationCustomizationOptions &&
            shouldShowNotificationListener === other.shouldShowNotificationListener &&
            urlHandler === other.urlHandler
    }

    /**
     * Listener and handler hash by identity, matching the === checks in equals so equal configs
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = moduleApplicationId.hashCode()
        result = 31 * result + (senderId?.hashCode() ?: 0)
        result = 31 * result + notificationCustomizationOptions.hashCode()
        result = 31 * result + (shouldShowNotificationListener?.let { System.identityHashCode(it) } ?: 0)
        result = 31 * result + (urlHandler?.let { System.identityHashCode(it) } ?: 0)
        return result
    }

    /**
     * Initializes the Push feature module.
     *
     * It performs validation, initializes PushFeature, and delivers the result
     * through the provided listener.
     *
     * @param context Android application context
     * @param components SDK components
     * @param readyListener Listener to receive the initialized module instance
     */
    override fun init(
        context: Context,
        components: SFMCSdkComponents,
        readyListener: ModuleReadyListener,
    ) {
        // This outer catch covers exceptions thrown synchronously by logging, validation or
        // PushFeature.init; a failure reports null to the listener instead of propagating.
        try {
            SdkLogger.Push.d(TAG) { "Initializing Push Feature Module with application ID: $moduleApplicationId" }

            validateConfiguration()

            PushFeature.init(
                context,
                this,
                components
            ) { status: PushFeatureInitializationStatus ->

                SdkLogger.Push.d(TAG) { "PushFeature initialization completed with status: $status" }

                // The callback may run after the outer try has exited, so it needs its own catch
                // to turn failures into ready(null).
                try {
                    if (status.isUsable) {
                        // The instance is read only after a usable status; a throw here is caught
                        // below and reported as null.
                        val pushFeature = PushFeature.getInstance()
                        SdkLogger.Push.d(TAG) { "PushFeature module is ready" }
                        readyListener.ready(pushFeature)
                    } else {
                        // unrecoverableException may be null, in which case the message reads
                        // "null".
                        SdkLogger.Push.e(TAG) { "PushFeature initialization failed: ${status.unrecoverableException?.message}" }
                        readyListener.ready(null)
                    }
                } catch (e: Exception) {
                    SdkLogger.Push.e(TAG, e) { "Failed to get PushFeature instance after initialization" }
                    readyListener.ready(null)
                }
            }

        } catch (e: Exception) {
            SdkLogger.Push.e(TAG, e) { "Failed to initialize Push Feature Module" }
            readyListener.ready(null)
        }
    }

    /**
     * Called when the module is ready.
     *
     * Signals to PushFeature that the module has finished initialization.
     */
    override fun notifyReady() {
        // Forwards the ready signal to PushFeature; this config keeps no state of its own for it.
        PushFeature.notifyReady()
    }
}
