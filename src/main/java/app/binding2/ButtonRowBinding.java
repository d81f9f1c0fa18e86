/*
 * Holds a LinearLayout root and one MaterialButton, both set once through the constructor, and
 * returns the root from getRoot as the ViewBinding interface requires.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ButtonRowBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final MaterialButton button;

  public ButtonRowBinding(LinearLayout rootView, MaterialButton button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
