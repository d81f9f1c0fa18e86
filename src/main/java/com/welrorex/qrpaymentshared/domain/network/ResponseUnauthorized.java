/*
 * ApiResult case holding an ApiResponseError payload passed to its constructor.
 */
package com.welrorex.qrpaymentshared.domain.network;

public final class ResponseUnauthorized extends ApiResult {
   public final ApiResponseError payload;

   public ResponseUnauthorized(ApiResponseError payload) {
      this.payload = payload;
   }
}
