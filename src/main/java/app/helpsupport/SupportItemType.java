/*
 * Kinds of help and support entries, used to tag each item that SupportItemsBuilder creates.
 */
package app.helpsupport;

public enum SupportItemType {
    ABOUT_MY_ORDER,
    GET_INFO,
    SUPPORT_REQUEST_STATUS,
    SSS,
    REFUND_OR_SUPPORT_REQUEST,
    LIVE_CHAT,
    CALL_CUSTOMER_SERVICE,
    CREATE_REFUND_CODE,
    SHOW_REFUND_CODE
}
