/*
 * Inflates the sponsored bottom sheet layout and binds its ConstraintLayout root plus three child
 * views: a close image and the title and description texts. inflate checks five children in a
 * fixed order and builds the binding only if every one is found; otherwise it reports the first
 * missing ID and returns null. separator and spaceView are only checked for presence, not stored.
 */
package com.fentavio.peltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.peltedor.R;

import errors.ErrorReporter;

public final class SponsoredBottomSheetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView closeImageView;
    @NonNull
    public final AppCompatTextView descTextView;
    @NonNull
    public final AppCompatTextView titleTextView;

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }

    /**
     * descTextView and titleTextView share a type and are positional, so swapping them compiles
     * but binds them the other way round. separator and spaceView are accepted but not kept.
     */
    public SponsoredBottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView closeImageView, @NonNull AppCompatTextView descTextView, @NonNull View separator, @NonNull View spaceView, @NonNull AppCompatTextView titleTextView) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.descTextView = descTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static SponsoredBottomSheetBinding inflate(@NonNull LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.st_sponsored_bottom_sheet, null, false);
        // id tracks the current lookup. For example, if separator is missing after closeImageView
        // and descTextView were found, the chain stops and the report names the separator ID.
        int id = R.ReelsViewIds.closeImageView;
        AppCompatImageView closeImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
        if (closeImageView != null) {
            id = R.ReelsViewIds.descTextView;
            AppCompatTextView descTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
            if (descTextView != null) {
                id = R.ReelsViewIds.separator;
                View separator = ViewBindings.findChildViewById(view, id);
                if (separator != null) {
                    id = R.ReelsViewIds.spaceView;
                    View spaceView = ViewBindings.findChildViewById(view, id);
                    if (spaceView != null) {
                        id = R.ReelsViewIds.titleTextView;
                        AppCompatTextView titleTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                        if (titleTextView != null) {
                            // The inflated root must be a ConstraintLayout, or this cast throws
                            // after all five lookups have succeeded.
                            return new SponsoredBottomSheetBinding((ConstraintLayout) view, closeImageView, descTextView, separator, spaceView, titleTextView);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null, and callers then get null rather than a
        // binding.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the same ConstraintLayout as getRootView.
        return this.rootView;
    }
}
