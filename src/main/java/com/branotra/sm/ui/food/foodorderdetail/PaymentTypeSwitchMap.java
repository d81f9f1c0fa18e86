/*
 * Static table mapping PaymentType ordinals to case numbers, 1 for WALLET_INTERNAL, 2 for
 * MONEY_PAY and 0 for every other type, with each entry guarded so a missing constant leaves 0.
 */
package com.branotra.sm.ui.food.foodorderdetail;

import com.branotra.sm.data.model.request.checkout.PaymentType;

public abstract class PaymentTypeSwitchMap {
   public static final int[] $SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType;

   static {
      int[] paymentTypeMap = new int[PaymentType.values().length];
      try {
         paymentTypeMap[PaymentType.WALLET_INTERNAL.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         paymentTypeMap[PaymentType.MONEY_PAY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType = paymentTypeMap;
   }
}
