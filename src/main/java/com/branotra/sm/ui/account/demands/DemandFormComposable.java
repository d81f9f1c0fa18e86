/*
 * Supplies two nested composable bodies for DemandFormFragment, picked by the int given at
 * construction. The kind 0 body applies AppTheme with the fragment's company. For its content it
 * passes a remembered lambda backed by a new kind 1 instance, so one class renders both levels.
 * Every other kind renders a SimpleSpinner of feedback reasons observed from the view model's
 * LiveData. Selecting an item goes to a DemandFormResultHandler of kind 3, which stores the reason
 * on the fragment. Both bodies follow the Compose skip protocol and return Unit.INSTANCE.
 */
package com.branotra.sm.ui.account.demands;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.livedata.LiveDataAdapterKt;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlin.jvm.functions.Function2;

import app.theme.ThemeKt;
import app.ui.spinner.SimpleSpinnerKt;

import com.branotra.sm.data.cart.domain.SwitchFunction;

import kotlin.Unit;

// Compose content of DemandFormFragment, selected by kind: 0 wraps the theme, otherwise the reason spinner.
public final class DemandFormComposable implements Function2 {
   public final int kind;
   public final DemandFormFragment fragment;


   public DemandFormComposable(DemandFormFragment instance, int kind) {
      this.kind = kind;
      this.fragment = instance;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The Compose runtime passes the composer and the changed bit flags as the two arguments.
      Composer composer = (Composer)p1;
      int changed = (Integer)p2;
      switch (kind) {
         case 0: {
            // With changed = 2 the first argument is false and the composer may skip to the group
            // end; with changed = 0 or 3 it is true and the body runs.
            if(!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            } else {
               // Start and end trace calls sit under the same isTraceInProgress check, so they
               // stay paired.
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(184033111, changed, -1, "com.branotra.sm.ui.account.demands.DemandFormFragment.initViews.<anonymous>.<anonymous> (DemandFormFragment.kt:57)");
               }

               // The inner lambda is a kind 1 instance, so it lands in the default branch; that
               // branch's traceEventStart uses the same key passed to rememberComposableLambda
               // here.
               ThemeKt.AppTheme(this.fragment.getCompanyStore().getCompany(), false, ComposableLambdaKt.rememberComposableLambda(1089100615, true, new DemandFormComposable(this.fragment, 1), composer, 54), composer, 3072, 6);
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
         default: {
            if(!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               composer.skipToGroupEnd();
            } else {
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(1089100615, changed, -1, "com.branotra.sm.ui.account.demands.DemandFormFragment.initViews.<anonymous>.<anonymous>.<anonymous> (DemandFormFragment.kt:58)");
               }

               // EmptyList is the initial value, so the spinner receives an empty list until
               // feedbackReasons emits.
               List reasons = (List) LiveDataAdapterKt.observeAsState(((DemandFormViewModel) this.fragment.viewModel.getValue()).feedbackReasons, EmptyList.INSTANCE, composer, 48).getValue();
               // The handler is rebuilt when the fragment instance changes or nothing is
               // remembered yet; otherwise the same object is reused on recomposition.
               boolean changedInstance = composer.changedInstance(this.fragment);
               Object onReasonSelected = composer.rememberedValue();
               if(changedInstance || onReasonSelected == Composer.Companion.getEmpty()) {
                  onReasonSelected = new DemandFormResultHandler(this.fragment, 3);
                  composer.updateRememberedValue(onReasonSelected);
               }
               kotlin.jvm.functions.Function1 reasonCallback = (kotlin.jvm.functions.Function1) onReasonSelected;
               Object reasonLabel = composer.rememberedValue();
               // Created once per composition slot and never keyed on the fragment, so it survives
               // fragment changes.
               if(reasonLabel == Composer.Companion.getEmpty()) {
                  reasonLabel = new SwitchFunction(8);
                  composer.updateRememberedValue(reasonLabel);
               }
               // Each selection calls reasonCallback, that is DemandFormResultHandler kind 3, with
               // the chosen item.
               SimpleSpinnerKt.SimpleSpinner(reasons, reasonCallback, (kotlin.jvm.functions.Function1) reasonLabel, null, composer, 384);
               if(ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            }

            return Unit.INSTANCE;
         }
      }
   }
}
