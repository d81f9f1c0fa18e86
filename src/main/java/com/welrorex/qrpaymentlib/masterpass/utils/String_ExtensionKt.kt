/*
 * Strips every slash and moves the last two characters to the front: "12/25" gives "2512", "1/25"
 * gives "251", and inputs under two characters come back only slash-stripped.
 */
@file:JvmName("String_ExtensionKt")

package com.welrorex.qrpaymentlib.masterpass.utils

// Turns an expiry like "MM/YY" into "YYMM"
internal fun String.rearrangeDate(): String {
    val unformattedDate = this.replace("/", "")
    return if (unformattedDate.length >= 2) {
        val year = unformattedDate.takeLast(2)
        val month = unformattedDate.dropLast(2)
        "$year$month"
    } else {
        unformattedDate
    }
}
