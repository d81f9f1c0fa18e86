/*
 * Inflates the reels group video duration layout and exposes its root FrameLayout and duration
 * TextView. inflate finds the text view by ID; when it is absent, it reports the ID's resource
 * name and returns null rather than a binding.
 */
package com.fentavio.peltedor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentavio.peltedor.R;

import errors.ErrorReporter;

/**
 * A view binding class for the layout reels_group_video_duration_view.xml
 */
public final class ReelsGroupVideoDurationViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView durationText;

  public ReelsGroupVideoDurationViewBinding(@NonNull FrameLayout rootView,
      @NonNull TextView durationText) {
    this.rootView = rootView;
    this.durationText = durationText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReelsGroupVideoDurationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent returns a detached view, so getRoot's view appears only once a
    // caller adds it to a container.
    View root = inflater.inflate(R.layout.reels_group_video_duration_view, null, false);


    int id = R.ReelsViewIds.reels_video_duration;
    TextView durationText = ViewBindings.findChildViewById(root, id);
    if (durationText == null) {
        ErrorReporter.report("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        return null;
    }

    // The cast requires the layout's root element to be a FrameLayout.
    return new ReelsGroupVideoDurationViewBinding((FrameLayout) root, durationText);
  }
}
