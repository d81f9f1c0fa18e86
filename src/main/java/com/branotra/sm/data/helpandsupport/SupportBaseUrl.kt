/*
 * Declares two constants with no attached values; their ordinals follow declaration order.
 */
package com.branotra.sm.data.helpandsupport

enum class SupportBaseUrl {
    SERVICE_CLOUD_BOT_URL, SALES_FORCE_URL
}
