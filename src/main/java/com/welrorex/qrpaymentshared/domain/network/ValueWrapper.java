/*
 * Generic holder that keeps one value of type T in a final field.
 */
package com.welrorex.qrpaymentshared.domain.network;

public final class ValueWrapper<T> {
   public final T value;

   public ValueWrapper(T value) {
      this.value = value;
   }
}
