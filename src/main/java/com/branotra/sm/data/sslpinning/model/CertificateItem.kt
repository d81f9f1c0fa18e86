/*
 * Gson model for one pinned certificate, holding its fingerprint, encoded content and expiry as
 * raw strings.
 */
package com.branotra.sm.data.sslpinning.model

import com.google.gson.annotations.SerializedName as JsonKey

data class CertificateItem(
    @JsonKey("fingerprint")
    val fingerprint: String,
    @JsonKey("encoded_content")
    val encodedContent: String,
    @JsonKey("expire_at")
    val expireAt: String
)
