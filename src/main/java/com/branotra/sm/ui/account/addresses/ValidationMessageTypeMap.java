/*
 * Maps each ValidationMessageType ordinal to a small case number used when switching on that enum.
 */
package com.branotra.sm.ui.account.addresses;

import com.branotra.sm.data.model.ValidationMessageType;

// Switch table for ValidationMessageType; constants not listed map to 0.
public abstract class ValidationMessageTypeMap {
   public static final int[] $SwitchMap$com$branotra$sm$data$model$ValidationMessageType;

   static {
      int[] map = new int[ValidationMessageType.values().length];
      // Each entry sits in its own try block, so a constant missing at run time is skipped without
      // losing the other entry.
      try {
         map[ValidationMessageType.WARN.ordinal()] = 1;
      } catch (NoSuchFieldError e) {}
      try {
         map[ValidationMessageType.INFO.ordinal()] = 2;
      } catch (NoSuchFieldError e) {}
      $SwitchMap$com$branotra$sm$data$model$ValidationMessageType = map;
   }
}
