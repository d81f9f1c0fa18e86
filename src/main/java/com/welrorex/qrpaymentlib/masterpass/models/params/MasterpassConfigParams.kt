/*
 * Holds the client, merchant and URL settings as immutable values.
 */
package com.welrorex.qrpaymentlib.masterpass.models.params

data class MasterpassConfigParams(
    val clientId: String,
    val merchantId: String,
    val baseUrl: String,
    val load3DUrl: String
)
