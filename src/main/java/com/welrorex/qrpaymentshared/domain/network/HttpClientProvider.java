package com.welrorex.qrpaymentshared.domain.network;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public abstract class HttpClientProvider {
   /**
    * A single static value shared by every caller, created when this class is initialized.
    * Response fields the models don't declare are skipped.
    */
   public static final Json clientLazy = JsonKt.Json(Json.Default, builder -> {
      builder.setIgnoreUnknownKeys(true);
      builder.setLenient(true);
      return Unit.INSTANCE;
   });
}
