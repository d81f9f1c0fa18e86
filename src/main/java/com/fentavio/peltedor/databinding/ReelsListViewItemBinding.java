/*
 * Inflates the reels list item layout and binds four FrameLayout holders and a title TextView
 * under a root LinearLayout. inflate looks up each child by ID in order. At the first one absent
 * it reports that ID's resource name and returns null, so no partial binding is ever built.
 */
package com.fentavio.peltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.peltedor.R;

import errors.ErrorReporter;

/**
 * A view binding class for the layout reels_list_view_item.xml
 */
public final class ReelsListViewItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout iconContainerHolder;

  @NonNull
  public final FrameLayout typeIndicatorHolder;

  @NonNull
  public final FrameLayout badgeHolder;

  @NonNull
  public final FrameLayout iconHolder;

  @NonNull
  public final TextView titleText;

  /**
   * Assigns the given views directly; a caller other than inflate must make sure none is null,
   * since no check happens here.
   */
  public ReelsListViewItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iconContainerHolder, @NonNull FrameLayout typeIndicatorHolder,
      @NonNull FrameLayout badgeHolder, @NonNull FrameLayout iconHolder,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.iconContainerHolder = iconContainerHolder;
    this.typeIndicatorHolder = typeIndicatorHolder;
    this.badgeHolder = badgeHolder;
    this.iconHolder = iconHolder;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReelsListViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated without a parent, so the returned root is not attached and its own
    // layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.reels_list_view_item, null, false);


    // findChildViewById looks only beneath the root, so each ID must belong to a descendant of the
    // layout's root element.
    int id = R.ReelsViewIds.reels_icon_container_holder;
    FrameLayout iconContainerHolder = ViewBindings.findChildViewById(root, id);
    if (iconContainerHolder == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.reels_type_indicator_holder;
    FrameLayout typeIndicatorHolder = ViewBindings.findChildViewById(root, id);
    if (typeIndicatorHolder == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    // The IDs come from R.ReelsViewIds and mix reels_ and st_ prefixes; each is checked the same
    // way, and the first failure ends inflate.
    id = R.ReelsViewIds.st_badge_holder;
    FrameLayout badgeHolder = ViewBindings.findChildViewById(root, id);
    if (badgeHolder == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.st_icon_holder;
    FrameLayout iconHolder = ViewBindings.findChildViewById(root, id);
    if (iconHolder == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.st_peltedor_title;
    TextView titleText = ViewBindings.findChildViewById(root, id);
    if (titleText == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
    // thrown after all lookups have passed.
    return new ReelsListViewItemBinding((LinearLayout) root, iconContainerHolder,
        typeIndicatorHolder, badgeHolder, iconHolder, titleText);
  }
}
