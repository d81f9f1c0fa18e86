/*
 * Supplies the Compose content of the checkout discount list, and type picks one of two nested
 * levels. Any type other than 0 wraps the content in AppTheme for the current company and hands it
 * a remembered lambda that is a type-0 instance of this class. Type 0 collects the view model's
 * discount list state with lifecycle awareness and draws nothing while that state is null.
 * Otherwise it renders DiscountListScreen with the state, the title and a remembered callback into
 * the fragment's handleDiscountListUiAction.
 */
package com.branotra.sm.ui.checkout.payment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;

import app.checkout.DiscountListScreen;
import app.theme.ThemeKt;
import checkout.CheckoutDiscountListUiState;
import com.branotra.sm.ui.campaigns.root_pager.FoodFragmentFunction;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

/** Composable content of the discount list compose view in {@link CheckoutPaymentFragment}. */

public final class ActivateWalletAgreementViewModel implements Function2 {
   /**
    * 0 renders the discount list itself; any other value renders the themed wrapper around it.
    */
   public final int type;
   public final CheckoutPaymentFragment fragment;
   public final String title;

   public ActivateWalletAgreementViewModel(CheckoutPaymentFragment fragment, String title, int type) {
      this.type = type;
      this.fragment = fragment;
      this.title = title;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.type) {
         case 0: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            // The low two bits of changed carry whether the inputs changed; when shouldExecute
            // returns false the body is skipped with skipToGroupEnd and the earlier output is
            // kept.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-388279813, changed, -1,
                          "com.branotra.sm.ui.checkout.payment.CheckoutPaymentFragment.initDiscountListComposeView.<anonymous>.<anonymous>.<anonymous> (CheckoutPaymentFragment.kt:223)");
               }
               CheckoutPaymentFragment fragment = this.fragment;
               // The null arguments take the collector's defaults, and each new value of the state
               // flow recomposes this block.
               CheckoutDiscountListUiState uiState = (CheckoutDiscountListUiState) FlowExtKt.collectAsStateWithLifecycle((StateFlow) fragment.getPaymentViewModel().discountListUiState,
                       (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7).getValue();
               if (uiState == null) {
                  // Each branch uses its own replace group key, so the null and non-null layouts
                  // keep separate slot data.
                  composer.startReplaceGroup(-896808780);
                  composer.endReplaceGroup();
               } else {
                  composer.startReplaceGroup(-896808779);
                  boolean changedInstance = composer.changedInstance(fragment);
                  Object action = composer.rememberedValue();
                  // The function reference is rebuilt only when the fragment instance changes or
                  // nothing has been remembered yet. Otherwise the remembered one is reused, so
                  // DiscountListScreen gets the same callback across recompositions.
                  if (changedInstance || action == Composer.Companion.getEmpty()) {
                     FoodFragmentFunction function = new FoodFragmentFunction(1,
                             fragment, CheckoutPaymentFragment.class, "handleDiscountListUiAction",
                             "handleDiscountListUiAction(Lcom/branotra/sm/compose/screen/checkout/payment/event/CheckoutDiscountUiAction;)V",
                             0, 4);
                     composer.updateRememberedValue(function);
                     action = function;
                  }
                  DiscountListScreen.content(uiState, (Function1) action, this.title, composer, 0);
                  composer.endReplaceGroup();
               }
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) first;
            int changed = (Integer) second;
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(2021137387, changed, -1,
                          "com.branotra.sm.ui.checkout.payment.CheckoutPaymentFragment.initDiscountListComposeView.<anonymous>.<anonymous> (CheckoutPaymentFragment.kt:222)");
               }
               CheckoutPaymentFragment fragment = this.fragment;
               ThemeKt.AppTheme(fragment.getCompanyStore().getCompany(), false,
                       ComposableLambdaKt.rememberComposableLambda(-388279813, true, new ActivateWalletAgreementViewModel(fragment, this.title, 0), composer,
                               54), composer, 3072, 6);
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }
            } else {
               composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
