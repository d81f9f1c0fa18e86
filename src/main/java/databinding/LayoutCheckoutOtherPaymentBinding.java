/*
 * Binds the checkout panel for a chosen card: label text, card number, card logo, card name and a
 * button to change the payment type. mapBindings fills a 6-slot array using sViewsWithIds, and the
 * private constructor casts slots 1 to 5 into the public fields. The dirty flags cycle the same
 * way as in the other bindings, with no variables to bind. A static inflate runs through
 * inflateInternal.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_checkout_other_payment.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutCheckoutOtherPaymentBinding extends ViewDataBinding {

    /**
     * Each view id maps to the slot its field is read from. Slots run 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewSelectedCardText, 1);
        sViewsWithIds.put(R.id.textViewCardNumber, 2);
        sViewsWithIds.put(R.id.imageViewCardLogo, 3);
        sViewsWithIds.put(R.id.textViewCardName, 4);
        sViewsWithIds.put(R.id.buttonChangePaymentType, 5);
    }

    public final MaterialTextView textViewSelectedCardText;
    public final MaterialTextView textViewCardNumber;
    public final AppCompatImageView imageViewCardLogo;
    public final MaterialTextView textViewCardName;
    public final MaterialButton buttonChangePaymentType;
    /**
     * -1L marks every bit as dirty, and 0 means bound.
     */
    public long mDirtyFlags = -1L;

    public LayoutCheckoutOtherPaymentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 slots cover indices 0 to 5. Any new id added to sViewsWithIds needs a slot below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutCheckoutOtherPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot order follows sViewsWithIds: slot 1 holds the label and slot 5 holds the button.
        this.textViewSelectedCardText = (MaterialTextView) bindings[1];
        this.textViewCardNumber = (MaterialTextView) bindings[2];
        // The logo must be an AppCompatImageView in the layout, or this cast fails.
        this.imageViewCardLogo = (AppCompatImageView) bindings[3];
        this.textViewCardName = (MaterialTextView) bindings[4];
        this.buttonChangePaymentType = (MaterialButton) bindings[5];
        root.setTag(null);
        setRootTag(root);
        // Runs last, so every field and the root tag are in place before the rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // requestRebind is called outside the lock, after the flags are already set.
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
        // With no declared variables, every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole binding pass. The five views are left untouched.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutCheckoutOtherPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates with a null component through inflateInternal.
        return inflateInternal(inflater, R.layout.layout_checkout_other_payment, root, attachToRoot, null);
    }
}
