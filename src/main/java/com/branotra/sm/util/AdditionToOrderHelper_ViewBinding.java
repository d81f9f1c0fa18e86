/*
 * Looks up an AdditionToOrderHelper's views by id in a source hierarchy, stores them in the
 * helper's fields and attaches a click listener to the cancel view; unbind later clears those
 * fields and the listener. Unbind may run only once per binding.
 */
package com.branotra.sm.util;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.branotra.sm.R;
import binding.ViewBindingHelper;

public final class AdditionToOrderHelper_ViewBinding implements Unbinder {
  public AdditionToOrderHelper target;

  /**
   * Kept so unbind can detach the listener from this same view.
   */
  public View cancelAdditionView;

  @UiThread
  public AdditionToOrderHelper_ViewBinding(final AdditionToOrderHelper target, View source) {
    this.target = target;

    View view;
    target.additionLayout = ViewBindingHelper.findRequiredView(source, R.id.cl_order_addition_mode_layout, "field 'additionLayout'");
    target.additionInfoTextView = ViewBindingHelper.castView(ViewBindingHelper.findRequiredView(source, R.id.tv_addition_mode_info, "field 'additionInfoTextView'"), R.id.tv_addition_mode_info, "field 'additionInfoTextView'", TextView.class);
    target.leftDivider = ViewBindingHelper.findRequiredView(source, R.id.addition_divider_left, "field 'leftDivider'");
    target.rightDivider = ViewBindingHelper.findRequiredView(source, R.id.addition_divider_right, "field 'rightDivider'");
    target.bottomDivider = ViewBindingHelper.findRequiredView(source, R.id.addition_divider_bottom, "field 'bottomDivider'");
    // The description text names the bound member and labels the error if the view is missing.
    view = ViewBindingHelper.findRequiredView(source, R.id.tv_cancel_addition, "method 'showQuitAdditionModeDialog'");
    cancelAdditionView = view;
    view.setOnClickListener(new AdditionToOrderClickListener(target, 0));
  }

  @Override
  public final void unbind() {
    AdditionToOrderHelper target = this.target;
    // A null target means unbind already ran, so a second call fails instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.additionLayout = null;
    target.additionInfoTextView = null;
    target.leftDivider = null;
    target.rightDivider = null;
    target.bottomDivider = null;

    // Drops the listener, which was built with the target, from the cancel view.
    cancelAdditionView.setOnClickListener(null);
    cancelAdditionView = null;
  }
}
