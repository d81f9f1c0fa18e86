/*
 * Forwards Marketing Cloud token and ID requests to its service, with the caller supplying the
 * target url on every call.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.MarketingCloudService
import com.branotra.sm.data.model.request.MCGetAccessTokenRequest

class MarketingCloudRepository(private val marketingCloudService: MarketingCloudService) {
    fun getAccessToken(url: String, request: MCGetAccessTokenRequest) =
        marketingCloudService.getAccessToken(url, request)

    fun getSalesForceId(authToken: String, url: String) =
        marketingCloudService.getSalesForceId(authToken, url)
}
