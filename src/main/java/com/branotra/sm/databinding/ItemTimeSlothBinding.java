/*
 * View binding for one time-slot item. It wraps a FrameLayout root and a single text view inside
 * it. inflate builds the view tree and, on request, adds it to the parent, then hands the root to
 * bind. bind finds the text view and fails with a NullPointerException naming the missing id.
 */
package com.branotra.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * View binding of layout item_time_sloth: one delivery time slot chip of a pick-up store card.
 */
public final class ItemTimeSlothBinding implements ViewBinding {
    /**
     * Public and typed as FrameLayout. getRoot returns this same object widened to View.
     */
    @NonNull
    public final FrameLayout root;
    @NonNull
    public final MaterialTextView materialTextViewTimeSloth;

    private ItemTimeSlothBinding(@NonNull FrameLayout root, @NonNull MaterialTextView materialTextViewTimeSloth) {
        this.root = root;
        this.materialTextViewTimeSloth = materialTextViewTimeSloth;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The layout is inflated with attachToRoot set to false even when attaching is wanted. Passing
     * the parent still gives the root layout params from that parent. The view is then attached by
     * hand, so when attachToParent is true, parent must be non-null or addView throws a
     * NullPointerException.
     */
    @NonNull
    public static ItemTimeSlothBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(LayoutIds.item_time_sloth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a missing child is reported only once the root has
        // already joined the parent.
        return bind(root);
    }

    @NonNull
    public static ItemTimeSlothBinding bind(@NonNull View rootView) {
        int id = ViewIds.materialTextViewTimeSloth;
        MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
        if (text != null) {
            // The cast requires the layout's root to be a FrameLayout. Any other root class throws
            // ClassCastException here, after the text view has been found.
            return new ItemTimeSlothBinding((FrameLayout) rootView, text);
        }
        // id is only ever the text view's id, so this message always names
        // materialTextViewTimeSloth.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
