/*
 * Status values that AuthUiState carries for the authentication screen's result or the next action
 * it should take.
 */
package com.branotra.sm.ui.authentication;

public enum AuthStatus {
    IDLE,
    LOGGED_IN,
    RECOVERED,
    REGISTERED,
    MAIL_SENT,
    RESET_SUCCESS,
    RESET_PARAM_FAILED,
    RESET_VERIFY_FAILED,
    WEBVIEW_LOGIN,
    WEBVIEW_REGISTER,
    WEBVIEW_OTP,
    CLOSE_PAGE,
    UNKNOWN
}
