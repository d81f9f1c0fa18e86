/*
 * Maps DynamicPagePartType ordinals to case numbers for switches over that enum: MIDDLE is 1,
 * BOTTOM is 2 and TOP is 3, and any other constant stays 0.
 */
package app.dynamicpage.ui;

import com.branotra.sm.data.model.response.DynamicPagePartType;

public abstract class PartTypeOrdinals {
   public static final int[] $SwitchMap$com$branotra$sm$data$model$response$DynamicPagePartType;

   static {
      int[] ordinals = new int[DynamicPagePartType.values().length];
      // Each entry has its own guard, so a constant missing at runtime leaves its slot at 0
      // without stopping class initialization.
      try {
         ordinals[DynamicPagePartType.MIDDLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[DynamicPagePartType.BOTTOM.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      try {
         ordinals[DynamicPagePartType.TOP.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$branotra$sm$data$model$response$DynamicPagePartType = ordinals;
   }
}
