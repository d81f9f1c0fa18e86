/*
 * ApiResult case carrying an ApiResponseError payload fixed at construction.
 */
package com.welrorex.qrpaymentshared.domain.network;

public final class ResponseUnknown extends ApiResult {
   public final ApiResponseError payload;

   public ResponseUnknown(ApiResponseError payload) {
      this.payload = payload;
   }
}
