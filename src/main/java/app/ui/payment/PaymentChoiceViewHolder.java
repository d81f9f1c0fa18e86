/*
 * Holds one expandable payment choice row with its binding, the shared PaymentChoiceViewModel, the
 * lifecycle owner used for observing and a selection callback. clear detaches this owner's
 * observers from the local selection LiveData. It also detaches them from the view model's card
 * data source, card list and card form error streams.
 */
package app.ui.payment;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import app.binding2.CmsItemListBinding;
import app.ui.expandable.ExpandableViewHolder;

import com.branotra.sm.ui.checkout.payment.paymentchoice.PaymentChoiceViewModel;

import lifecycle.Clearable;

import kotlin.jvm.functions.Function0;

public final class PaymentChoiceViewHolder extends ExpandableViewHolder implements Clearable {
    public final CmsItemListBinding binding;
    public final LifecycleOwner lifecycleOwner;
    public final Function0 onSelected;
    public final MutableLiveData selection;
    public final PaymentChoiceViewModel viewModel;

    public PaymentChoiceViewHolder(CmsItemListBinding binding, PaymentChoiceViewModel paymentChoiceViewModel, LifecycleOwner lifecycleOwner, Function0 function0) {
        super(binding.root);
        paymentChoiceViewModel.getClass();
        lifecycleOwner.getClass();
        function0.getClass();
        ConstraintLayout constraintLayout = binding.root;
        constraintLayout.getClass();
        this.binding = binding;
        this.viewModel = paymentChoiceViewModel;
        this.lifecycleOwner = lifecycleOwner;
        this.onSelected = function0;
        // Selection starts at 0 before anything observes it.
        this.selection = new MutableLiveData(0);
    }

    @Override
    public final void clear() {
        // removeObservers(owner) drops every observer tied to that lifecycle owner, including any
        // registered elsewhere with the same owner, not only this row's.
        this.selection.removeObservers(this.lifecycleOwner);
        PaymentChoiceViewModel paymentChoiceViewModel = this.viewModel;
        paymentChoiceViewModel.getCardsDataSource().removeObservers(this.lifecycleOwner);
        paymentChoiceViewModel.getCardList().removeObservers(this.lifecycleOwner);
        paymentChoiceViewModel.getCardFormError().removeObservers(this.lifecycleOwner);
    }
}
