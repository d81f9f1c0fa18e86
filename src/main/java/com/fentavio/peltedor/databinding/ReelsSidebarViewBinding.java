/*
 * Inflates the reels sidebar layout and binds two groups under a root FrameLayout: a like group
 * and a share group, each with a container, count text and icon, and the like group also with a
 * filled icon. inflate checks the seven children in a fixed order. For the first one missing it
 * reports that ID's resource name and returns null. The binding is built only after every lookup
 * has found a view.
 */
package com.fentavio.peltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.peltedor.R;

import errors.ErrorReporter;

/**
 * A view binding class for the layout reels_sidebar_view.xml
 */
public final class ReelsSidebarViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final ImageView likeIcon;

  @NonNull
  public final ImageView likeIconFilled;

  @NonNull
  public final LinearLayout shareContainer;

  @NonNull
  public final TextView shareCountText;

  @NonNull
  public final ImageView shareIcon;

  /**
   * Only stores the eight references; the not-null annotations are upheld by inflate's checks, not
   * by this constructor.
   */
  public ReelsSidebarViewBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout likeContainer,
      @NonNull TextView likeCountText, @NonNull ImageView likeIcon,
      @NonNull ImageView likeIconFilled, @NonNull LinearLayout shareContainer,
      @NonNull TextView shareCountText, @NonNull ImageView shareIcon) {
    this.rootView = rootView;
    this.likeContainer = likeContainer;
    this.likeCountText = likeCountText;
    this.likeIcon = likeIcon;
    this.likeIconFilled = likeIconFilled;
    this.shareContainer = shareContainer;
    this.shareCountText = shareCountText;
    this.shareIcon = shareIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReelsSidebarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false yields a detached view, so the caller must add
    // getRoot's FrameLayout to a container before it is shown.
    View root = inflater.inflate(R.layout.reels_sidebar_view, null, false);


    // Each lookup reuses id and searches only beneath the root. Because the checks run in this
    // order, a layout missing both the like container and the share icon reports only the like
    // container.
    int id = R.ReelsViewIds.rls_main_like_container;
    LinearLayout likeContainer = ViewBindings.findChildViewById(root, id);
    if (likeContainer == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.rls_main_like_count_text;
    TextView likeCountText = ViewBindings.findChildViewById(root, id);
    if (likeCountText == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.rls_main_like_icon;
    ImageView likeIcon = ViewBindings.findChildViewById(root, id);
    if (likeIcon == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    // The filled icon is looked up by its own ID, so removing it from the layout makes inflate
    // return null even when the plain like icon is present.
    id = R.ReelsViewIds.rls_main_like_icon_filled;
    ImageView likeIconFilled = ViewBindings.findChildViewById(root, id);
    if (likeIconFilled == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.rls_main_share_container;
    LinearLayout shareContainer = ViewBindings.findChildViewById(root, id);
    if (shareContainer == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.rls_main_share_count_text;
    TextView shareCountText = ViewBindings.findChildViewById(root, id);
    if (shareCountText == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.rls_main_share_icon;
    ImageView shareIcon = ViewBindings.findChildViewById(root, id);
    if (shareIcon == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    // The cast requires a FrameLayout root element; a mismatch throws ClassCastException after all
    // seven lookups have passed.
    return new ReelsSidebarViewBinding((FrameLayout) root, likeContainer, likeCountText, likeIcon,
        likeIconFilled, shareContainer, shareCountText, shareIcon);
  }
}
