/*
 * A shared, stateless Function1 that ignores its argument and always returns Unit, usable as a
 * no-op callback.
 */
package com.branotra.sm.ui.food;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VoidIgnoringCallback implements Function1 {
   public static final VoidIgnoringCallback INSTANCE = new VoidIgnoringCallback();

   @Override
   public final Object invoke(Object value) {
      return Unit.INSTANCE;
   }
}
