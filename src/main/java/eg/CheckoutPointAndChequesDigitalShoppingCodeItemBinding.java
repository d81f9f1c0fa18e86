/*
 * Holds a text input and a button of a code entry item, tied by id to slots 1 and 3 through
 * viewsWithIds. The constructor stores both views. dirtyFlags, under the lock on this, is the only
 * state: invalidateAll sets it to -1 and executeBindings clears it.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for layout/item_checkout_point_and_cheques_digital_shopping_code.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CheckoutPointAndChequesDigitalShoppingCodeItemBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // The text input takes slot 1 and the button slot 3; slots 0 and 2 carry no id.
        viewsWithIds.put(R.id.editTextCheckoutPointChequesDigitalShoppingCode, 1);
        viewsWithIds.put(R.id.buttonCheckoutPointChequesDigitalShoppingCode, 3);
    }

    public final MaterialButton buttonCheckoutPointChequesDigitalShoppingCode;
    public final TextInputEditText editTextCheckoutPointChequesDigitalShoppingCode;
    public long dirtyFlags = -1L;

    /**
     * Unlike the other bindings here, this constructor takes root before bindingComponent, then
     * swaps them back for the base call. The two have different types, so passing them in the
     * other classes' order fails to compile unless null is passed.
     */
    public CheckoutPointAndChequesDigitalShoppingCodeItemBinding(View root, DataBindingComponent bindingComponent, MaterialButton buttonCheckoutPointChequesDigitalShoppingCode, TextInputEditText editTextCheckoutPointChequesDigitalShoppingCode) {
        // 0 local fields, so nothing is observed, as onFieldChange's false result reflects.
        super(bindingComponent, root, 0);
        this.buttonCheckoutPointChequesDigitalShoppingCode = buttonCheckoutPointChequesDigitalShoppingCode;
        this.editTextCheckoutPointChequesDigitalShoppingCode = editTextCheckoutPointChequesDigitalShoppingCode;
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
            // Any set bit, from creation or invalidateAll, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass; the input text and the button are left
            // as they are.
            dirtyFlags = 0;
        }
    }
}
