package com.branotra.sm.data.sslpinning.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The error field is typed Unit, so no error detail is kept. The empty response (no pin list
 * stored) pins nothing.
 */
data class CertificateResponse(
    @JsonKey("data")
    val data: Set<CertificateData> = emptySet(),
    @JsonKey("error")
    val error: Unit = Unit,
    @JsonKey("enabled")
    val enabled: Boolean = false,
)
