/*
 * ApiResult case that carries an ApiResponseError payload, assigned once at construction.
 */
package com.welrorex.qrpaymentshared.domain.network;

public final class ResponseHttpError extends ApiResult {
   public final ApiResponseError payload;

   public ResponseHttpError(ApiResponseError payload) {
      this.payload = payload;
   }
}
