/*
 * Inflates the reels footer layout and looks up its four required child views by ID, keeping them
 * with the root FrameLayout in public final fields. inflate checks each lookup in turn. At the
 * first missing view it reports that ID's resource name and returns null instead of a binding.
 * Only when all four are found does it call the constructor, and callers then reach the views
 * through the fields or getRoot.
 */
package com.fentavio.peltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.peltedor.R;

import errors.ErrorReporter;

/**
 * A view binding class for the layout reels_footer_view.xml
 */
public final class ReelsFooterViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final LinearLayout seekBarView;

  @NonNull
  public final LinearLayout footerPagerView;

  @NonNull
  public final TextView titleView;

  public ReelsFooterViewBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout containerLayout, @NonNull LinearLayout seekBarView,
      @NonNull LinearLayout footerPagerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.seekBarView = seekBarView;
    this.footerPagerView = footerPagerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReelsFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back detached, and any layout_
    // attributes on the layout's root element are not applied.
    View root = inflater.inflate(R.layout.reels_footer_view, null, false);


    // The same id variable is reused for each lookup, so the error message names the ID that has
    // just failed.
    int id = R.ReelsViewIds.container;
    RelativeLayout containerLayout = ViewBindings.findChildViewById(root, id);
    if (containerLayout == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.reels_seek_bar_view;
    LinearLayout seekBarView = ViewBindings.findChildViewById(root, id);
    if (seekBarView == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.rls_footer_pager_view;
    LinearLayout footerPagerView = ViewBindings.findChildViewById(root, id);
    if (footerPagerView == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.rls_title_view;
    TextView titleView = ViewBindings.findChildViewById(root, id);
    if (titleView == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    // The cast assumes the layout's root element is a FrameLayout; any other type throws
    // ClassCastException here.
    return new ReelsFooterViewBinding((FrameLayout) root, containerLayout, seekBarView,
        footerPagerView, titleView);
  }
}
