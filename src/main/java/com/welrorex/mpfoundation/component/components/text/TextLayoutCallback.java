/*
 * Adapts three one-argument callbacks that write into the same MutableState: variants 0 and 1 pass
 * an image painter state to loading-flag updaters, and any other variant stores a text layout
 * result.
 */
package com.welrorex.mpfoundation.component.components.text;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.TextLayoutResult;

import coil3.compose.AsyncImagePainter;

import kotlin.jvm.functions.Function1;

public final class TextLayoutCallback implements Function1 {
   public final int variant;
   public final MutableState state;

   public TextLayoutCallback(MutableState state, int variant) {
      this.variant = variant;
      this.state = state;
   }

   @Override
   public final Object invoke(Object argument) {
      switch(this.variant) {
      case 0:
         // The argument is cast to the type the variant expects, so passing the wrong type throws
         // ClassCastException.
         return AdvancedTextKt$AdvancedText$annotatedText$1$4.invoke$updateLoadingFlagAlt(this.state, (AsyncImagePainter.State)argument);
      case 1:
         return AdvancedTextKt$AdvancedText$annotatedText$1$4.invoke$updateLoadingFlag(this.state, (AsyncImagePainter.State)argument);
      default:
         return AdvancedTextKt.storeTextLayout(this.state, (TextLayoutResult)argument);
      }
   }
}
