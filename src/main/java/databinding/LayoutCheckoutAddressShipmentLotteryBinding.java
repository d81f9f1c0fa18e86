/*
 * Holds the four views of the checkout lottery address block: three text views and the button that
 * adds an invoice address. They are pulled from a 5-slot array that mapBindings fills using
 * sViewsWithIds. Its dirty-flag cycle is the same as the other bindings here: invalidateAll marks
 * everything and requests a rebind, and executeBindings simply clears the flags, because no
 * variables or observed fields exist.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_checkout_address_shipment_lottery.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl, or by LayoutCheckoutAddressBinding for its include; views in slot order by id.
 */
public class LayoutCheckoutAddressShipmentLotteryBinding extends ViewDataBinding {

    /**
     * Id-to-slot table using slots 1 to 4. Slot 0 is never read by this class.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewAddressShipmentLotteryLabel, 1);
        sViewsWithIds.put(R.id.textViewAddressShipmentLotteryTitle, 2);
        sViewsWithIds.put(R.id.textViewAddressShipmentLotteryDescription, 3);
        sViewsWithIds.put(R.id.buttonCheckoutLotteryAddInvoiceAddress, 4);
    }

    public final MaterialTextView textViewAddressShipmentLotteryLabel;
    public final MaterialTextView textViewAddressShipmentLotteryTitle;
    public final MaterialTextView textViewAddressShipmentLotteryDescription;
    public final MaterialButton buttonCheckoutLotteryAddInvoiceAddress;
    /**
     * A nonzero value means a rebind is pending. The constructor's invalidateAll call makes the
     * first state -1L.
     */
    public long mDirtyFlags = -1L;

    public LayoutCheckoutAddressShipmentLotteryBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The 5 passed here must exceed the largest slot in sViewsWithIds, which is currently 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutCheckoutAddressShipmentLotteryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textViewAddressShipmentLotteryLabel = (MaterialTextView) bindings[1];
        this.textViewAddressShipmentLotteryTitle = (MaterialTextView) bindings[2];
        this.textViewAddressShipmentLotteryDescription = (MaterialTextView) bindings[3];
        // The button arrives as a MaterialButton cast from slot 4. A different widget class in the
        // layout throws ClassCastException here.
        this.buttonCheckoutLotteryAddInvoiceAddress = (MaterialButton) bindings[4];
        root.setTag(null);
        setRootTag(root);
        // Called after the fields and root tag are set, so the rebind request sees a fully built
        // binding.
        invalidateAll();
    }

    @NonNull
    public static LayoutCheckoutAddressShipmentLotteryBinding bind(@NonNull View view) {
        // A null DataBindingComponent is passed through to the public constructor.
        return new LayoutCheckoutAddressShipmentLotteryBinding(view, null);
    }

    @NonNull
    public static LayoutCheckoutAddressShipmentLotteryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates layout_checkout_address_shipment_lottery and hands the result straight to bind.
        return bind(inflater.inflate(R.layout.layout_checkout_address_shipment_lottery, parent, attachToParent));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All bits are set rather than particular ones, because this binding has no separate
            // dirty groups to track.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every variableId, because no binding variables exist.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags, because no expressions need evaluating. After this call,
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
