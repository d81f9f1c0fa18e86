/*
 * Builds HTTP requests for three fixed POST endpoints of the mobile app messaging API, each enum
 * constant carrying its method, path, content type and default rate limit. Callers go through
 * toRequest, which replaces each null argument with the constant's default and passes everything
 * to createRequest. createRequest builds the URL from the config's endpoint, sets method, body,
 * name and tag, and applies a rate limit only when it is positive. It then writes the standard
 * headers before the caller's additional headers, both through addOrReplaceHeader.
 */
package com.salesforce.marketingcloud.mobileappmessaging.http

import androidx.annotation.RestrictTo
import com.salesforce.marketingcloud.mobileappmessaging.MobileAppMessagingConfig
import com.salesforce.marketingcloud.sfmcsdk.components.http.Request
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger

/**
 * Enum class containing the specific requests that the Mobile App Messaging module will do
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
enum class MAMRequests(
    val method: String,
    val path: String,
    val contentType: String = "application/json",
    val acceptType: String = "application/json",
    val defaultRateLimit: Long = 0
) {
    /**
     * Register request - POST /events/register
     * Default rate limit: 60
     */
    REGISTRATION("POST", "/events/register", defaultRateLimit = 60),

    /**
     * Engagement request - POST /events/engagement
     */
    ENGAGEMENT("POST", "/events/engagement", defaultRateLimit = 0),

    /**
     * Billing request - POST /events/billing
     */
    BILLING("POST", "/events/billing", defaultRateLimit = 0);

    /**
     * Builds the complete URL for this request type using the provided config
     */
    private fun buildUrl(config: MobileAppMessagingConfig): String {
        // The endpoint URL is joined with no separator, so it must end with "/"; an endpoint
        // ending in "/" plus REGISTRATION yields
        // ".../platform/messaging/mobileapp/v1/events/register".
        return "${config.endpointUrl}platform/messaging/mobileapp/v1$path"
    }

    /**
     * Adds standard headers required for MAM requests
     */
    private fun addStandardHeaders(
        builder: Request.Builder,
        config: MobileAppMessagingConfig
    ) {
        builder.addOrReplaceHeader(HEADER_TENANT_ID, config.tenantId)
        builder.addOrReplaceHeader(HEADER_APP_ID, config.moduleApplicationId)
        // The access token is put into "Bearer %s" with String.format, so a token "abc" gives
        // "Bearer abc".
        builder.addOrReplaceHeader(
            HEADER_AUTHORIZATION,
            BEARER_TOKEN_FORMAT.format(config.accessToken)
        )
        // Content-Type comes from the constant's contentType, which is "application/json" for all
        // three constants.
        builder.addOrReplaceHeader(HEADER_CONTENT_TYPE, contentType)
    }    /**
         * Creates a Request for this MAM request type
         */
    private fun createRequest(
        config: MobileAppMessagingConfig,
        requestBody: String,
        rateLimit: Long,
        requestName: String,
        additionalHeaders: Map<String, String>,
        tag: String?
    ): Request {
        val url = buildUrl(config)
        SdkLogger.MAM.d(TAG){"Creating $name request to: $url"}

        val builder = Request.Builder()
            .method(method)
            .url(url)
            .requestBody(requestBody)
            .name(requestName)
            .tag(tag)

        // Set rate limit if provided
        if (rateLimit > 0) {
            // Zero or negative values skip this call, so ENGAGEMENT and BILLING, whose default is
            // 0, get no rate limit unless a positive value is passed.
            builder.rateLimit(rateLimit)
        }

        // Add standard headers
        addStandardHeaders(builder, config)

        // Add any additional headers
        additionalHeaders.forEach { (key, value) ->
            builder.addOrReplaceHeader(key, value)
        }

        return builder.build()
    }

    private fun getDefaultRequestName(): String {
        // This is an exhaustive when over the enum, so adding a constant needs a matching default
        // name here.
        return when (this) {
            REGISTRATION -> DEFAULT_REGISTRATION_NAME
            ENGAGEMENT -> DEFAULT_ENGAGEMENT_NAME
            BILLING -> DEFAULT_BILLING_NAME
        }
    }

    /**
     * Null rateLimit, requestName or additionalHeaders fall back to defaults, but an explicit
     * rateLimit of 0 overrides REGISTRATION's default of 60 and, since only positive values are
     * applied, leaves the request with no rate limit.
     */
    fun toRequest(
        config: MobileAppMessagingConfig,
        requestBody: String,
        additionalHeaders: Map<String, String>? = emptyMap(),
        rateLimit: Long? = null,
        requestName: String? = null,
        tag: String? = null
    ): Request {
        return createRequest(
            config = config,
            requestBody = requestBody,
            rateLimit = rateLimit ?: defaultRateLimit,
            requestName = requestName ?: getDefaultRequestName(),
            additionalHeaders = additionalHeaders ?: emptyMap(),
            tag = tag
        )
    }


    companion object {
        /**
         * Public so the response-code handling in MAMRequestsKt can log under the same tag.
         */
        const val TAG = "MAMRequests"

        private const val BEARER_TOKEN_FORMAT = "Bearer %s"

        // Constants
        private const val HEADER_TENANT_ID = "x-sfdc-tenant-id"
        private const val HEADER_APP_ID = "x-sfdc-mobile-app-id"
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val HEADER_CONTENT_TYPE = "Content-Type"

        //Default request names
        private const val DEFAULT_REGISTRATION_NAME = "RegistrationRequest"
        private const val DEFAULT_ENGAGEMENT_NAME = "EngagementRequest"
        private const val DEFAULT_BILLING_NAME = "BillingRequest"
    }
}
