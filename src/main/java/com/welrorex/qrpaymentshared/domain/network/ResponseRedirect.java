/*
 * ApiResult case wrapping an ApiResponseError payload stored at construction.
 */
package com.welrorex.qrpaymentshared.domain.network;

public final class ResponseRedirect extends ApiResult {
   public final ApiResponseError payload;

   public ResponseRedirect(ApiResponseError payload) {
      this.payload = payload;
   }
}
