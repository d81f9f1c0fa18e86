/*
 * A single shared Function1 that ignores its argument and always returns Unit.
 */
package com.branotra.sm.ui.productlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class UnitResultConsumer implements Function1 {
   public static final UnitResultConsumer INSTANCE = new UnitResultConsumer();

   @Override
   public final Object invoke(Object ignored) {
      return Unit.INSTANCE;
   }
}
