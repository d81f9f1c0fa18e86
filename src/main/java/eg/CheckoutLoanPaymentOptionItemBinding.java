/*
 * Holds the root, a radio button and two text views of a loan payment option in checkout, all
 * passed in by the caller. Pending binding work is one 64-bit flag word: invalidateAll sets all
 * bits and requests a rebind, executeBindings clears them, and hasPendingBindings reports any bit
 * left set. Variables and observed fields are not supported, so the cycle only moves the flag
 * word.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_checkout_loan_payment_option.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CheckoutLoanPaymentOptionItemBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // checkBoxCheckoutLoanPaymentOption is slot 1, textViewCheckoutLoanPaymentOption2 slot 2
        // and textViewCheckoutLoanPaymentOption slot 3, so the numbered text view comes first.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.checkBoxCheckoutLoanPaymentOption, 1);
        viewsWithIds.put(R.id.textViewCheckoutLoanPaymentOption2, 2);
        viewsWithIds.put(R.id.textViewCheckoutLoanPaymentOption, 3);
    }

    public final ConstraintLayout rootView;
    public final MaterialRadioButton checkBoxCheckoutLoanPaymentOption;
    public final MaterialTextView textViewCheckoutLoanPaymentOption;
    public final MaterialTextView textViewCheckoutLoanPaymentOption2;
    /**
     * -1L from the start makes hasPendingBindings true until executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    /**
     * Parameter order differs from slot order: the unnumbered text view comes before the numbered
     * one here. Both have the same type, so passing them in slot order would compile and silently
     * swap the two fields.
     */
    public CheckoutLoanPaymentOptionItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootView, MaterialRadioButton checkBoxCheckoutLoanPaymentOption, MaterialTextView textViewCheckoutLoanPaymentOption, MaterialTextView textViewCheckoutLoanPaymentOption2) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.checkBoxCheckoutLoanPaymentOption = checkBoxCheckoutLoanPaymentOption;
        this.textViewCheckoutLoanPaymentOption = textViewCheckoutLoanPaymentOption;
        this.textViewCheckoutLoanPaymentOption2 = textViewCheckoutLoanPaymentOption2;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        // The rebind request is made after the lock is released, once all bits are set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are reset; no view is written.
            dirtyFlags = 0;
        }
    }
}
