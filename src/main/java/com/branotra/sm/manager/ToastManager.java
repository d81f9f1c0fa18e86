package com.branotra.sm.manager;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import toast.DialogDismissClickListener;
import toast.IconToast;
import toast.PlainToast;
import toast.SubtitledToast;
import toast.ToastDuration;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.util.AppUtils;
import pageindicator.DelayedTask;

/**
 * Shows one Compose toast in the given view. Each show replaces the previous content.
 */
public final class ToastManager {
    public final ComposeView view;
    public final CompanyStore.CompanyType companyType;

    public ToastManager(ComposeView view, CompanyStore.CompanyType companyType) {
        this.view = view;
        this.companyType = companyType;
    }

    public static void show(ToastManager manager, String toastText, DialogDismissClickListener variant, String subTitle) {
        final String m = toastText;
        final DialogDismissClickListener v = variant;
        final String st = subTitle;

        ComposeView toastView = manager.view;
        toastView.setVisibility(View.VISIBLE);
        // This key must match the trace key used in branch 0 of ToastContentLambda.
        toastView.setContent(ComposableLambdaKt.composableLambdaInstance(2009174998, true, new ToastContentLambda(manager, m, v, st)));

        // Animate now only if the view already has a valid layout. Otherwise the offset and
        // visibility would be applied before measuring, so a one-shot layout listener starts it
        // instead.
        if ((toastView.isLaidOut() && !toastView.isLayoutRequested())) {
            Context context = toastView.getContext();
            float offset = AppUtils.dpToPx(context, 24.0F);
            if (toastView.getVisibility() != View.VISIBLE) {
                toastView.setVisibility(View.VISIBLE);
            }
            toastView.setAlpha(0.0F);
            toastView.setTranslationY(-offset);
            toastView.animate().alpha(1.0F).translationY(0.0F).setDuration(220L)
                    .setInterpolator(new FastOutSlowInInterpolator()).start();

            int ordinal = ToastDuration.SHORT.ordinal();
            // Equivalent to ordinal == 1. For example, SHORT at ordinal 0 gives 3000 ms, and SHORT
            // at ordinal 1 would give 6000 ms.
            long durationMillis = (ordinal != 0) && (ordinal == 1) ? 6000L : 3000L;
            toastView.postDelayed(new DelayedTask(manager, 4), durationMillis);

        } else {
            // Not laid out yet: start the animation from the layout callback
            LayoutChangeAction listener = new LayoutChangeAction(manager);
            toastView.addOnLayoutChangeListener((View.OnLayoutChangeListener)listener);
        }
    }

    // Bit 4 of mask marks the subtitle as defaulted
    public static void showIconToast(ToastManager manager, int iconRes, String toastText, String subTitle, int mask) {
        String st = (mask & 4) != 0 ? null : subTitle;
        show(manager, toastText, new IconToast(iconRes), st);
    }

    public static void showPlainToast(ToastManager manager, String toastText) {
        show(manager, toastText, PlainToast.INSTANCE, null);
    }

    // Bit 2 of mask marks the subtitle as defaulted
    public static void showSubtitledToast(ToastManager manager, String toastText, String subTitle, int mask) {
        String st = (mask & 2) != 0 ? null : subTitle;
        show(manager, toastText, SubtitledToast.INSTANCE, st);
    }

    public final void hideToast() {
        View toastView = this.view;
        Context context = toastView.getContext();
        float offset = AppUtils.dpToPx(context, 24.0F);
        // Slides up by the same 24 dp the show animation starts from, in 160 ms instead of 220 ms.
        // ToastEndAction runs only after the animation finishes.
        toastView.animate().alpha(0.0F).translationY(-offset).setDuration(160L).setInterpolator(new FastOutSlowInInterpolator())
                .withEndAction(new ToastEndAction(this, 0)).start();
    }
}
