/*
 * Holds a payment type row: a radio button, two labels, an image, and a ConstraintLayout passed in
 * apart from the root view. The four views are tied by id to slots 1 to 4 in viewsWithIds. The
 * constructor stores every view as given, and dirtyFlags, under the lock on this, is the only
 * state changed afterwards.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_checkout_payment_type_row.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CheckoutPaymentTypeRowItemBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Slot order is radio button 1, second label 2, first label 3 and image 4. This differs
        // from both the field order and the constructor order.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.checkBoxCheckoutPaymentTypeRow, 1);
        viewsWithIds.put(R.id.textViewCheckoutPaymentTypeRow2, 2);
        viewsWithIds.put(R.id.textViewCheckoutPaymentTypeRow, 3);
        viewsWithIds.put(R.id.imageViewCheckoutPaymentTypeRow, 4);
    }

    /**
     * rootView has no entry in viewsWithIds. The caller supplies it directly, separately from the
     * root View handed to the base class.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView imageViewCheckoutPaymentTypeRow;
    /**
     * Named checkBox but declared as MaterialRadioButton, so calls on it go through the radio
     * button type.
     */
    public final MaterialRadioButton checkBoxCheckoutPaymentTypeRow;
    public final MaterialTextView textViewCheckoutPaymentTypeRow;
    public final MaterialTextView textViewCheckoutPaymentTypeRow2;
    public long dirtyFlags = -1L;

    /**
     * Expects rootView, image, radio button, first label and second label in that order. The two
     * labels share a type, so swapping them compiles yet wires each label to the other's field.
     * Passes 0 local fields to the base class.
     */
    public CheckoutPaymentTypeRowItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootView, AppCompatImageView imageViewCheckoutPaymentTypeRow, MaterialRadioButton checkBoxCheckoutPaymentTypeRow, MaterialTextView textViewCheckoutPaymentTypeRow, MaterialTextView textViewCheckoutPaymentTypeRow2) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.imageViewCheckoutPaymentTypeRow = imageViewCheckoutPaymentTypeRow;
        this.checkBoxCheckoutPaymentTypeRow = checkBoxCheckoutPaymentTypeRow;
        this.textViewCheckoutPaymentTypeRow = textViewCheckoutPaymentTypeRow;
        this.textViewCheckoutPaymentTypeRow2 = textViewCheckoutPaymentTypeRow2;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending while any flag bit is set, which holds from creation until executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags are cleared; neither label nor the image gets a value here.
            dirtyFlags = 0;
        }
    }
}
