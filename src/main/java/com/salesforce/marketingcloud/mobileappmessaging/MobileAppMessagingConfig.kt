package com.salesforce.marketingcloud.mobileappmessaging

import android.content.Context
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.modules.ModuleReadyListener
import com.salesforce.marketingcloud.sfmcsdk.modules.mam.MamModuleConfig
import logging.Logger

/**
 * Modular Architecture configuration for MobileAppMessaging.
 *
 * You can build a configuration using:
 * ```kotlin
 * val config = MobileAppMessagingConfig.build {
 *     moduleApplicationId("your-module-app-id")
 *     tenantId("your-mcid")
 *     accessToken("your-access")
 *     endpointUrl("https://payload.endpoint.example/messages")
 * }
 * ```
 *
 * @param moduleApplicationId The unique identifier for this module application.
 * @param tenantId The tenant ID (MCID) for your MobileAppMessaging account.
 * @param accessToken The access token for your MobileAppMessaging account.
 * @param endpointUrl The endpoint URL for your MobileAppMessaging account.
 * @param analyticsEnabled Whether analytics are enabled.
 */
data class MobileAppMessagingConfig private constructor(
    override val moduleApplicationId: String,
    val tenantId: String,
    val accessToken: String,
    val endpointUrl: String,
    val analyticsEnabled: Boolean
) : MamModuleConfig(moduleApplicationId) {

    /**
     * Builder for MobileAppMessagingConfig
     */
    class Builder {
        private var moduleApplicationId: String? = null
        private var tenantId: String? = null
        private var accessToken: String? = null
        private var endpointUrl: String? = null
        /**
         * Optional and false unless set; the only field build() never rejects.
         */
        private var analyticsEnabled: Boolean = false

        /**
         * Sets the module application ID.
         */
        fun moduleApplicationId(moduleApplicationId: String) = apply {
            this.moduleApplicationId = moduleApplicationId
        }

        /**
         * Sets the tenant ID.
         */
        fun tenantId(tenantId: String) = apply {
            this.tenantId = tenantId
        }

        /**
         * Sets the access token.
         */
        fun accessToken(accessToken: String) = apply {
            this.accessToken = accessToken
        }

        /**
         * Sets the endpoint URL.
         */
        fun endpointUrl(endpointUrl: String) = apply {
            this.endpointUrl = endpointUrl
        }

        /**
         * Sets the analytics enabled
         */
        fun analyticsEnabled(analyticsEnabled: Boolean) = apply {
            this.analyticsEnabled = analyticsEnabled
        }

        /**
         * Builds the config. Reports the problem and returns null if required fields are missing or invalid.
         */
        fun build(): MobileAppMessagingConfig? {
            // Copied into locals so the null checks below smart-cast them to String; mutable
            // properties cannot be smart-cast.
            val moduleId = moduleApplicationId
            val tenant = tenantId
            val access = accessToken
            val endpoint = endpointUrl

            // Checks run in field order and stop at the first problem, so only one error is logged
            // per call. A null field and a blank one ("" or "  ") get different messages.
            if (moduleId == null) {
                Logger.error("moduleApplicationId is required")
                return null
            }
            if (moduleId.isBlank()) {
                Logger.error("moduleApplicationId cannot be blank")
                return null
            }

            if (tenant == null) {
                Logger.error("tenantId is required")
                return null
            }
            if (tenant.isBlank()) {
                Logger.error("tenantId cannot be blank")
                return null
            }

            if (access == null) {
                Logger.error("accessToken is required")
                return null
            }
            if (access.isBlank()) {
                Logger.error("accessToken cannot be blank")
                return null
            }

            if (endpoint == null) {
                Logger.error("endpointUrl is required")
                return null
            }
            if (endpoint.isBlank()) {
                Logger.error("endpointUrl cannot be blank")
                return null
            }

            return MobileAppMessagingConfig(
                moduleApplicationId = moduleId,
                tenantId = tenant,
                accessToken = access,
                endpointUrl = endpoint,
                analyticsEnabled = analyticsEnabled
            )
        }
    }

    /**
     * Set only in init(). Reading this or the fields below before init() throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var context: Context

    internal lateinit var appPackageName: String
    internal lateinit var appVersionName: String
    internal lateinit var appName: String

    private fun updateApplicationInfo(context: Context) {
        // "null" is a text placeholder kept when the lookup throws. The lateinit fields are always
        // assigned, so reading them after init() never throws.
        var packageVersion = "null"
        var applicationName = "null"

        val packageName = context.packageName
        // Must be assigned before getPackageInfo, which reads it.
        appPackageName = packageName

        try {
            val pInfo = context.packageManager.getPackageInfo(appPackageName, 0)
            // For example, versionName "2.1" and versionCode 14 give "2.1 : 14". A null
            // versionName gives "null : 14".
            packageVersion = String.format("%s : %s", pInfo.versionName, pInfo.versionCode)
        } catch (ignored: Exception) {
        }
        this.appVersionName = packageVersion

        try {
            applicationName = context.packageManager.getApplicationLabel(context.applicationInfo).toString()
        } catch (ignored: Exception) {
        }
        this.appName = applicationName
    }

    /**
     * Initializes MobileAppMessaging with this configuration.
     */
    override fun init(context: Context, components: SFMCSdkComponents, listener: ModuleReadyListener) {
        // Runs before MobileAppMessaging.init so the application fields are set once init starts.
        updateApplicationInfo(context)
        this.context = context
        MobileAppMessaging.init(context, this, components) { status ->
            if (status.isUsable) {
                SdkLogger.MAM.d("MobileAppMessagingConfig") { "MobileAppMessaging initialized successfully" }
                // The listener is called only when the status is usable and an instance exists. On
                // failure it is never called; the error is only logged.
                MobileAppMessaging.getInstance()?.let { listener.ready(it) }
            } else {
                SdkLogger.MAM.e("MobileAppMessagingConfig") { "MobileAppMessaging initialization failed: ${status.unrecoverableException?.message}" }
            }
        }
    }

    override fun notifyReady() {
        MobileAppMessaging.notifyReady()
    }

    /**
     * Companion object for builder pattern entry point.
     */
    companion object {
        /**
         * Entry point for building a config with type-safe property assignment.
         */
        @JvmStatic
        inline fun build(block: Builder.() -> Unit): MobileAppMessagingConfig? {
            // Returns null under the same rules as Builder.build(), so callers must handle a
            // missing config.
            return Builder().apply(block).build()
        }

        /**
         * Entry point for builder pattern.
         */
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
