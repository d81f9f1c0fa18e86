/*
 * Builds switch lookup tables for PaymentType and BagType, each indexed by the constant's ordinal
 * and holding a case number. Twelve payment types get cases 1 through 12 in the order listed, and
 * plastic and cloth bags get 1 and 2. Types not listed keep 0. Each assignment has its own try, so
 * a constant that raises NoSuchFieldError at run time leaves only its own entry at 0.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice;

import com.branotra.sm.data.model.BagType;
import com.branotra.sm.data.model.request.checkout.PaymentType;

public abstract class PaymentTypeBagSwitchMaps {

   public static final int[] $SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType;

   public static final int[] $SwitchMap$com$branotra$sm$data$model$BagType;

   static {
      // Sized by the payment type count. For example, looking up GARANTI_PAY by ordinal gives 5,
      // and PAYE_ON_DELIVERY gives 12.
      int[] paymentTypes = new int[PaymentType.values().length];
      try {
         paymentTypes[PaymentType.CASH_ON_DELIVERY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         paymentTypes[PaymentType.CREDIT_CARD_ON_DELIVERY.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         paymentTypes[PaymentType.CREDIT_CARD.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      try {
         paymentTypes[PaymentType.MASTERPASS.ordinal()] = 4;
      } catch (NoSuchFieldError e) {
      }
      try {
         paymentTypes[PaymentType.GARANTI_PAY.ordinal()] = 5;
      } catch (NoSuchFieldError e) {
      }
      try {
         paymentTypes[PaymentType.MULTINET_ON_DELIVERY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }
      try {
         paymentTypes[PaymentType.MULTINET_QR_ON_DELIVERY.ordinal()] = 7;
      } catch (NoSuchFieldError e) {
      }
      try {
         paymentTypes[PaymentType.SODEXO_ON_DELIVERY.ordinal()] = 8;
      } catch (NoSuchFieldError e) {
      }
      try {
         paymentTypes[PaymentType.TICKET_ON_DELIVERY.ordinal()] = 9;
      } catch (NoSuchFieldError e) {
      }
      try {
         paymentTypes[PaymentType.SETCARD_ON_DELIVERY.ordinal()] = 10;
      } catch (NoSuchFieldError e) {
      }
      try {
         paymentTypes[PaymentType.METROPOL_ON_DELIVERY.ordinal()] = 11;
      } catch (NoSuchFieldError e) {
      }
      try {
         paymentTypes[PaymentType.PAYE_ON_DELIVERY.ordinal()] = 12;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$branotra$sm$data$model$request$checkout$PaymentType = paymentTypes;
      // Looking up CLOTH_BAG by ordinal gives 2, and any other bag type gives 0.
      int[] bagTypes = new int[BagType.values().length];
      try {
         bagTypes[BagType.PLASTIC_BAG.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         bagTypes[BagType.CLOTH_BAG.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$branotra$sm$data$model$BagType = bagTypes;
   }
}
