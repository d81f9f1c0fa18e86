/*
 * Wraps one RecyclerView, taken from slot 1 of a payment item layout, and has no variables or
 * observed fields. Its only state is dirtyFlags: invalidateAll sets it to -1, executeBindings
 * clears it under the lock on this, and hasPendingBindings reads it.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/item_checkout_payment_type_on_delivery_payment.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CheckoutPaymentTypeOnDeliveryPaymentItemBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Single entry: the RecyclerView id maps to slot 1, and no id maps to slot 0.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.recyclerViewCheckoutPaymentTypeOnDeliveryPayment, 1);
    }

    public final RecyclerView recyclerViewCheckoutPaymentTypeOnDeliveryPayment;
    public long dirtyFlags = -1L;

    /**
     * Passes 0 as the local field count, so no observable field is tracked, in line with
     * onFieldChange returning false.
     */
    public CheckoutPaymentTypeOnDeliveryPaymentItemBinding(DataBindingComponent bindingComponent, View root, RecyclerView recyclerViewCheckoutPaymentTypeOnDeliveryPayment) {
        super(bindingComponent, root, 0);
        this.recyclerViewCheckoutPaymentTypeOnDeliveryPayment = recyclerViewCheckoutPaymentTypeOnDeliveryPayment;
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
            if (dirtyFlags != 0) {
                // Nonzero flags, from creation or invalidateAll, report pending work.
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
            // No adapter or layout manager is set on the RecyclerView; the binding pass only
            // clears the flags.
            dirtyFlags = 0;
        }
    }
}
