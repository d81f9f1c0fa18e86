/*
 * Inflates the video duration layout into a container, keeps its binding in a field, and fades the
 * container in or out over 200 ms. It tracks no shown or hidden state: a fade-in only sets VISIBLE
 * as it starts and a fade-out only sets GONE once it finishes. Each fade cancels the running one
 * first, and a cancelled fade-out skips its end action, so the view is not left GONE.
 */
package com.fentavio.peltedor.verticalfeed.group;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentavio.peltedor.databinding.ReelsGroupVideoDurationViewBinding;
import com.fentavio.peltedor.localization.LocalizationManager2;

/**
 * Inflates a group view into its container and fades the container in and out.
 */
public final class LocalizedGroupView {
    public final ViewGroup container;
    public final LocalizationManager2 localization;
    public ReelsGroupVideoDurationViewBinding binding;

    public LocalizedGroupView(ViewGroup container, LocalizationManager2 localization) {
        this.container = container;
        this.localization = localization;
        // Inflating without a parent leaves the root detached; addView then attaches it to the
        // container using the container's default layout params.
        ReelsGroupVideoDurationViewBinding _binding = ReelsGroupVideoDurationViewBinding.inflate(LayoutInflater.from(container.getContext()));
        binding = _binding;
        container.addView(_binding.getRoot());
    }

    
    public final void setVisible(boolean show) {
        if(show) {
            fadeIn(container);
        } else {
            fadeOut(container);
        }
    }

    public static final void onFadeOutStart(LocalizedGroupView groupView) {
        // No visibility state is kept for this view.
    }

    public static final void onFadeOutEnd(View view) {
        view.setVisibility(View.GONE);
    }

    public static final void onFadeInStart(LocalizedGroupView groupView, View view) {
        view.setVisibility(View.VISIBLE);
    }

    public final void fadeOut(View view) {
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(200).withStartAction(() -> onFadeOutStart(this)).withEndAction(() -> onFadeOutEnd(view));
    }

    public final void fadeIn(View view) {
        view.animate().cancel();
        // If a fade-out was cancelled halfway, say at alpha 0.5, this animates from 0.5 up to 1
        // rather than restarting from 0.
        view.animate().alpha(1f).setDuration(200).withStartAction(() -> onFadeInStart(this, view));
    }
}
