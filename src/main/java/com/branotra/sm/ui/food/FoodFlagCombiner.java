/*
 * Recomputes a combined readiness flag into a MediatorLiveData from two FoodViewModel flags each
 * time a source changes, ignoring the value passed in.
 */
package com.branotra.sm.ui.food;

import androidx.lifecycle.MediatorLiveData;

import com.branotra.sm.util.ext.CommonViewExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FoodFlagCombiner implements Function1 {
   public final int type;
   public final MediatorLiveData mediator;
   public final FoodViewModel viewModel;

   public FoodFlagCombiner(MediatorLiveData mediator, FoodViewModel viewModel, int type) {
      this.type = type;
      this.mediator = mediator;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object value) {
      // Both branches compute the same result, so type only selects a path and does not change the
      // output.
      switch (this.type) {
         case 0: {
            // Each flag goes through orFalse before the AND, and && reads the address flag only
            // when the content flag is true; for example, content false gives false at once.
            Boolean combined = CommonViewExtensionsKt.orFalse((Boolean) this.viewModel.isContentReady.getValue())
                  && CommonViewExtensionsKt.orFalse((Boolean) this.viewModel.isAddressReady.getValue());
            this.mediator.setValue(combined);
            return Unit.INSTANCE;
         }
         default: {
            Boolean combined = CommonViewExtensionsKt.orFalse((Boolean) this.viewModel.isContentReady.getValue())
                  && CommonViewExtensionsKt.orFalse((Boolean) this.viewModel.isAddressReady.getValue());
            this.mediator.setValue(combined);
            return Unit.INSTANCE;
         }
      }
   }
}
