/*
 * ApiResult case holding an ApiResponseError payload passed to its constructor.
 */
package com.welrorex.qrpaymentshared.domain.network;

public final class ResponseLoading extends ApiResult {
   public final ApiResponseError payload;

   public ResponseLoading(ApiResponseError payload) {
      this.payload = payload;
   }
}
