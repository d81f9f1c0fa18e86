/*
 * Fixed string keys, such as qr_type and error_code, for naming entries in an event's parameters
 * map.
 */
package com.welrorex.qrpaymentlib.core.analytic.constants

object EventParameters {
    const val QR_TYPE = "qr_type"
    const val STATUS_CODE: String = "status_code"
    const val ERROR_CODE: String = "error_code"
    const val ERROR_DESCRIPTION: String = "error_description"
    const val PHONE_NUMBER: String = "phone_number"
    const val FAIL_REASON: String = "fail_reason"
}
