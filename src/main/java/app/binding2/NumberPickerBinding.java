/*
 * Holds a ConstraintLayout root with a button, a card, a divider, a NumberPickerButton, two labels
 * and a BaseBinding, all set once through the constructor; getRoot exposes only the root, and
 * every other part is read directly from its field.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.branotra.sm.ui.common.NumberPickerButton;
import common.BaseBinding;

public final class NumberPickerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final MaterialButton pickerButton;

  public final MaterialCardView pickerCard;

  public final View pickerDivider;

  public final BaseBinding pickerContent;

  public final NumberPickerButton numberPicker;

  public final TextView minLabel;

  public final TextView maxLabel;

  /**
   * Arguments are assigned as given, with no null checks; minLabel and maxLabel share the TextView
   * type, so passing them in swapped order still compiles but binds each label to the other's
   * view.
   */
  public NumberPickerBinding(ConstraintLayout rootView, MaterialButton pickerButton,
      MaterialCardView pickerCard, View pickerDivider, BaseBinding pickerContent,
      NumberPickerButton numberPicker, TextView minLabel, TextView maxLabel) {
    this.rootView = rootView;
    this.pickerButton = pickerButton;
    this.pickerCard = pickerCard;
    this.pickerDivider = pickerDivider;
    this.pickerContent = pickerContent;
    this.numberPicker = numberPicker;
    this.minLabel = minLabel;
    this.maxLabel = maxLabel;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}
