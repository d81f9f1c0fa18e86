package com.welrorex.qrpaymentshared.domain.network

import networkclient.NetworkProvider
import io.ktor.http.URLBuilder
import io.ktor.http.takeFrom

// Configures the request URL from the configured base URL, the endpoint and the query parameters.
class RequestConfigurer(private val request: ApiRequest) : (URLBuilder, URLBuilder) -> Unit {
        override fun invoke(urlBuilder: URLBuilder, builder: URLBuilder) {
            val cfg = NetworkProvider.config
            // This is plain concatenation, so exactly one slash must sit between base URL and
            // endpoint. takeFrom replaces the whole URL, so it must run before parameters are
            // appended.
            urlBuilder.takeFrom(cfg.baseUrl + request.endpoint)
            request.queryParams.forEach { (k, v) -> urlBuilder.parameters.append(k, v) }
        }
    }
