/*
 * Inflates the reels icon container layout under a root LinearLayout and binds two groups of
 * views, one for impressions and one for likes, each a container with an icon and a count text.
 * inflate looks up the six children in a set order. The first one missing is reported by its
 * resource name, and inflate returns null. The constructor is called with all six views only after
 * every lookup succeeds.
 */
package com.fentavio.peltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.peltedor.R;

import errors.ErrorReporter;

/**
 * A view binding class for the layout reels_icon_container_view.xml
 */
public final class ReelsIconContainerViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; the inflated root is cast to LinearLayout to fill it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout impressionContainer;

  @NonNull
  public final TextView impressionCountText;

  @NonNull
  public final ImageView impressionIcon;

  @NonNull
  public final LinearLayout likeContainer;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final ImageView likeIcon;

  /**
   * The constructor only assigns fields; the non-null guarantee comes from inflate's checks, not
   * from here.
   */
  public ReelsIconContainerViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout impressionContainer, @NonNull TextView impressionCountText,
      @NonNull ImageView impressionIcon, @NonNull LinearLayout likeContainer,
      @NonNull TextView likeCountText, @NonNull ImageView likeIcon) {
    this.rootView = rootView;
    this.impressionContainer = impressionContainer;
    this.impressionCountText = impressionCountText;
    this.impressionIcon = impressionIcon;
    this.likeContainer = likeContainer;
    this.likeCountText = likeCountText;
    this.likeIcon = likeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReelsIconContainerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as parent with attachToRoot false hands back an unattached view, and the root's
    // layout_ attributes are not applied.
    View root = inflater.inflate(R.layout.reels_icon_container_view, null, false);


    // The id variable is reused across lookups, and each error message is built from its current
    // value, so the report names the resource of the view that is missing, such as the impression
    // container when that one is absent.
    int id = R.ReelsViewIds.rls_impression_container;
    LinearLayout impressionContainer = ViewBindings.findChildViewById(root, id);
    if (impressionContainer == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.rls_impression_count_text;
    TextView impressionCountText = ViewBindings.findChildViewById(root, id);
    if (impressionCountText == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.rls_impression_icon;
    ImageView impressionIcon = ViewBindings.findChildViewById(root, id);
    if (impressionIcon == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.rls_like_container;
    LinearLayout likeContainer = ViewBindings.findChildViewById(root, id);
    if (likeContainer == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.rls_like_count_text;
    TextView likeCountText = ViewBindings.findChildViewById(root, id);
    if (likeCountText == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.rls_like_icon;
    ImageView likeIcon = ViewBindings.findChildViewById(root, id);
    if (likeIcon == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
    return new ReelsIconContainerViewBinding((LinearLayout) root, impressionContainer,
        impressionCountText, impressionIcon, likeContainer, likeCountText, likeIcon);
  }
}
