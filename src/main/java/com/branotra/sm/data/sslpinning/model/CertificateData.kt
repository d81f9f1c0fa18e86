/*
 * Gson model pairing one domain with the set of certificate entries pinned for it.
 */
package com.branotra.sm.data.sslpinning.model

import com.google.gson.annotations.SerializedName as JsonKey

data class CertificateData(

    @JsonKey("domain")
    val domain: String,
    @JsonKey("certificates")
    val certificates: Set<CertificateItem>,

    )
