/*
 * ApiResult case wrapping a MasterPassTokenResponse payload stored in a final field at
 * construction.
 */
package com.welrorex.qrpaymentshared.domain.network;

import app.qrpayment.model.MasterPassTokenResponse;

public final class ResponseServerError extends ApiResult {
   public final MasterPassTokenResponse payload;

   public ResponseServerError(MasterPassTokenResponse payload) {
      this.payload = payload;
   }
}
