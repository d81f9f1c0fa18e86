/*
 * ApiResult case that carries a PaymentOptionsResponse payload, assigned once in its constructor.
 */
package com.welrorex.qrpaymentshared.domain.network;

import app.qrpayment.model.PaymentOptionsResponse;

public final class ResponseEmpty extends ApiResult {
   public final PaymentOptionsResponse payload;

   public ResponseEmpty(PaymentOptionsResponse payload) {
      this.payload = payload;
   }
}
