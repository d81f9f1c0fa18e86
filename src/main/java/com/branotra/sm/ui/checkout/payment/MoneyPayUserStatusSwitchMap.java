/*
 * Maps each MoneyPayUserStatus ordinal to a fixed case number for switch statements; for example,
 * BLOCKED_USER's ordinal slot holds 3, and slots left unset stay 0.
 */
package com.branotra.sm.ui.checkout.payment;

import com.branotra.sm.data.checkout.model.MoneyPayUserStatus;

/** Ordinal lookup table for switches over {@link MoneyPayUserStatus}. */

public abstract class MoneyPayUserStatusSwitchMap {
   public static final int[] $SwitchMap$com$branotra$sm$data$checkout$model$MoneyPayUserStatus;

   static {
      int[] mapping = new int[MoneyPayUserStatus.values().length];
      // Catching NoSuchFieldError lets the table still load if a constant is absent at run time;
      // that status then maps to 0.
      try {
         mapping[MoneyPayUserStatus.ACTIVE_USER.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[MoneyPayUserStatus.NOT_REGISTER_USER.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[MoneyPayUserStatus.BLOCKED_USER.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$branotra$sm$data$checkout$model$MoneyPayUserStatus = mapping;
   }
}
