/*
 * ApiResult case holding an ApiResponseError payload fixed at construction.
 */
package com.welrorex.qrpaymentshared.domain.network;

public final class ResponseConflict extends ApiResult {
   public final ApiResponseError payload;

   public ResponseConflict(ApiResponseError payload) {
      this.payload = payload;
   }
}
