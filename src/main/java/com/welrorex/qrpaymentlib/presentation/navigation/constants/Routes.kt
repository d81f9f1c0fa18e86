/*
 * Lists the navigation destinations of the payment flow as Route values, one enum constant per
 * screen or result state.
 */
package com.welrorex.qrpaymentlib.presentation.navigation.constants

import com.welrorex.mpfoundation.navigation.model.Route

enum class Routes : Route {
    ONBOARDING,
    LINK_TO_MERCHANT,
    ADD_CARD,
    BANK_OTP_VIEW,
    MASTERPASS_OTP_VIEW,
    QR_VIEW,
    QR_INTRO,
    PAYMENT,
    PAYMENT_SUCCESS,
    MASTERPASS3D_SECURE,
    REBATE_SUCCESS,
    CANCEL_SUCCESS,
    LOYALTY_QR_SUCCESS
}
