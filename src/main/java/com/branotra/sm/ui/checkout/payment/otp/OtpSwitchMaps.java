/*
 * Builds switch lookup tables indexed by enum position. OperationType position 0 maps to 1 and
 * position 1 maps to 2. A screen-mode table is filled the same way, with position 1 mapped to 1
 * and position 0 mapped to 2.
 */
package com.branotra.sm.ui.checkout.payment.otp;

import otpflow.OtpScreenMode;
import verification.OperationType;

public abstract class OtpSwitchMaps {

   public static final int[] $SwitchMap$verification$OperationType;

   static {
      // Sized by the constant count, so any position not set below keeps 0.
      int[] operationTypes = new int[OperationType.values().length];
      try {
         operationTypes[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         operationTypes[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$verification$OperationType = operationTypes;
      int[] screenModes = new int[OtpScreenMode.values().length];
      try {
         screenModes[1] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         screenModes[0] = 2;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
