/*
 * ApiResult case holding an ApiResponseError payload in a final field.
 */
package com.welrorex.qrpaymentshared.domain.network;

public final class ResponseSuccess extends ApiResult {
   public final ApiResponseError payload;

   public ResponseSuccess(ApiResponseError payload) {
      this.payload = payload;
   }
}
