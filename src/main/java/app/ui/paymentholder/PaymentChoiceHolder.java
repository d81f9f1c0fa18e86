/*
 * A list view holder that wraps the root view of a single-layout binding. It keeps the payment
 * choice view model and lifecycle owner in public fields for whoever binds the row.
 */
package app.ui.paymentholder;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel;
import app.binding2.SingleLayoutBinding;

import app.ui.expandable.ExpandableViewHolder;

import lifecycle.Clearable;

public final class PaymentChoiceHolder extends ExpandableViewHolder implements Clearable {

    public final PaymentChoiceViewModel paymentChoice;
    public final LifecycleOwner lifecycleOwner;

    public PaymentChoiceHolder(SingleLayoutBinding binding, PaymentChoiceViewModel paymentChoiceVm, LifecycleOwner lifecycleOwnerObj) {
        super(binding.root);
        this.paymentChoice = paymentChoiceVm;
        this.lifecycleOwner = lifecycleOwnerObj;
    }

    /**
     * Releases nothing. The holder only keeps two references, and they stay set after clear.
     */
    @Override
    public void clear() { }
}
