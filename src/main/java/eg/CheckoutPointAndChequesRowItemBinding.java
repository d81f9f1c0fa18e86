/*
 * Holds one checkout row's views (a ConstraintLayout root, two image views, two text views and a
 * plain View) alongside a 64-bit dirty mask that says only whether a rebind is pending.
 * invalidateAll fills the mask and then requests a rebind, hasPendingBindings tests it, and
 * executeBindings empties it under the same lock. Nothing in the class writes to a view, so row
 * content must be set through the public fields.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_checkout_point_and_cheques_row.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CheckoutPointAndChequesRowItemBinding extends ViewDataBinding {

    /**
     * Ids map to slots 1 to 5 in order; rootView has no entry here.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The mapped slot order (the divider view first, then the second image, the second text,
        // the first text and the first image) differs from the field and constructor order.
        viewsWithIds.put(R.id.viewCheckoutPointChequesRow, 1);
        viewsWithIds.put(R.id.imageViewCheckoutPointChequesRow2, 2);
        viewsWithIds.put(R.id.textViewCheckoutPointChequesRow2, 3);
        viewsWithIds.put(R.id.textViewCheckoutPointChequesRow, 4);
        viewsWithIds.put(R.id.imageViewCheckoutPointChequesRow, 5);
    }

    /**
     * The layout root is taken separately from the root View given to the superclass; the
     * constructor does not check that they are the same object.
     */
    public final ConstraintLayout rootView;
    public final AppCompatImageView imageViewCheckoutPointChequesRow;
    public final AppCompatImageView imageViewCheckoutPointChequesRow2;
    public final View viewCheckoutPointChequesRow;
    public final MaterialTextView textViewCheckoutPointChequesRow;
    public final MaterialTextView textViewCheckoutPointChequesRow2;
    /**
     * Starts with all 64 bits set, so hasPendingBindings is true before any executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * Assigns the six views in signature order and passes 0 local fields to the superclass.
     */
    public CheckoutPointAndChequesRowItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootView, AppCompatImageView imageViewCheckoutPointChequesRow, AppCompatImageView imageViewCheckoutPointChequesRow2, View viewCheckoutPointChequesRow, MaterialTextView textViewCheckoutPointChequesRow, MaterialTextView textViewCheckoutPointChequesRow2) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.imageViewCheckoutPointChequesRow = imageViewCheckoutPointChequesRow;
        this.imageViewCheckoutPointChequesRow2 = imageViewCheckoutPointChequesRow2;
        this.viewCheckoutPointChequesRow = viewCheckoutPointChequesRow;
        this.textViewCheckoutPointChequesRow = textViewCheckoutPointChequesRow;
        this.textViewCheckoutPointChequesRow2 = textViewCheckoutPointChequesRow2;
    }

    /**
     * Sets every bit under the lock, then calls requestRebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * Any nonzero mask counts as pending; -1 gives true and 0 gives false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts no variable and always returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Reports no change for any field.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the mask only; the views keep whatever the caller last set.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
