/*
 * Builds a switch lookup table for VerificationStatus. The status at position 0 maps to 1, and
 * every other position stays 0.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice;

import verification.VerificationStatus;

public abstract class PaymentStatusSwitchMaps {

   public static final int[] $SwitchMap$verification$VerificationStatus;

   static {
      int[] statuses = new int[VerificationStatus.values().length];
      try {
         statuses[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$verification$VerificationStatus = statuses;
   }
}
