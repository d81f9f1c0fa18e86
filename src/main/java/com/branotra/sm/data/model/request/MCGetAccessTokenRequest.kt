/*
 * Builds a token request body whose fields serialize under snake_case keys through Gson's
 * SerializedName, imported here as JsonKey.
 */
package com.branotra.sm.data.model.request

import com.google.gson.annotations.SerializedName as JsonKey

data class MCGetAccessTokenRequest(
    @field:JsonKey("grant_type") val grantType: String = "client_credentials",
    @field:JsonKey("client_id") val clientId: String,
    @field:JsonKey("client_secret") val clientSecret: String,
    @field:JsonKey("account_id") val accountId: String,
)
