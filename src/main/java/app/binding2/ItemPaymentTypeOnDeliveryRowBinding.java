/*
 * Holds the six views of one pay-on-delivery payment row and tracks pending bindings through a
 * single dirty-flag word. One constructor resolves the views through mapBindings and the static
 * id-to-slot table, so each view lands at the index its id maps to. The other constructor takes
 * views the caller has already found. The row declares no variables or observed fields, so
 * setVariable and onFieldChange refuse everything and executeBindings only clears the flags.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_payment_type_on_delivery_row.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class ItemPaymentTypeOnDeliveryRowBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is not in this
     * table, so the private constructor reads only indexes 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewRoot, 1);
        sViewsWithIds.put(R.id.textViewSubTitle, 2);
        sViewsWithIds.put(R.id.textViewTitle, 3);
        sViewsWithIds.put(R.id.radioButton, 4);
        sViewsWithIds.put(R.id.rootView, 5);
        sViewsWithIds.put(R.id.imageViewPaymentLogo, 6);
    }

    public final MaterialCardView cardViewRoot;
    public final MaterialTextView textViewSubTitle;
    public final MaterialTextView textViewTitle;
    public final MaterialRadioButton radioButton;
    public final ConstraintLayout rootView;
    public final ImageView imageViewPaymentLogo;
    /**
     * All bits set (-1) means everything is dirty and zero means nothing is pending. The methods
     * here change it only inside synchronized (this).
     */
    public long mDirtyFlags = -1L;

    public ItemPaymentTypeOnDeliveryRowBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passes 7 as the slot count so the array covers indexes 0 to 6, the highest being
        // imageViewPaymentLogo's slot 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    /** Built from views already looked up (PaymentTypeAdapter.createBinding); the root is also rootView. */
    public ItemPaymentTypeOnDeliveryRowBinding(@NonNull ConstraintLayout root, @NonNull MaterialCardView cardViewRoot,
            @NonNull ImageView imageViewPaymentLogo, @NonNull MaterialRadioButton radioButton,
            @NonNull MaterialTextView textViewSubTitle, @NonNull MaterialTextView textViewTitle) {
        // Passes no binding component and zero observed fields, as the private constructor's super
        // call also does.
        super(null, root, 0);
        this.cardViewRoot = cardViewRoot;
        this.textViewSubTitle = textViewSubTitle;
        this.textViewTitle = textViewTitle;
        this.radioButton = radioButton;
        // Here rootView is the root object itself, whereas the mapBindings path takes rootView
        // from slot 5.
        this.rootView = root;
        this.imageViewPaymentLogo = imageViewPaymentLogo;
        // Unlike the other constructor, this one neither clears the root's tag nor calls
        // invalidateAll. mDirtyFlags keeps its initial -1, but no rebind is requested.
        setRootTag(root);
    }

    private ItemPaymentTypeOnDeliveryRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.cardViewRoot = (MaterialCardView) bindings[1];
        this.textViewSubTitle = (MaterialTextView) bindings[2];
        this.textViewTitle = (MaterialTextView) bindings[3];
        this.radioButton = (MaterialRadioButton) bindings[4];
        this.rootView = (ConstraintLayout) bindings[5];
        this.imageViewPaymentLogo = (ImageView) bindings[6];
        // Clears any tag left on the root before setRootTag sets it again.
        root.setTag(null);
        setRootTag(root);
        // Sets every flag and requests a rebind, so hasPendingBindings reports true until the
        // first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock covers only the flag write, and requestRebind runs outside it, so a binding
        // pass on another thread sees either the old value or -1, never a partial value.
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. After executeBindings this returns false until
            // invalidateAll sets the flags again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Both super calls register zero observed fields, so there is never a field change to
        // handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags to zero; no view is written because nothing is bound.
            mDirtyFlags = 0;
        }
    }
}
