/*
 * ApiResult case holding an ApiResponseError payload in a final field.
 */
package com.welrorex.qrpaymentshared.domain.network;

public final class ResponseForbidden extends ApiResult {
   public final ApiResponseError payload;

   public ResponseForbidden(ApiResponseError payload) {
      this.payload = payload;
   }
}
