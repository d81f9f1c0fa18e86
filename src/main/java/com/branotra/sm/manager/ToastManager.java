/*
 * Shows a short Compose toast in one ComposeView and hides it again. showToast cancels any pending
 * hide, sets the view's content to ToastNotification inside AppTheme for the stored company,
 * slides the view in and schedules the shared hideRunnable. The slide starts at once when the view
 * is already laid out and otherwise after its next layout. The icon, plain and subtitled helpers
 * only choose the ToastType and subtitle, and hideToast fades the view up and out, then sets it
 * GONE.
 */
package com.branotra.sm.manager;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.theme.ThemeKt;
import app.toast.ToastNotificationKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import toast.IconToast;
import toast.PlainToastType;
import toast.SubtitledToastType;
import toast.ToastDuration;
import toast.ToastType;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.util.AppUtils;

public final class ToastManager {
    public final ComposeView view;
    public final CompanyStore.CompanyType companyType;
    /**
     * One Runnable instance, so removeCallbacks in showToast can cancel the hide posted by an
     * earlier toast.
     */
    private final Runnable hideRunnable = this::hideToast;

    public ToastManager(ComposeView view, CompanyStore.CompanyType companyType) {
        this.view = view;
        this.companyType = companyType;
    }

    public static void showToast(ToastManager manager, String toastText, ToastType variant, String subTitle) {
        final String m = toastText;
        final ToastType v = variant;
        final String st = subTitle;

        ComposeView toastView = manager.view;
        // Example: a toast shown at 0 ms posts a hide for 3000 ms; a second toast at 2000 ms
        // removes that hide and posts its own, so the view stays until about 5000 ms.
        toastView.removeCallbacks(manager.hideRunnable);
        // Made visible before the content is set, since hideToast leaves the view GONE.
        toastView.setVisibility(View.VISIBLE);
        // The content below was ToastContentLambda (hub) kinds 0 and 1, inlined here.
        toastView.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(2009174998, true, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
            // The toast in the theme of the manager's company; its dismiss callback hides it.
            if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                // The inner lambda is remembered by the composer, so recomposition reuses it
                // rather than building a new one.
                ThemeKt.AppTheme(manager.companyType, false, ComposableLambdaKt.rememberComposableLambda(-642107450, true, (Function2<Composer, Integer, Unit>) (inner, innerChanged) -> {
                    if (inner.shouldExecute((innerChanged & 3) != 2, innerChanged & 1)) {
                        Object onDismiss = inner.rememberedValue();
                        // The dismiss callback is rebuilt only when the manager instance changes
                        // or nothing is remembered yet.
                        if (inner.changedInstance(manager) || onDismiss == Composer.Companion.getEmpty()) {
                            onDismiss = (Function0<Unit>) () -> { manager.hideToast(); return Unit.INSTANCE; };
                            inner.updateRememberedValue(onDismiss);
                        }
                        ToastNotificationKt.ToastNotification(m, null, v, st, null, null, false, (Function0<Unit>) onDismiss, inner, 0, 2);
                    } else {
                        inner.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }, composer, 54), composer, 3072, 6);
            } else {
                composer.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }));

        // Laid out with no layout pending means the view's size and position are settled, so the
        // slide can start now; otherwise the listener below waits for the next layout.
        if ((toastView.isLaidOut() && !toastView.isLayoutRequested())) {
            Context context = toastView.getContext();
            // The slide starts 24 dp above the final position and fades from 0 to 1 over 220 ms.
            float offset = AppUtils.dpToPx(context, 24.0F);
            if (toastView.getVisibility() != View.VISIBLE) {
                toastView.setVisibility(View.VISIBLE);
            }
            toastView.setAlpha(0.0F);
            toastView.setTranslationY(-offset);
            toastView.animate().alpha(1.0F).translationY(0.0F).setDuration(220L)
                    .setInterpolator(new FastOutSlowInInterpolator()).start();

            int ordinal = ToastDuration.SHORT.ordinal();
            // The delay depends only on the ordinal of ToastDuration.SHORT: 6000 ms when it is 1,
            // otherwise 3000 ms.
            long durationMillis = (ordinal != 0) && (ordinal == 1) ? 6000L : 3000L;
            toastView.postDelayed(manager.hideRunnable, durationMillis);

        } else {
            // Not laid out yet: start the animation from the layout callback
            toastView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                @Override
                public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Slide the toast in once it has been laid out, then hide it after a delay
                    view.removeOnLayoutChangeListener(this);
                    float offset = AppUtils.dpToPx(toastView.getContext(), 24.0F);
                    if (toastView.getVisibility() != View.VISIBLE) {
                        toastView.setVisibility(View.VISIBLE);
                    }
                    toastView.setAlpha(0.0F);
                    toastView.setTranslationY(-offset);
                    toastView.animate().alpha(1.0F).translationY(0.0F).setDuration(220L)
                            .setInterpolator(new FastOutSlowInInterpolator()).start();
                    // This path always waits 3000 ms, counted from the start of the slide.
                    toastView.postDelayed(manager.hideRunnable, 3000L);
                }
            });
        }
    }

    // Bit 4 of mask marks the subtitle as defaulted
    public static void showIconToast(ToastManager manager, int iconRes, String toastText, String subTitle, int mask) {
        // Example: mask 4 drops subTitle and sends null, mask 0 passes it through; other bits have
        // no effect.
        String st = (mask & 4) != 0 ? null : subTitle;
        showToast(manager, toastText, new IconToast(iconRes), st);
    }

    public static void showPlainToast(ToastManager manager, String toastText) {
        // Plain toasts always get a null subtitle.
        showToast(manager, toastText, PlainToastType.INSTANCE, null);
    }

    // Bit 2 of mask marks the subtitle as defaulted
    public static void showSubtitledToast(ToastManager manager, String toastText, String subTitle, int mask) {
        // Example: mask 2 sends a null subtitle, mask 0 sends subTitle.
        String st = (mask & 2) != 0 ? null : subTitle;
        showToast(manager, toastText, SubtitledToastType.INSTANCE, st);
    }

    public final void hideToast() {
        View toastView = this.view;
        Context context = toastView.getContext();
        float offset = AppUtils.dpToPx(context, 24.0F);
        // The fade lasts 160 ms and moves the view up 24 dp; withEndAction runs only when the
        // animation ends normally, so a cancelled fade does not set the view GONE.
        toastView.animate().alpha(0.0F).translationY(-offset).setDuration(160L).setInterpolator(new FastOutSlowInInterpolator())
                .withEndAction(() -> toastView.setVisibility(View.GONE)).start();
    }
}
