/*
 * Holds one expandable payment-choice row: the inflated binding, the view model that receives the
 * chosen payment type, and the index of the selected option. The adapter it creates reads and
 * writes that index while binding the rows.
 */
package app.checkout.payment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel;

import app.binding2.OrderTrackBinding;
import app.ui.expandable.ExpandableViewHolder;
import lifecycle.Clearable;

public final class PaymentChoiceHolder extends ExpandableViewHolder implements Clearable {
    public final OrderTrackBinding binding;
    public final boolean enabled;
    public final LifecycleOwner lifecycleOwner;
    /**
     * Index of the selected option, or -1 when none is chosen. The adapter compares it with each
     * row's position.
     */
    public int selectedPosition;
    public final PaymentTypeAdapter adapter = new PaymentTypeAdapter(this);
    public final PaymentChoiceViewModel viewModel;

    public PaymentChoiceHolder(OrderTrackBinding binding, PaymentChoiceViewModel viewModel, LifecycleOwner lifecycleOwner, boolean enabled) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
        this.viewModel = viewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.enabled = enabled;
        this.selectedPosition = -1;
    }

    @Override // lifecycle.Clearable
    public final void clear() {
    }
}
