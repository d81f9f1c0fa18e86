/*
 * Runs one action after a view's next layout pass, chosen by kind: a toast slide-in, copying the
 * view's height to an image, selecting a tab, or invoking a Function0. Each branch removes the
 * listener first, so its action runs once.
 */
package com.branotra.sm.manager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import app.binding2.InfiniteScrollListBinding;
import app.location.bridge.ItemBinding;
import kotlin.jvm.functions.Function0;
import com.branotra.sm.ui.infinitescroll.InfiniteScrollListFragment;
import com.branotra.sm.util.AppUtils;
import com.branotra.sm.view.FlexibleCropImageView;
import pageindicator.DelayedTask;

public final class LayoutChangeAction implements View.OnLayoutChangeListener {
    /**
     * The ToastManager constructor sets 0; other values come from the caller and decide how target
     * is cast.
     */
    public final int kind;
    public final Object target;

    public LayoutChangeAction(ToastManager toastManager) {
        this.kind = 0;
        this.target = toastManager;
    }

    public LayoutChangeAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        switch (this.kind) {
            case 0: {
                // Slide the toast in once it has been laid out, then hide it after a delay
                view.removeOnLayoutChangeListener(this);
                ToastManager toastManager = (ToastManager) this.target;
                View toastView = toastManager.view;
                Context context = toastView.getContext();
                // The toast starts 24 dp, converted by AppUtils.dpToPx, above its final place and
                // fades from 0 to 1 while sliding down over 220 ms.
                float offset = AppUtils.dpToPx(context, 24.0F);
                if (toastView.getVisibility() != View.VISIBLE) {
                    toastView.setVisibility(View.VISIBLE);
                }
                toastView.setAlpha(0.0F);
                toastView.setTranslationY(-offset);
                toastView.animate().alpha(1.0F).translationY(0.0F).setDuration(220L)
                        .setInterpolator(new FastOutSlowInInterpolator()).start();
                // Scheduled when the slide starts, so the 3000 ms include the 220 ms animation.
                toastView.postDelayed(new DelayedTask(toastManager, 4), 3000L);
                return;
            }
            case 1: {
                view.removeOnLayoutChangeListener(this);
                // Read here, after layout, because the height is 0 before the first layout pass; a
                // view laid out 480 px tall makes the image 480 px tall.
                int height = view.getHeight();
                ItemBinding binding = (ItemBinding) this.target;
                ViewGroup.LayoutParams layoutParams = ((FlexibleCropImageView) binding.imageView).getLayoutParams();
                layoutParams.height = height;
                ((FlexibleCropImageView) binding.imageView).setLayoutParams(layoutParams);
                return;
            }
            case 2: {
                view.removeOnLayoutChangeListener(this);
                InfiniteScrollListFragment fragment = (InfiniteScrollListFragment) this.target;
                // Selects the tab for the pager's current page once the view has been laid out.
                InfiniteScrollListFragment.selectTab(fragment, ((InfiniteScrollListBinding) fragment.getBinding()).viewPager.getCurrentItem());
                return;
            }
            // Any kind other than 0, 1 or 2 expects target to be a Function0; anything else fails
            // with ClassCastException here.
            default: {
                view.removeOnLayoutChangeListener(this);
                ((Function0) this.target).invoke();
                return;
            }
        }
    }
}
