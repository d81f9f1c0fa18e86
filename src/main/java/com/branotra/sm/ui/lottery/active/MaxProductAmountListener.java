/*
 * Completion listener tied to a NumberPickerButton that shows the
 * error_max_product_amount_exceeded dialog, using the button's context.
 */
package com.branotra.sm.ui.lottery.active;

import android.content.Context;

import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.util.DialogUtils;

import app.resources.StringResources;

import app.checkout.slots.OnCompleteListener2;

public final class MaxProductAmountListener implements OnCompleteListener2 {

        // Every variant shows the same message; only variant 3 tolerates a detached button.
        @Override
        public final void onComplete() {
            // The action is set by the constructor. Values outside 0 to 3 use the default branch,
            // which behaves like 0, 1 and 2.
            switch (action) {
                case 0: {
                    // Passes the button's context straight to the dialog helper without checking
                    // it.
                    DialogUtils.INSTANCE.showResourceMessageDialog(StringResources.error_max_product_amount_exceeded, button.getContext());
                }
                return;
                case 1: {
                    DialogUtils.INSTANCE.showResourceMessageDialog(StringResources.error_max_product_amount_exceeded, button.getContext());
                }
                return;
                case 2: {
                    DialogUtils.INSTANCE.showResourceMessageDialog(StringResources.error_max_product_amount_exceeded, button.getContext());
                }
                return;
                case 3: {
                    // If the button's context is null, this variant returns without showing
                    // anything.
                    Context context = button.getContext();
                    if (context != null) {
                        DialogUtils.INSTANCE.showResourceMessageDialog(StringResources.error_max_product_amount_exceeded, context);
                    }
                }
                return;
                default: {
                    DialogUtils.INSTANCE.showResourceMessageDialog(StringResources.error_max_product_amount_exceeded, button.getContext());
                }
                break;
            }
        }

        /**
         * Its context is the only thing used from the button, as the owner of the dialog.
         */
        public final NumberPickerButton button;
        public final int action;

    public MaxProductAmountListener(NumberPickerButton button, int i) {
            this.action = i;
            this.button = button;
        }
    }
