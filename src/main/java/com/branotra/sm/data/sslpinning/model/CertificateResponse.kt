package com.branotra.sm.data.sslpinning.model

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * The error field is typed Unit, so no error detail is kept.
 */
data class CertificateResponse(
    @JsonKey("data")
    val data: Set<CertificateData>,
    @JsonKey("error")
    val error: Unit,
    @JsonKey("enabled")
    val enabled: Boolean,
)
