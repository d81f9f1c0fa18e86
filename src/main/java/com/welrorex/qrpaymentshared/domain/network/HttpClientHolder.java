package com.welrorex.qrpaymentshared.domain.network;

import com.branotra.sm.ui.serviceselection.wrappedup.WrappedUpLambda;
import com.welrorex.qrpaymentlib.core.manager.ManagerLambda;
import io.ktor.client.plugins.j1_2;

import kotlinx.coroutines.h1_2;
import kotlinx.coroutines.i1;

/**
 * Each instance builds its own client and OkHttp engine, so creating several holders creates
 * several engines.
 */
public final class HttpClientHolder {
   public final io.ktor.client.e client;

   public HttpClientHolder() {
      io.ktor.client.h_2.a.getClass();
      // All plugins are installed on this config before the client is built from it below.
      io.ktor.client.f config = new io.ktor.client.f();
      config.e(io.ktor.client.plugins.contentnegotiation.h_2.d_2, new ManagerLambda(9));
      config.e(j1_2.b, new ManagerLambda(10));
      ManagerLambda pluginSetup = new ManagerLambda(11);
      config.e(io.ktor.client.plugins.b0.b, pluginSetup);
      hx.b_2 engineSetup = (hx.b_2)config.f;
      Object engineFactory = io.ktor.client.engine.okhttp.f.i;
      // OkHttp engine configuration, then the user's engine block is applied on top
      io.ktor.client.engine.okhttp.b_2 engineConfig = new io.ktor.client.engine.okhttp.b_2();
      engineConfig.a = new hx.b_2(7);
      engineConfig.b = 10;
      engineSetup.invoke(engineConfig);
      io.ktor.client.engine.okhttp.f engine = new io.ktor.client.engine.okhttp.f(engineConfig);
      io.ktor.client.e httpClient = new io.ktor.client.e(engine, config);
      // The job is read from the client's coroutine context; the completion hook that follows is
      // attached to it.
      bt.h_2 job = httpClient.d.get(h1_2.a);
      // The engine is released once the client's job completes
      ((i1)job).f(new WrappedUpLambda(engine, 27));
      this.client = httpClient;
   }
}
