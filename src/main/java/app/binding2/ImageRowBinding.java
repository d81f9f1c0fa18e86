package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the root and its image. References are stored as given, with no null checks.
 */
public final class ImageRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  public ImageRowBinding(ConstraintLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
