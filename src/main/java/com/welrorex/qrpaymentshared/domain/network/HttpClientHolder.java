package com.welrorex.qrpaymentshared.domain.network;

import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.okhttp.OkHttp;
import io.ktor.client.plugins.DefaultRequest;
import io.ktor.client.plugins.HttpTimeoutKt;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiationKt;
import io.ktor.http.ContentType;
import io.ktor.http.HttpMessagePropertiesKt;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import kotlin.Unit;

/**
 * Each instance builds its own client and OkHttp engine, so creating several holders creates
 * several engines.
 */
public final class HttpClientHolder {
   public final HttpClient client;

   public HttpClientHolder() {
      // All plugins are installed on this config before the client is built from it; the engine is
      // released once the client's job completes.
      this.client = HttpClientKt.HttpClient(OkHttp.INSTANCE, config -> {
         // A non-2xx status throws ResponseException, which the services map to an HttpError.
         config.setExpectSuccess(true);
         config.install(ContentNegotiationKt.getContentNegotiation(), negotiation -> {
            JsonSupportKt.json(negotiation, HttpClientProvider.clientLazy, ContentType.Application.INSTANCE.getJson());
            return Unit.INSTANCE;
         });
         config.install(DefaultRequest.Plugin, request -> {
            HttpMessagePropertiesKt.contentType(request, ContentType.Application.INSTANCE.getJson());
            return Unit.INSTANCE;
         });
         config.install(HttpTimeoutKt.getHttpTimeout(), timeout -> {
            timeout.setRequestTimeoutMillis(30_000L);
            return Unit.INSTANCE;
         });
         return Unit.INSTANCE;
      });
   }
}
