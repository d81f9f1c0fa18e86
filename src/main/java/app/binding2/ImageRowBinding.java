/*
 * Binds an existing view tree by finding one ImageView below the given root and wrapping the root
 * and the image in a binding.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageRowBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView imageView;

  /** Binds layout/fragment_receipt_form.xml (the receipt image). */
  public static ImageRowBinding bind(View view) {
    ImageView imageView = androidx.viewbinding.ViewBindings.findChildViewById(view, com.branotra.sm.R.id.imageViewReceiptForm);
    // A missing image view does not yield null here; it throws NullPointerException, and the
    // message carries the resource name of the ID that was looked up.
    if (imageView == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources().getResourceName(com.branotra.sm.R.id.imageViewReceiptForm)));
    }
    // The given view must itself be a ConstraintLayout, or this cast throws ClassCastException.
    return new ImageRowBinding((ConstraintLayout) view, imageView);
  }

  public ImageRowBinding(ConstraintLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
