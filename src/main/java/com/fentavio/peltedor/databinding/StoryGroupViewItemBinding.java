/*
 * Inflates a story group item layout with a RelativeLayout root and binds nine child views. These
 * are the header, center, footer and cart holders, a layer view, a loading container, a navigation
 * holder and its left and right buttons. inflate looks up eleven children in a fixed order and
 * casts the root partway through. It returns a binding only if every lookup succeeds; otherwise it
 * reports the first missing ID and returns null. The root is passed in twice, so rootView and
 * rootLayout refer to the same object.
 */
package com.fentavio.peltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.peltedor.R;

import errors.ErrorReporter;

public final class StoryGroupViewItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final FrameLayout cartViewHolder;
    @NonNull
    public final FrameLayout centerViewHolder;
    @NonNull
    public final FrameLayout footerViewHolder;
    @NonNull
    public final FrameLayout headerViewHolder;
    @NonNull
    public final FrameLayout loadingLayout;
    @NonNull
    public final ImageButton navigationLeftButton;
    @NonNull
    public final ImageButton navigationRightButton;
    @NonNull
    public final RelativeLayout navigationViewHolder;
    /**
     * Not looked up by ID. inflate sets it to the inflated root, so it is the same view as
     * rootView, and changes through either field affect one view.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final FrameLayout peltedorLayerView;

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }

    /**
     * Positional, with six FrameLayouts and four RelativeLayouts among the arguments, so swapping
     * two of a type compiles but binds the wrong views. rootLayout comes between footerViewHolder
     * and headerViewHolder rather than next to rootView. defaultLoadingView and
     * loadingLayoutWrapper are accepted but not kept.
     */
    public StoryGroupViewItemBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout cartViewHolder, @NonNull FrameLayout centerViewHolder, @NonNull ProgressBar defaultLoadingView, @NonNull FrameLayout footerViewHolder, @NonNull RelativeLayout rootLayout, @NonNull FrameLayout headerViewHolder, @NonNull FrameLayout loadingLayout, @NonNull RelativeLayout loadingLayoutWrapper, @NonNull ImageButton navigationLeftButton, @NonNull ImageButton navigationRightButton, @NonNull RelativeLayout navigationViewHolder, @NonNull FrameLayout peltedorLayerView) {
        this.rootView = rootView;
        this.cartViewHolder = cartViewHolder;
        this.centerViewHolder = centerViewHolder;
        this.footerViewHolder = footerViewHolder;
        this.rootLayout = rootLayout;
        this.headerViewHolder = headerViewHolder;
        this.loadingLayout = loadingLayout;
        this.navigationLeftButton = navigationLeftButton;
        this.navigationRightButton = navigationRightButton;
        this.navigationViewHolder = navigationViewHolder;
        this.peltedorLayerView = peltedorLayerView;
    }

    @NonNull
    public static StoryGroupViewItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // A null parent with attachToRoot false returns the detached root, and the caller must add
        // it to a parent.
        View view = layoutInflater.inflate(R.layout.st_story_group_view_item, null, false);
        // id follows each lookup. For example, if the loading wrapper is missing, the six lookups
        // before it succeeded, the chain stops at st_loading_layout_wrapper, and the report names
        // that ID.
        int id = R.ReelsViewIds.st_cart_view_holder;
        FrameLayout cartViewHolder = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (cartViewHolder != null) {
            id = R.ReelsViewIds.st_center_view_holder;
            FrameLayout centerViewHolder = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (centerViewHolder != null) {
                id = R.ReelsViewIds.st_default_loading_view;
                // This view, like loadingLayoutWrapper below, must exist for inflation to succeed,
                // but no field keeps it.
                ProgressBar defaultLoadingView = (ProgressBar) ViewBindings.findChildViewById(view, id);
                if (defaultLoadingView != null) {
                    id = R.ReelsViewIds.st_footer_view_holder;
                    FrameLayout footerViewHolder = (FrameLayout) ViewBindings.findChildViewById(view, id);
                    if (footerViewHolder != null) {
                        // The root is cast instead of looked up, because findChildViewById
                        // searches only below the root. A root that is not a RelativeLayout throws
                        // ClassCastException here, after four lookups and before any report.
                        RelativeLayout rootLayout = (RelativeLayout) view;
                        id = R.ReelsViewIds.st_header_view_holder;
                        FrameLayout headerViewHolder = (FrameLayout) ViewBindings.findChildViewById(view, id);
                        if (headerViewHolder != null) {
                            id = R.ReelsViewIds.st_loading_layout;
                            FrameLayout loadingLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
                            if (loadingLayout != null) {
                                id = R.ReelsViewIds.st_loading_layout_wrapper;
                                RelativeLayout loadingLayoutWrapper = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                if (loadingLayoutWrapper != null) {
                                    id = R.ReelsViewIds.st_navigation_left_button;
                                    ImageButton navigationLeftButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                    if (navigationLeftButton != null) {
                                        id = R.ReelsViewIds.st_navigation_right_button;
                                        ImageButton navigationRightButton = (ImageButton) ViewBindings.findChildViewById(view, id);
                                        if (navigationRightButton != null) {
                                            id = R.ReelsViewIds.st_navigation_view_holder;
                                            RelativeLayout navigationViewHolder = (RelativeLayout) ViewBindings.findChildViewById(view, id);
                                            if (navigationViewHolder != null) {
                                                id = R.ReelsViewIds.st_peltedor_layer_view;
                                                FrameLayout peltedorLayerView = (FrameLayout) ViewBindings.findChildViewById(view, id);
                                                if (peltedorLayerView != null) {
                                                    // rootLayout fills both the rootView and rootLayout
                                                    // slots of the constructor.
                                                    return new StoryGroupViewItemBinding(rootLayout, cartViewHolder, centerViewHolder, defaultLoadingView, footerViewHolder, rootLayout, headerViewHolder, loadingLayout, loadingLayoutWrapper, navigationLeftButton, navigationRightButton, navigationViewHolder, peltedorLayerView);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only if some lookup returned null. getResourceName turns the numeric ID into its
        // full resource name for the report, and null is returned.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public View getRoot() {
        // Returns the same RelativeLayout that getRootView and rootLayout hold.
        return this.rootView;
    }
}
