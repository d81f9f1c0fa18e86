/*
 * Exposes the pick-point checkout address views as typed fields, found by id beneath a root that
 * is itself a LinearLayoutCompat. The view-and-component constructor looks up nine views and
 * passes them, with the cast root, to the wide constructor, which stores them and then looks up
 * ten more views by id. Neither constructor resets the root tag or calls invalidateAll, so
 * mDirtyFlags starts at its initial -1. Dirty state then follows one cycle: invalidateAll sets all
 * bits, executeBindings clears them, and hasPendingBindings reports any nonzero value, each under
 * the instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_checkout_address_pick_point.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutCheckoutAddressPickPointBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewCheckoutAddressPickPoint5, 1);
        sViewsWithIds.put(R.id.cardViewCheckoutAddressPickPoint, 2);
        sViewsWithIds.put(R.id.imageViewCheckoutAddressPickPoint, 4);
        sViewsWithIds.put(R.id.textViewCheckoutAddressPickPoint, 6);
        sViewsWithIds.put(R.id.textViewCheckoutAddressPickPoint2, 7);
        sViewsWithIds.put(R.id.layoutCheckoutAddressPickPoint, 8);
        sViewsWithIds.put(R.id.textViewCheckoutAddressPickPoint4, 9);
        sViewsWithIds.put(R.id.textViewCheckoutAddressPickPoint3, 10);
    }

    public final MaterialCardView cardViewCheckoutAddressPickPoint;
    public final ConstraintLayout layoutCheckoutAddressPickPoint;
    public final AppCompatImageView imageViewCheckoutAddressPickPoint;
    public final LinearLayoutCompat rootView;
    public final MaterialTextView textViewCheckoutAddressPickPoint;
    public final MaterialTextView textViewCheckoutAddressPickPoint2;
    public final MaterialTextView textViewCheckoutAddressPickPoint3;
    public final MaterialTextView textViewCheckoutAddressPickPoint4;
    public final MaterialTextView textViewCheckoutAddressPickPoint5;
    public final MaterialTextView textViewTitle;
    public final MaterialCardView cardViewPickupCheckout;
    public final AppCompatImageView imageViewStoreIcon;
    public final MaterialTextView textViewAddressName;
    public final MaterialTextView textViewDeliveryTime;
    public final ConstraintLayout constraintLayoutPickupInvoiceAddress;
    public final MaterialTextView textViewPickupInvoiceAddressTitle;
    public final MaterialTextView textViewPickupInvoiceAddress;
    public final MaterialCardView cardViewInvoiceType;
    public final MaterialTextView textViewInvoiceType;
    public long mDirtyFlags = -1L;

    /**
     * Binds an inflated layout_checkout_address_pick_point (LayoutCheckoutAddressBinding's include) by view id.
     */
    public LayoutCheckoutAddressPickPointBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The cast of root to LinearLayoutCompat throws ClassCastException if the layout's root is
        // another view type; each findViewById searches root and its descendants and returns null
        // for an id it does not find.
        this(bindingComponent, root, root.findViewById(R.id.cardViewCheckoutAddressPickPoint), root.findViewById(R.id.layoutCheckoutAddressPickPoint), root.findViewById(R.id.imageViewCheckoutAddressPickPoint), (LinearLayoutCompat) root, root.findViewById(R.id.textViewCheckoutAddressPickPoint), root.findViewById(R.id.textViewCheckoutAddressPickPoint2), root.findViewById(R.id.textViewCheckoutAddressPickPoint3), root.findViewById(R.id.textViewCheckoutAddressPickPoint4), root.findViewById(R.id.textViewCheckoutAddressPickPoint5));
    }

    /**
     * Takes the nine views already resolved by the caller, while the other ten fields are resolved
     * here from root, so all nineteen fields come from one tree only when the caller passes the
     * root those nine views came from.
     */
    public LayoutCheckoutAddressPickPointBinding(DataBindingComponent bindingComponent, View root, MaterialCardView cardViewCheckoutAddressPickPoint, ConstraintLayout layoutCheckoutAddressPickPoint, AppCompatImageView imageViewCheckoutAddressPickPoint, LinearLayoutCompat rootView, MaterialTextView textViewCheckoutAddressPickPoint, MaterialTextView textViewCheckoutAddressPickPoint2, MaterialTextView textViewCheckoutAddressPickPoint3, MaterialTextView textViewCheckoutAddressPickPoint4, MaterialTextView textViewCheckoutAddressPickPoint5) {
        super(bindingComponent, root, 0);
        this.cardViewCheckoutAddressPickPoint = cardViewCheckoutAddressPickPoint;
        this.layoutCheckoutAddressPickPoint = layoutCheckoutAddressPickPoint;
        this.imageViewCheckoutAddressPickPoint = imageViewCheckoutAddressPickPoint;
        // Through the first constructor this is the same object as root.
        this.rootView = rootView;
        this.textViewCheckoutAddressPickPoint = textViewCheckoutAddressPickPoint;
        this.textViewCheckoutAddressPickPoint2 = textViewCheckoutAddressPickPoint2;
        this.textViewCheckoutAddressPickPoint3 = textViewCheckoutAddressPickPoint3;
        this.textViewCheckoutAddressPickPoint4 = textViewCheckoutAddressPickPoint4;
        this.textViewCheckoutAddressPickPoint5 = textViewCheckoutAddressPickPoint5;
        // Each lookup's result takes the field's type by inference, so a view of another class at
        // that id throws ClassCastException, and an id missing from the layout leaves the field
        // null.
        this.textViewTitle = root.findViewById(R.id.textViewTitle);
        this.cardViewPickupCheckout = root.findViewById(R.id.cardViewPickupCheckout);
        this.imageViewStoreIcon = root.findViewById(R.id.imageViewStoreIcon);
        this.textViewAddressName = root.findViewById(R.id.textViewAddressName);
        this.textViewDeliveryTime = root.findViewById(R.id.textViewDeliveryTime);
        this.constraintLayoutPickupInvoiceAddress = root.findViewById(R.id.constraintLayoutPickupInvoiceAddress);
        this.textViewPickupInvoiceAddressTitle = root.findViewById(R.id.textViewPickupInvoiceAddressTitle);
        this.textViewPickupInvoiceAddress = root.findViewById(R.id.textViewPickupInvoiceAddress);
        this.cardViewInvoiceType = root.findViewById(R.id.cardViewInvoiceType);
        this.textViewInvoiceType = root.findViewById(R.id.textViewInvoiceType);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets every bit; requestRebind is called after the lock is released.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Example: right after construction mDirtyFlags is still -1, so this returns true
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; no view is written to.
            mDirtyFlags = 0;
        }
    }
}
