/*
 * Final holder of one ApiResponseError; it does not extend ApiResult.
 */
package com.welrorex.qrpaymentshared.domain.network;

public final class ResponseHolder {
   public final ApiResponseError payload;

   public ResponseHolder(ApiResponseError payload) {
      this.payload = payload;
   }
}
