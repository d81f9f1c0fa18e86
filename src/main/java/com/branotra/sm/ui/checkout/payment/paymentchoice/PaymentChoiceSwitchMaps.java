/*
 * Builds switch lookup tables indexed by ordinal. In the payment-type table, MASTERPASS maps to 1
 * and CREDIT_CARD maps to 2. In the item-type table, the item type at position 0 maps to 1. Every
 * other entry stays 0.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice;

import com.branotra.sm.data.model.request.checkout.PaymentType;

import paymentlist.PaymentListItemType;

public abstract class PaymentChoiceSwitchMaps {

   public static final int[] $SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType;

   public static final int[] $SwitchMap$paymentlist$PaymentListItemType;

   static {
      int[] paymentTypes = new int[PaymentType.values().length];
      // Each entry has its own try. A constant missing at run time raises NoSuchFieldError, which
      // leaves only that entry at 0 while the rest still fill.
      try {
         paymentTypes[PaymentType.MASTERPASS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         paymentTypes[PaymentType.CREDIT_CARD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType = paymentTypes;
      int[] itemTypes = new int[PaymentListItemType.values().length];
      try {
         itemTypes[0] = 1;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$paymentlist$PaymentListItemType = itemTypes;
   }
}
