/*
 * Exposes four views of the checkout foundation address layout: the address container, a logo
 * image and two text views. bind wraps an inflated view and inflate inflates the layout first;
 * both pass a null component. Views are found by id into a five-slot array and cast to their
 * fields, after which invalidateAll marks the binding dirty until executeBindings clears
 * mDirtyFlags.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_checkout_address_foundation.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl, or by LayoutCheckoutAddressBinding for its include; views in slot order by id.
 */
public class LayoutCheckoutAddressFoundationBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 4, the same indexes the constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clAddress, 1);
        sViewsWithIds.put(R.id.ivLogo, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvDeliveryInfo, 4);
    }

    public final ConstraintLayout clAddress;
    public final AppCompatImageView ivLogo;
    public final MaterialTextView tvTitle;
    public final MaterialTextView tvDeliveryInfo;
    public long mDirtyFlags = -1L;

    public LayoutCheckoutAddressFoundationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots, so the highest mapped index, 4, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private LayoutCheckoutAddressFoundationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.clAddress = (ConstraintLayout) bindings[1];
        // ivLogo's slot must hold an AppCompatImageView, and likewise for each cast, or
        // construction throws ClassCastException.
        this.ivLogo = (AppCompatImageView) bindings[2];
        this.tvTitle = (MaterialTextView) bindings[3];
        this.tvDeliveryInfo = (MaterialTextView) bindings[4];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static LayoutCheckoutAddressFoundationBinding bind(@NonNull View view) {
        return new LayoutCheckoutAddressFoundationBinding(view, null);
    }

    @NonNull
    public static LayoutCheckoutAddressFoundationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, inflate returns the parent, and that is
        // the view handed to bind.
        return bind(inflater.inflate(R.layout.layout_checkout_address_foundation, parent, attachToParent));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags set by invalidateAll; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
}
