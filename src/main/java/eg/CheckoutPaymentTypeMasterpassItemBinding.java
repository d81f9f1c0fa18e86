/*
 * Holds four views of a payment item: a layout, a label, a button and a RecyclerView, each tied by
 * id to a slot in viewsWithIds. The constructor only stores them. dirtyFlags, under the lock on
 * this, is the sole mutable state and switches between -1 after invalidateAll and 0 after
 * executeBindings.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/item_checkout_payment_type_online_payment_masterpass.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CheckoutPaymentTypeMasterpassItemBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1, 3, 5 and 6 are mapped; slots 0, 2 and 4 have no id here.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutCheckoutPaymentTypeOnlinePaymentMasterpass, 1);
        viewsWithIds.put(R.id.textViewCheckoutPaymentTypeOnlinePaymentMasterpass, 3);
        viewsWithIds.put(R.id.buttonCheckoutPaymentTypeOnlinePaymentMasterpass, 5);
        viewsWithIds.put(R.id.recyclerViewCheckoutPaymentTypeOnlinePaymentMasterpass, 6);
    }

    public final MaterialButton buttonCheckoutPaymentTypeOnlinePaymentMasterpass;
    public final ConstraintLayout layoutCheckoutPaymentTypeOnlinePaymentMasterpass;
    public final RecyclerView recyclerViewCheckoutPaymentTypeOnlinePaymentMasterpass;
    public final AppCompatTextView textViewCheckoutPaymentTypeOnlinePaymentMasterpass;
    /**
     * Every bit is set at start, so hasPendingBindings is true before the first executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * Parameters come in field order, not slot order. The button is slot 5 but the first view
     * argument, and the layout is slot 1 but the second. Passes 0 local fields, in line with
     * onFieldChange.
     */
    public CheckoutPaymentTypeMasterpassItemBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonCheckoutPaymentTypeOnlinePaymentMasterpass, ConstraintLayout layoutCheckoutPaymentTypeOnlinePaymentMasterpass, RecyclerView recyclerViewCheckoutPaymentTypeOnlinePaymentMasterpass, AppCompatTextView textViewCheckoutPaymentTypeOnlinePaymentMasterpass) {
        super(bindingComponent, root, 0);
        this.buttonCheckoutPaymentTypeOnlinePaymentMasterpass = buttonCheckoutPaymentTypeOnlinePaymentMasterpass;
        this.layoutCheckoutPaymentTypeOnlinePaymentMasterpass = layoutCheckoutPaymentTypeOnlinePaymentMasterpass;
        this.recyclerViewCheckoutPaymentTypeOnlinePaymentMasterpass = recyclerViewCheckoutPaymentTypeOnlinePaymentMasterpass;
        this.textViewCheckoutPaymentTypeOnlinePaymentMasterpass = textViewCheckoutPaymentTypeOnlinePaymentMasterpass;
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
            // Any nonzero value, in practice -1, means a binding pass is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, and nothing is kept.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flags change. No view is set here, so the RecyclerView gets no adapter from
            // this class.
            dirtyFlags = 0;
        }
    }
}
