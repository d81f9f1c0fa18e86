/*
 * View binding for the show-more layout. It wraps a LinearLayout root holding a text view and a
 * button. inflate builds a detached view tree and passes it to bind. bind looks up the text view
 * and then the button, and throws naming the first one missing.
 */
package com.branotra.sm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * View binding of layout text_view_show_more: the text and the "show more" button ShowMoreTextView
 * toggles.
 */
public final class TextViewShowMoreBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView showMoreTextView;
    @NonNull
    public final MaterialButton showMoreButton;

    /**
     * Private, so every instance comes from bind and holds two non-null children.
     */
    private TextViewShowMoreBinding(@NonNull LinearLayout root, @NonNull TextView showMoreTextView,
                                    @NonNull MaterialButton showMoreButton) {
        this.root = root;
        this.showMoreTextView = showMoreTextView;
        this.showMoreButton = showMoreButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * The layout is inflated with no parent. The root therefore gets no layout params from a
     * container and is not attached. The caller has to add it to a parent and size it.
     */
    @NonNull
    public static TextViewShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(LayoutIds.text_view_show_more, null, false));
    }

    /**
     * Throws NullPointerException naming the first required view the layout lacks.
     */
    @NonNull
    public static TextViewShowMoreBinding bind(@NonNull View rootView) {
        // id starts at the text view and moves to the button only after the text view is found.
        // The exception therefore always names whichever view was first missing.
        int id = ViewIds.showMoreTextView;
        TextView showMoreTextView = ViewBindings.findChildViewById(rootView, id);
        if (showMoreTextView != null) {
            id = ViewIds.showMoreButton;
            MaterialButton showMoreButton = ViewBindings.findChildViewById(rootView, id);
            if (showMoreButton != null) {
                // The cast requires the layout's root to be a LinearLayout. Another root class
                // throws ClassCastException even when both children exist.
                return new TextViewShowMoreBinding((LinearLayout) rootView, showMoreTextView, showMoreButton);
            }
        }
        // Reached when either lookup returned null, and id still holds the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
