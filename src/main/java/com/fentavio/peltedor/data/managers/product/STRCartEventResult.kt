package com.fentavio.peltedor.data.managers.product

/** The host app's answer to a failed cart change; message is shown in the cart sheet. */
data class STRCartEventResult(
    val message: String?,
)
