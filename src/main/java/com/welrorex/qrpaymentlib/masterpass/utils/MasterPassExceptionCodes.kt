/*
 * Public error codes, each carrying the string it is matched and reported by.
 */
package com.welrorex.qrpaymentlib.masterpass.utils

public enum class MasterPassExceptionCodes(val code: String) {
    ACCOUNT_NOT_LINKED_TO_MERCHANT("ACCOUNT_NOT_LINKED_TO_MERCHANT"),
    ACCOUNT_NOT_FOUND("ACCOUNT_NOT_FOUND"),
    EXPIRED_CARD("EXPIRED_CARD"),
    TIMEOUT("TIMEOUT"),
    TOKEN_ALREADY_USED("TOKEN_ALREADY_USED"),
    UNKNOWN("UNKNOWN_ERROR"),
    LIBRARY_NOT_INITIALIZED("Library_Not_Initialized");

    public fun isNotLinkedToMerchant(): Boolean = this == ACCOUNT_NOT_LINKED_TO_MERCHANT

    companion object {
        public fun from(value: String?): MasterPassExceptionCodes {
            if (value == null) return UNKNOWN
            // Case-insensitive match with UNKNOWN as the fallback, so "library_not_initialized"
            // finds LIBRARY_NOT_INITIALIZED. "UNKNOWN" matches no code, since UNKNOWN's code is
            // "UNKNOWN_ERROR", and still ends at UNKNOWN.
            return entries.firstOrNull { it.code.equals(value, ignoreCase = true) } ?: UNKNOWN
        }
    }
}
