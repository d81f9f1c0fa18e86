/*
 * ApiResult case wrapping a PendingBarcodeResponse payload stored in a final field at
 * construction.
 */
package com.welrorex.qrpaymentshared.domain.network;

import app.qrpayment.model.PendingBarcodeResponse;

public final class ResponseTimeout extends ApiResult {
   public final PendingBarcodeResponse payload;

   public ResponseTimeout(PendingBarcodeResponse payload) {
      this.payload = payload;
   }
}
