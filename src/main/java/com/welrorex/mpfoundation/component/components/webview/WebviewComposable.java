/*
 * Replays one of four composable calls with a stored Modifier, String and two int masks when
 * invoked with a Composer and a changed value. Variants 0 to 2 delegate to restart helpers that
 * receive the caller's changed value and return their own result, while any other variant calls
 * BasketItemInsuranceCard directly and returns Unit.
 */
package com.welrorex.mpfoundation.component.components.webview;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.welrorex.qrpaymentlib.component.NetworkBannerKt;
import com.welrorex.qrpaymentlib.component.SuccessHeaderSectionKt;

import kotlin.jvm.functions.Function2;

import orderdetail.components.BasketItemInsuranceCardKt;

import kotlin.Unit;

public final class WebviewComposable implements Function2 {
   public final int variant;
   public final Modifier modifier;
   public final String text;
   public final int defaultFlags;
   public final int changedFlags;

   public WebviewComposable(String text, Modifier modifier, int defaultFlags, int changedFlags, int variant) {
      this.variant = variant;
      this.text = text;
      this.modifier = modifier;
      this.defaultFlags = defaultFlags;
      this.changedFlags = changedFlags;
   }

   /**
    * Differs from the other constructor only in the order of the Modifier and String parameters;
    * both fill the same fields.
    */
   public WebviewComposable(Modifier modifier, String text, int defaultFlags, int changedFlags, int variant) {
      this.variant = variant;
      this.modifier = modifier;
      this.text = text;
      this.defaultFlags = defaultFlags;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
      case 0: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         return PrimaryWebviewKt.restartPrimaryWebview(this.modifier, this.text, this.defaultFlags, this.changedFlags, composer, changed);
      }
      case 1: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         return NetworkBannerKt.restartNetworkBanner(this.modifier, this.text, this.defaultFlags, this.changedFlags, composer, changed);
      }
      case 2: {
         Composer composer = (Composer)composerArg;
         int changed = ((Number)changedArg).intValue();
         return SuccessHeaderSectionKt.restartSuccessHeaderSection(this.modifier, this.text, this.defaultFlags, this.changedFlags, composer, changed);
      }
      default: {
         Composer composer = (Composer)composerArg;
         // This branch takes its flags from the stored changedFlags with bit 0 set rather than
         // from changedArg, so 2 becomes 3 before updateChangedFlags.
         int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
         // defaultFlags is passed unchanged in the slot right after the Composer.
         BasketItemInsuranceCardKt.BasketItemInsuranceCard(this.modifier, this.text, composer, this.defaultFlags, updatedFlags);
         return Unit.INSTANCE;
      }
      }
   }
}
