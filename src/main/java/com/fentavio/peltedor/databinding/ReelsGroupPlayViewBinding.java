/*
 * Inflates the reels group play layout, checks that its play image child exists and wraps the root
 * FrameLayout in a binding. If the image is missing, inflate reports the ID's resource name and
 * returns null.
 */
package com.fentavio.peltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.peltedor.R;

import errors.ErrorReporter;

/**
 * A view binding class for the layout reels_group_play_view.xml
 */
public final class ReelsGroupPlayViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ReelsGroupPlayViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView playImage) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReelsGroupPlayViewBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.reels_group_play_view, null, false);


    // findChildViewById searches only below the root, so a root view carrying this ID would not be
    // found.
    int id = R.ReelsViewIds.reels_video_play_image;
    ImageView playImage = ViewBindings.findChildViewById(root, id);
    if (playImage == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    return new ReelsGroupPlayViewBinding((FrameLayout) root, playImage);
  }
}
