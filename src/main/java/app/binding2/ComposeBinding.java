/*
 * Holds a ConstraintLayout root and a ComposeView, both set once through the constructor; getRoot
 * returns the root, and the ComposeView shows nothing until content is set on it.
 */
package app.binding2;

import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ComposeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ComposeView composeView;

  public ComposeBinding(ConstraintLayout rootView, ComposeView composeView) {
    this.rootView = rootView;
    this.composeView = composeView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
