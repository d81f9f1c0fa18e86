/*
 * A stateless marker value that prints as Valid. Every instance equals every other, and VALID is
 * the shared instance.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice;


public final class ValidState {
   public static final ValidState VALID = new ValidState();

   public ValidState() {
   }

   @Override
   public final boolean equals(Object obj) {
      // Any two instances compare equal, which is consistent with the constant hashCode.
      return this == obj || (obj instanceof ValidState);
   }

   @Override
   public final int hashCode() {
      return 1092262754;
   }

   @Override
   public final String toString() {
      return "Valid";
   }
}
