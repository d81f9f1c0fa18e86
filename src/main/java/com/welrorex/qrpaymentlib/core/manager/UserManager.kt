package com.welrorex.qrpaymentlib.core.manager

/**
 * The user of the current QR payment session, set by QRPayment.launch: first and last name and the
 * account key (the phone number with its +90 prefix).
 */
object UserManager {
    @JvmField var firstName: String? = null
    @JvmField var lastName: String? = null
    @JvmField var accountKey: String = ""

    fun getFirstName(): String? = firstName

    fun getAccountKey(): String = accountKey

    fun setUserInfo(firstName: String, lastName: String, accountKey: String) {
        this.firstName = firstName
        this.lastName = lastName
        this.accountKey = accountKey
    }

    /** Clears the previous session's user. */
    fun reset() {
        firstName = null
        lastName = null
        accountKey = ""
    }
}
