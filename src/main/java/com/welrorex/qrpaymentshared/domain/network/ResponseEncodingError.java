/*
 * ApiResult case wrapping a WalletResponse payload stored in a final field.
 */
package com.welrorex.qrpaymentshared.domain.network;

import app.qrpayment.model.WalletResponse;

public final class ResponseEncodingError extends ApiResult {
   public final WalletResponse payload;

   public ResponseEncodingError(WalletResponse payload) {
      this.payload = payload;
   }
}
