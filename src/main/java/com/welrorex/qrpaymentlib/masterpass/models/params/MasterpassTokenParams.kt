/*
 * Pairs a token with its creation time in epoch milliseconds.
 */
package com.welrorex.qrpaymentlib.masterpass.models.params

data class MasterpassTokenParams(
    val masterpassToken:String,
    val generatedAtMillis:Long
)
