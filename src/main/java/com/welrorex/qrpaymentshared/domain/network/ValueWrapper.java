package com.welrorex.qrpaymentshared.domain.network;

/**
 * Holds any single value, including null, with no type check.
 */
public final class ValueWrapper {
   public final Object value;

   public ValueWrapper(Object value) {
      this.value = value;
   }
}
