/*
 * ApiResult case wrapping a CancelRebateResponse payload stored in a final field at construction.
 */
package com.welrorex.qrpaymentshared.domain.network;

import app.qrpayment.model.CancelRebateResponse;

public final class ResponseNetworkError extends ApiResult {
   public final CancelRebateResponse payload;

   public ResponseNetworkError(CancelRebateResponse payload) {
      this.payload = payload;
   }
}
