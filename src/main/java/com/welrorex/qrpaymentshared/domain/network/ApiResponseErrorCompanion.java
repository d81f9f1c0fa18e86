/*
 * Gives static access to the single shared ApiResponseErrorSerializer for ApiResponseError.
 */
package com.welrorex.qrpaymentshared.domain.network;

import kotlinx.serialization.KSerializer;

public final class ApiResponseErrorCompanion {
   public final KSerializer serializer() {
      return ApiResponseErrorSerializer.INSTANCE;
   }
}
