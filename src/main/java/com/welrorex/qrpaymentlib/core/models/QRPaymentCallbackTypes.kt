package com.welrorex.qrpaymentlib.core.models

/**
 * Results QRPayment reports to the host app through the launch callback.
 */
enum class QRPaymentCallbackTypes {
    INVALID_PHONE_FORMAT,
    TOKEN_EMPTY,
    INITIALIZE_SUCCESS,
    WORKFLOW_ERROR,
    MASTER_PASS_TOKEN_EMPTY,
    MASTER_PASS_TOKEN_FAILURE,
    MASTER_PASS_UNKNOWN_ERROR,
}
