package com.welrorex.qrpaymentshared.domain.network;

/**
 * Exposes the single shared ApiResponseErrorSerializer; it never creates a new one.
 */
public final class ApiResponseErrorCompanion {
   public final xw.c serializer() {
      return ApiResponseErrorSerializer.INSTANCE;
   }
}
