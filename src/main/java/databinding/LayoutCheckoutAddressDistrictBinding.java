/*
 * Exposes fifteen views of the checkout district address layout as typed fields: the address
 * block, three switches with their labels, and the invoice address and type views. bind wraps a
 * view that is already inflated, and inflate inflates the layout first; both supply a null
 * component. The constructor finds views by id into a sixteen-slot array through sViewsWithIds and
 * casts each slot to its field type. No variables or observable fields are bound; the only state
 * is mDirtyFlags, set by invalidateAll and cleared by executeBindings under the instance lock.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_checkout_address_district.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl, or by LayoutCheckoutAddressBinding for its include; views in slot order by id.
 */
public class LayoutCheckoutAddressDistrictBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run 1 to 15 with none shared, and each slot number is the index the constructor
        // reads its view from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.clAddress, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDescription, 4);
        sViewsWithIds.put(R.id.separator, 5);
        sViewsWithIds.put(R.id.constraintLayoutCourierDeliveryOption, 6);
        sViewsWithIds.put(R.id.textViewDoNotRingTheBell, 7);
        sViewsWithIds.put(R.id.switchDoNotRingTheBell, 8);
        sViewsWithIds.put(R.id.textViewDoNotRingTheBellDescription, 9);
        sViewsWithIds.put(R.id.switchDoNotRingTheBellTd, 10);
        sViewsWithIds.put(R.id.leaveToDoorSwitch, 11);
        sViewsWithIds.put(R.id.constraintLayoutInvoiceAddress, 12);
        sViewsWithIds.put(R.id.textViewInvoiceAddress, 13);
        sViewsWithIds.put(R.id.cardViewInvoiceType, 14);
        sViewsWithIds.put(R.id.textViewInvoiceType, 15);
    }

    public final MaterialTextView textViewTitle;
    public final ConstraintLayout clAddress;
    public final MaterialTextView tvTitle;
    public final MaterialTextView tvDescription;
    public final View separator;
    public final ConstraintLayout constraintLayoutCourierDeliveryOption;
    public final MaterialTextView textViewDoNotRingTheBell;
    public final SwitchMaterial switchDoNotRingTheBell;
    public final MaterialTextView textViewDoNotRingTheBellDescription;
    public final SwitchMaterial switchDoNotRingTheBellTd;
    public final SwitchMaterial leaveToDoorSwitch;
    public final ConstraintLayout constraintLayoutInvoiceAddress;
    public final MaterialTextView textViewInvoiceAddress;
    public final MaterialCardView cardViewInvoiceType;
    public final MaterialTextView textViewInvoiceType;
    public long mDirtyFlags = -1L;

    public LayoutCheckoutAddressDistrictBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Sixteen slots are one more than the highest slot, 15, so every mapped index fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private LayoutCheckoutAddressDistrictBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view class in the layout; for example, the view with id
        // switchDoNotRingTheBell lands in slot 8 and must be a SwitchMaterial, or a
        // ClassCastException is thrown here.
        this.textViewTitle = (MaterialTextView) bindings[1];
        this.clAddress = (ConstraintLayout) bindings[2];
        this.tvTitle = (MaterialTextView) bindings[3];
        this.tvDescription = (MaterialTextView) bindings[4];
        this.separator = (View) bindings[5];
        this.constraintLayoutCourierDeliveryOption = (ConstraintLayout) bindings[6];
        this.textViewDoNotRingTheBell = (MaterialTextView) bindings[7];
        this.switchDoNotRingTheBell = (SwitchMaterial) bindings[8];
        this.textViewDoNotRingTheBellDescription = (MaterialTextView) bindings[9];
        this.switchDoNotRingTheBellTd = (SwitchMaterial) bindings[10];
        this.leaveToDoorSwitch = (SwitchMaterial) bindings[11];
        this.constraintLayoutInvoiceAddress = (ConstraintLayout) bindings[12];
        this.textViewInvoiceAddress = (MaterialTextView) bindings[13];
        this.cardViewInvoiceType = (MaterialCardView) bindings[14];
        this.textViewInvoiceType = (MaterialTextView) bindings[15];
        // All fields are assigned before the root tag is reset and invalidateAll marks the binding
        // dirty.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutCheckoutAddressDistrictBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, with no binding component supplied.
        return new LayoutCheckoutAddressDistrictBinding(view, null);
    }

    @NonNull
    public static LayoutCheckoutAddressDistrictBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, inflater.inflate returns the parent
        // rather than the layout's own root, and that parent is what bind receives.
        return bind(inflater.inflate(R.layout.layout_checkout_address_district, parent, attachToParent));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // -1 marks every bit dirty; requestRebind is called once the lock is released.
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
        // No variables exist in this layout, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole binding step, which makes hasPendingBindings false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
