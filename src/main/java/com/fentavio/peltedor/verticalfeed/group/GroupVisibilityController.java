/*
 * Inflates the group play layout into a container and fades that container in or out over 200 ms,
 * recording SHOW or HIDE in the public state field. setVisible only picks the direction. State
 * changes when a fade starts, so during a fade-out it already reads HIDE while the view is still
 * drawn. Visibility becomes VISIBLE when a fade-in starts and GONE only after a fade-out
 * completes.
 */
package com.fentavio.peltedor.verticalfeed.group;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fentavio.peltedor.databinding.ReelsGroupPlayViewBinding;
import com.fentavio.peltedor.verticalfeed.core.VisibilityState;

/**
 * Fades its container in and out and tracks whether it is shown.
 */
public final class GroupVisibilityController {
    public final ViewGroup container;
    public VisibilityState state;

    public GroupVisibilityController(ViewGroup container) {
        this.container = container;
        state = VisibilityState.HIDE;
        ReelsGroupPlayViewBinding binding = ReelsGroupPlayViewBinding.inflate(LayoutInflater.from(container.getContext()));
        container.addView(binding.getRoot());
    }

    
    public final void setVisible(boolean show) {
        if(show) {
            fadeIn(container);
        } else {
            fadeOut(container);
        }
    }

    public static final void onFadeOutStart(GroupVisibilityController controller) {
        VisibilityState _data = VisibilityState.HIDE;
        controller.state = _data;
    }

    public static final void onFadeOutEnd(View view) {
        view.setVisibility(View.GONE);
    }

    public static final void onFadeInStart(GroupVisibilityController controller, View view) {
        VisibilityState _data = VisibilityState.SHOW;
        controller.state = _data;
        view.setVisibility(View.VISIBLE);
    }

    public final void fadeOut(View view) {
        // Cancelling first lets a new fade replace a running one; a cancelled fade-out skips its
        // end action, so a quick hide then show never leaves the view GONE.
        view.animate().cancel();
        view.animate().alpha(0f).setDuration(200).withStartAction(() -> onFadeOutStart(this)).withEndAction(() -> onFadeOutEnd(view));
    }

    public final void fadeIn(View view) {
        view.animate().cancel();
        view.animate().alpha(1f).setDuration(200).withStartAction(() -> onFadeInStart(this, view));
    }
}
