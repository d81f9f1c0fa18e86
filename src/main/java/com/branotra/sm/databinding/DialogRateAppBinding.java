/*
 * Binds the dialog_rate_app layout, taking its layout and view ids from app.resources.LayoutIds
 * and ViewIds rather than R. inflate creates the view tree without a parent and passes it to bind.
 * bind checks four required children in turn and then builds the binding through the private
 * constructor. The root is typed as a ConstraintLayout, so getRoot returns that type directly.
 */
package com.branotra.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * View binding of layout dialog_rate_app (DialogUtils.showRateAppDialog): explanation text, rate
 * button, "remind later" text and the close icon.
 */
public final class DialogRateAppBinding implements ViewBinding {
    /**
     * The root is kept as a ConstraintLayout so that getRoot can narrow the ViewBinding return
     * type.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final TextView textViewExplanation;
    @NonNull
    public final MaterialButton buttonRate;
    @NonNull
    public final TextView textViewRemindLater;
    @NonNull
    public final ImageView imageViewRateAppClose;

    private DialogRateAppBinding(@NonNull ConstraintLayout root, @NonNull TextView textViewExplanation,
                                 @NonNull MaterialButton buttonRate, @NonNull TextView textViewRemindLater,
                                 @NonNull ImageView imageViewRateAppClose) {
        this.root = root;
        this.textViewExplanation = textViewExplanation;
        this.buttonRate = buttonRate;
        this.textViewRemindLater = textViewRemindLater;
        this.imageViewRateAppClose = imageViewRateAppClose;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent, so the root's layout_ attributes are not turned
        // into layout params. The view is not attached anywhere.
        return bind(inflater.inflate(LayoutIds.dialog_rate_app, null, false));
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    @NonNull
    public static DialogRateAppBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup so the exception below reports the first view not
        // found.
        int id = ViewIds.textViewExplanation;
        TextView textViewExplanation = ViewBindings.findChildViewById(rootView, id);
        if (textViewExplanation != null) {
            id = ViewIds.buttonRate;
            MaterialButton buttonRate = ViewBindings.findChildViewById(rootView, id);
            if (buttonRate != null) {
                id = ViewIds.textViewRemindLater;
                TextView textViewRemindLater = ViewBindings.findChildViewById(rootView, id);
                if (textViewRemindLater != null) {
                    id = ViewIds.imageViewRateAppClose;
                    ImageView imageViewRateAppClose = ViewBindings.findChildViewById(rootView, id);
                    if (imageViewRateAppClose != null) {
                        // The cast expects the layout's root to be a ConstraintLayout. Any other
                        // root type throws ClassCastException, but only after all four children
                        // have been found.
                        return new DialogRateAppBinding((ConstraintLayout) rootView, textViewExplanation,
                                buttonRate, textViewRemindLater, imageViewRateAppClose);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
