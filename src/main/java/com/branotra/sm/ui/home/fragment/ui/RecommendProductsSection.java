/*
 * Composable lambda body for the recommended-products card, split into two modes by constructor.
 * Mode 1 wraps the content in AppTheme for the current company and supplies a remembered mode 0
 * instance. Mode 0 remembers a HomeActionHandler in mode 5 on HomeFragment and passes it, with the
 * product list, to recommendedProductsCard. Both modes skip their work when Compose reports
 * unchanged inputs.
 */
package com.branotra.sm.ui.home.fragment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.compose2.RecommendedProductsCardKt;
import app.theme.ThemeKt;

import java.util.ArrayList;

public final class RecommendProductsSection implements kotlin.jvm.functions.Function2
{
    public final int mode;
    public final HomeFragment fragment;
    public final ArrayList products;

    /**
     * The order products, fragment gives mode 0, the card body.
     */
    public RecommendProductsSection(ArrayList products, HomeFragment fragment)
    {
        this.mode = 0;
        this.products = products;
        this.fragment = fragment;
    }

    /**
     * The order fragment, products gives mode 1, the themed wrapper.
     */
    public RecommendProductsSection(HomeFragment fragment, ArrayList products)
    {
        this.mode = 1;
        this.fragment = fragment;
        this.products = products;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
switch (mode) {
      case 0: {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // For changed 2, where the low bits report no change, the group may be skipped; for 0 or 1
        // the body always runs.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              1819889432,
              (int) intValue,
              -1,
              "com.branotra.sm.ui.home.fragment.ui.HomeFragment.showRecommendProducts.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:1720)"
            );
          }
          HomeFragment fragment = this.fragment;
          // Only the fragment is compared because the remembered action captures nothing else; a
          // new fragment instance or an empty slot rebuilds it.
          boolean changedInstance = composer.changedInstance(fragment);
          Object rememberedAction = composer.rememberedValue();
          if (changedInstance || rememberedAction == Composer.Companion.getEmpty()) {
            rememberedAction = new HomeActionHandler(fragment, 5);
            composer.updateRememberedValue(rememberedAction);
          }
          kotlin.jvm.functions.Function0 action = (kotlin.jvm.functions.Function0) rememberedAction;
          // The remembered action is passed as the card's only callback, next to the product list
          // captured at construction.
          RecommendedProductsCardKt.recommendedProductsCard(products, action, null, composer, 0, 4);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          // Skipping keeps the previously emitted card in place.
          composer.skipToGroupEnd();
        }
      }
      return kotlin.Unit.INSTANCE;
      default: {
        Composer composer2 = (Composer) composerArg;
        int intValue2 = (Integer) changedArg;
        if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -2114686168,
              (int) intValue2,
              -1,
              "com.branotra.sm.ui.home.fragment.ui.HomeFragment.showRecommendProducts.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:1719)"
            );
          }
          HomeFragment fragment2 = this.fragment;
          // The theme is taken from the fragment's company store on each run, so a company change
          // recomposes the card under a different theme.
          ThemeKt.AppTheme(
            fragment2.getCompanyStore().getCompany(),
            false,
            ComposableLambdaKt.rememberComposableLambda(
              1819889432,
              true,
              new RecommendProductsSection(products, fragment2),
              composer2,
              54
            ),
            composer2,
            3072,
            6
          );
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          // Skipping keeps the previously themed content in place.
          composer2.skipToGroupEnd();
        }
      }
      return kotlin.Unit.INSTANCE;
    }
    }
}
