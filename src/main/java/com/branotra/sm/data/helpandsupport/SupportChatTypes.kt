package com.branotra.sm.data.helpandsupport

/**
 * The help and support pages the web chat opens. LIVE_CHAT_* talk to the service cloud bot; the
 * support requests (create, follow) are Salesforce pages. SupportUrlHandler builds the page URL:
 * base URL, then "/" + [extraEndpoint] when set, the token and user parameters,
 * "openingDialog=" + [openingDialogParam] when set and the order id when [isRequireOrderId].
 * Values follow the names: the single-order pages carry the order id.
 */
enum class SupportChatTypes(
    val baseUrl: SupportBaseUrl,
    val extraEndpoint: String = "",
    val openingDialogParam: String = "",
    val isRequireOrderId: Boolean = false,
) {
    LIVE_CHAT_ACTIVE_ORDER(SupportBaseUrl.SERVICE_CLOUD_BOT_URL, openingDialogParam = "ACTIVE_ORDER", isRequireOrderId = true),
    LIVE_CHAT_DELIVERED_ORDER(SupportBaseUrl.SERVICE_CLOUD_BOT_URL, openingDialogParam = "DELIVERED_ORDER", isRequireOrderId = true),
    LIVE_CHAT_CANCELLED_ORDER(SupportBaseUrl.SERVICE_CLOUD_BOT_URL, openingDialogParam = "CANCELLED_ORDER", isRequireOrderId = true),
    LIVE_CHAT_ALL_DELIVERED_ORDERS(SupportBaseUrl.SERVICE_CLOUD_BOT_URL, openingDialogParam = "ALL_DELIVERED_ORDERS"),
    CREATE_SUPPORT_REQUEST(SupportBaseUrl.SALES_FORCE_URL, extraEndpoint = "create-request"),
    FOLLOW_ORDER_SUPPORT_STATUS(SupportBaseUrl.SALES_FORCE_URL, extraEndpoint = "requests", isRequireOrderId = true),
    FOLLOW_ALL_SUPPORT_STATUTES(SupportBaseUrl.SALES_FORCE_URL, extraEndpoint = "requests"),
}
