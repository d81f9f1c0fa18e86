/*
 * Holds the arguments of one AdvancedText call and replays them when invoked with a Composer and
 * an int.
 */
package com.welrorex.mpfoundation.component.components.text;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AdvancedTextComposable implements Function2 {
   public final int variant;
   public final Modifier modifier;
   public final String text;
   public final TextStyle style;
   public final List items;
   public final int intArg;
   public final float floatArg;
   public final int changedFlags;
   public final int defaultFlags;

   /**
    * The variant is the last constructor parameter but is stored first; all other arguments are
    * kept as given and forwarded in the same order to AdvancedText.
    */
   public AdvancedTextComposable(Modifier modifier, String text, TextStyle style, List items, int intArg, float floatArg, int changedFlags, int defaultFlags, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.text = text;
      this.style = style;
      this.items = items;
      this.intArg = intArg;
      this.floatArg = floatArg;
      this.changedFlags = changedFlags;
      this.defaultFlags = defaultFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Both branches make the same call, so the variant does not change the result.
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         // The flags passed come from the stored changedFlags with its lowest bit set, so 4
         // becomes 5 before updateChangedFlags, rather than from changedArg.
         int changed = ((Number)changedArg).intValue();
         // Restarts AdvancedText with the stored arguments ($changed flags, $default mask).
         AdvancedTextKt.AdvancedText(this.modifier, this.text, this.style, this.items, this.intArg, this.floatArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
         return Unit.INSTANCE;
      }
      default: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         // Restarts AdvancedText with the stored arguments ($changed flags, $default mask).
         AdvancedTextKt.AdvancedText(this.modifier, this.text, this.style, this.items, this.intArg, this.floatArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
