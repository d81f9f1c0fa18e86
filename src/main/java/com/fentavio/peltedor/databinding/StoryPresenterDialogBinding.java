package com.fentavio.peltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.peltedor.R;

import errors.ErrorReporter;

/**
 * rootView is the inflated root. holder and peltedorDialogLayout are found below it, because the
 * lookup skips the root, so neither of them is the root itself.
 */
public final class StoryPresenterDialogBinding implements ViewBinding {
    @NonNull
    public final FrameLayout holder;
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final FrameLayout peltedorDialogLayout;

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }

    /**
     * holder and peltedorDialogLayout are both FrameLayouts and are positional. Swapping them
     * compiles but binds them the other way round.
     */
    public StoryPresenterDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout holder, @NonNull FrameLayout peltedorDialogLayout) {
        this.rootView = rootView;
        this.holder = holder;
        this.peltedorDialogLayout = peltedorDialogLayout;
    }

    @NonNull
    public static StoryPresenterDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.st_story_presenter_dialog, null, false);
        int id = R.ReelsViewIds.st_holder;
        FrameLayout holder = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (holder != null) {
            id = R.ReelsViewIds.st_peltedor_dialog_layout;
            FrameLayout peltedorDialogLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (peltedorDialogLayout != null) {
                return new StoryPresenterDialogBinding((FrameLayout) view, holder, peltedorDialogLayout);
            }
        }
        // Names the last id looked up, which is the first of the two that was missing.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        return this.rootView;
    }
}
