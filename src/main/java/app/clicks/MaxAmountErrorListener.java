/*
 * Fires when a quantity picker exceeds its maximum and shows the max-product-amount-exceeded
 * message dialog, taking the context from the picker button. ProductViewHolder attaches it with
 * type 0.
 */
package app.clicks;

import android.content.Context;
import android.view.View;

import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.util.DialogUtils;

import app.checkout.slots.OnCompleteListener2;
import app.resources.StringResources;

public final class MaxAmountErrorListener implements OnCompleteListener2 {

    /**
     * Chooses a branch in onComplete; type 0, type 1 and any other value all show the same dialog.
     */
    public final int type;
    public final NumberPickerButton button;

    public MaxAmountErrorListener(NumberPickerButton numberPickerButton, int i) {
        this.type = i;
        this.button = numberPickerButton;
    }

    @Override // app.checkout.slots.OnCompleteListener2
    public final void onComplete() {
        int type = this.type;
        View view = this.button;
        switch (type) {
            case 0: {
                // The context is read from the button when the callback fires, not when the
                // listener is built.
                Context context = view.getContext();
                DialogUtils.INSTANCE.showResourceMessageDialog(StringResources.error_max_product_amount_exceeded, context);
                return;
            }
            case 1: {
                Context context = view.getContext();
                DialogUtils.INSTANCE.showResourceMessageDialog(StringResources.error_max_product_amount_exceeded, context);
                return;
            }
            default: {
                Context context = view.getContext();
                DialogUtils.INSTANCE.showResourceMessageDialog(StringResources.error_max_product_amount_exceeded, context);
                return;
            }
        }
    }
}
