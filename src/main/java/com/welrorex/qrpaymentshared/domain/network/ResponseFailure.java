/*
 * ApiResult case wrapping a PaymentResponseData payload stored in a final field.
 */
package com.welrorex.qrpaymentshared.domain.network;

import app.qrpayment.model.PaymentResponseData;

public final class ResponseFailure extends ApiResult {
   public final PaymentResponseData payload;

   public ResponseFailure(PaymentResponseData payload) {
      this.payload = payload;
   }
}
