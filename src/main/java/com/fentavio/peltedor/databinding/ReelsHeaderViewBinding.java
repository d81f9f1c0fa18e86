/*
 * Inflates the reels header layout and binds the root LinearLayout to a close button, an indicator
 * container and text, and a sponsored image, layout and text. inflate looks up eight child views
 * in a fixed order. At the first one absent it reports that ID's resource name and returns null.
 * The binding is built only when all eight exist.
 */
package com.fentavio.peltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.peltedor.R;

import errors.ErrorReporter;

/**
 * A view binding class for the layout reels_header_view.xml
 */
public final class ReelsHeaderViewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is cast from the inflated root, so the layout's root element must be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final TextView indicatorText;

  @NonNull
  public final AppCompatImageView sponsoredImage;

  @NonNull
  public final LinearLayout sponsoredLayout;

  @NonNull
  public final TextView sponsoredText;

  /**
   * Stores the views it is given without checking them for null, so the not-null rule rests on
   * callers such as inflate.
   */
  public ReelsHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton,
      @NonNull RelativeLayout hedaerContainer, @NonNull LinearLayout indicatorContainer,
      @NonNull ImageView indicatorImage, @NonNull TextView indicatorText,
      @NonNull AppCompatImageView sponsoredImage, @NonNull LinearLayout sponsoredLayout,
      @NonNull TextView sponsoredText) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.indicatorContainer = indicatorContainer;
    this.indicatorText = indicatorText;
    this.sponsoredImage = sponsoredImage;
    this.sponsoredLayout = sponsoredLayout;
    this.sponsoredText = sponsoredText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReelsHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.reels_header_view, null, false);


    // Lookups run in this order, so when several views are missing, only the first is reported; if
    // the close button is absent, it is the one reported.
    int id = R.ReelsViewIds.reels_close_button;
    ImageView closeButton = ViewBindings.findChildViewById(root, id);
    if (closeButton == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    // This ID and reels_indicator_image are required like the rest: if either is absent, inflate
    // returns null.
    id = R.ReelsViewIds.reels_hedaer_container;
    RelativeLayout hedaerContainer = ViewBindings.findChildViewById(root, id);
    if (hedaerContainer == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.reels_indicator_container;
    LinearLayout indicatorContainer = ViewBindings.findChildViewById(root, id);
    if (indicatorContainer == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.reels_indicator_image;
    ImageView indicatorImage = ViewBindings.findChildViewById(root, id);
    if (indicatorImage == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.reels_indicator_text;
    TextView indicatorText = ViewBindings.findChildViewById(root, id);
    if (indicatorText == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.reels_sponsored_image;
    // findChildViewById is generic, so the result is cast to AppCompatImageView at this
    // assignment; a different view type at this ID throws ClassCastException.
    AppCompatImageView sponsoredImage = ViewBindings.findChildViewById(root, id);
    if (sponsoredImage == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.reels_sponsored_layout;
    LinearLayout sponsoredLayout = ViewBindings.findChildViewById(root, id);
    if (sponsoredLayout == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }
    id = R.ReelsViewIds.reels_sponsored_text;
    TextView sponsoredText = ViewBindings.findChildViewById(root, id);
    if (sponsoredText == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    // The cast needs the layout's root element to be a LinearLayout, and all eight found views are
    // passed in the constructor's parameter order.
    return new ReelsHeaderViewBinding((LinearLayout) root, closeButton, hedaerContainer,
        indicatorContainer, indicatorImage, indicatorText, sponsoredImage, sponsoredLayout,
        sponsoredText);
  }
}
