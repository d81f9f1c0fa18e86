/*
 * Composable lambda body for the recommended-products footer, with two modes chosen by which
 * constructor is used. Mode 1 is the outer body: it wraps the content in AppTheme for the current
 * company and uses a remembered mode 0 instance as the theme's content. Mode 0 is the inner body:
 * it remembers one RecommendDismissAction per action mode and passes both, with the product list,
 * to RecommendedProducts. Both modes skip their work when Compose reports no change.
 */
package com.branotra.sm.ui.home.fragment.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.binding2.HomeScreenBinding;
import app.compose2.RecommendedProductWidgetKt;
import app.theme.ThemeKt;

import java.util.ArrayList;

public final class RecommendProductsContent implements kotlin.jvm.functions.Function2
{
    /**
     * 0 renders the product widget and 1 applies the theme; the constructor's parameter order
     * decides which.
     */
    public final int mode;
    public final ArrayList products;
    public final HomeScreenBinding binding;
    public final HomeFragment fragment;

    /**
     * The parameter order products, binding, fragment gives mode 0, the inner widget body.
     */
    public RecommendProductsContent(ArrayList products, HomeScreenBinding binding, HomeFragment fragment)
    {
        this.mode = 0;
        this.products = products;
        this.binding = binding;
        this.fragment = fragment;
    }

    /**
     * The parameter order fragment, products, binding gives mode 1, the themed wrapper.
     */
    public RecommendProductsContent(HomeFragment fragment, ArrayList products, HomeScreenBinding binding)
    {
        this.mode = 1;
        this.fragment = fragment;
        this.products = products;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
switch (mode) {
      case 0: {
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        // When (changed & 3) is 2, no input is reported changed and the group may be skipped. For
        // example, changed 2 may skip, while 0 or 1 always runs the body.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
              -1672483971,
              (int) intValue,
              -1,
              "com.branotra.sm.ui.home.fragment.ui.HomeFragment.showRecommendProducts.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:1751)"
            );
          }
          HomeScreenBinding binding = this.binding;
          // The remembered action is rebuilt when the binding or fragment instance differs from
          // the last composition, or on first composition when the slot is empty.
          boolean changedInstance = composer.changedInstance(binding);
          HomeFragment fragment = this.fragment;
          boolean changed = changedInstance | composer.changedInstance(fragment);
          Object rememberedAction = composer.rememberedValue();
          // Composer.Companion.getEmpty() marks a slot that has not been filled yet, which is the
          // case on first composition.
          if (changed || rememberedAction == Composer.Companion.getEmpty()) {
            rememberedAction = new RecommendDismissAction(binding, fragment, 0);
            composer.updateRememberedValue(rememberedAction);
          }
          kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) rememberedAction;
          // Each rememberedValue call reads the next slot, so the two actions occupy two slots in
          // a fixed order; swapping these blocks would swap which stored action each one gets
          // back.
          boolean changed2 = composer.changedInstance(binding) | composer.changedInstance(fragment);
          Object rememberedAction2 = composer.rememberedValue();
          if (changed2 || rememberedAction2 == Composer.Companion.getEmpty()) {
            rememberedAction2 = new RecommendDismissAction(binding, fragment, 1);
            composer.updateRememberedValue(rememberedAction2);
          }
          kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) rememberedAction2;
          // The first action hides the footer and opens the recommend cart; the second hides it
          // and logs the dismiss.
          RecommendedProductWidgetKt.RecommendedProducts(products, firstAction, secondAction, null, composer, 0);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        } else {
          // Skipping keeps what was emitted last time for this group.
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
              -1466571891,
              (int) intValue2,
              -1,
              "com.branotra.sm.ui.home.fragment.ui.HomeFragment.showRecommendProducts.<anonymous>.<anonymous>.<anonymous> (HomeFragment.kt:1750)"
            );
          }
          HomeFragment fragment2 = this.fragment;
          // The theme follows the company currently held by the fragment's company store, so a
          // company change recomposes the footer under a different theme.
          ThemeKt.AppTheme(
            fragment2.getCompanyStore().getCompany(),
            false,
            ComposableLambdaKt.rememberComposableLambda(
              -1672483971,
              true,
              new RecommendProductsContent(products, this.binding, fragment2),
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
          composer2.skipToGroupEnd();
        }
      }
      return kotlin.Unit.INSTANCE;
    }
    }
}
