/*
 * ApiResult case that carries a QRInfoResponse payload, set once at construction.
 */
package com.welrorex.qrpaymentshared.domain.network;

import app.qrpayment.model.QRInfoResponse;

public final class ResponseCancelled extends ApiResult {
   public final QRInfoResponse payload;

   public ResponseCancelled(QRInfoResponse payload) {
      this.payload = payload;
   }
}
