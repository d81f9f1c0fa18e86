/*
 * Holds a ConstraintLayout root, one MaterialTextView and an int variant, all set once through the
 * constructor.
 */
package app.binding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

public final class TextRowBinding implements ViewBinding {
  /**
   * variant is stored with no range check; getRoot only switches on it, and 0, 1 or any other
   * value, negatives included, each reach a return of rootView.
   */
  public final int variant;

  public final ConstraintLayout rootView;

  public final MaterialTextView textView;

  public TextRowBinding(ConstraintLayout rootView, MaterialTextView textView, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  public final View getRoot() {
    // Every variant shares the same root view.
    switch (variant) {
      case 0:
        return rootView;
      case 1:
        return rootView;
      default:
        return rootView;
    }
  }
}
