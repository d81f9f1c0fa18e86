/*
 * Keeps references to a personal-bond checkout item's text input, two buttons and text view, plus
 * a dirty mask that records whether a rebind is pending. The mask starts fully set. invalidateAll
 * refills it before requesting a rebind, hasPendingBindings tests it for any set bit, and
 * executeBindings empties it. No binding variable or observed field exists, so the views change
 * only through the public fields.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for layout/item_checkout_point_and_cheques_personal_bond.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CheckoutPointAndChequesPersonalBondItemBinding extends ViewDataBinding {

    /**
     * Id-to-slot map using slots 1, 4, 5 and 6; slots 2 and 3 have no id entry in this map.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.editTextCheckoutPointChequesPersonalBond, 1);
        viewsWithIds.put(R.id.buttonCheckoutPointChequesPersonalBond, 4);
        viewsWithIds.put(R.id.buttonCheckoutPointChequesPersonalBond2, 5);
        viewsWithIds.put(R.id.textViewCheckoutPointChequesPersonalBond, 6);
    }

    public final MaterialButton buttonCheckoutPointChequesPersonalBond;
    public final MaterialButton buttonCheckoutPointChequesPersonalBond2;
    public final TextInputEditText editTextCheckoutPointChequesPersonalBond;
    public final AppCompatTextView textViewCheckoutPointChequesPersonalBond;
    /**
     * All bits set (-1L) means every binding is pending; 0 means none is. The methods below access
     * it only under this object's lock.
     */
    public long dirtyFlags = -1L;

    /**
     * Stores the four views as given; argument order follows this signature, and the superclass
     * receives 0 local fields.
     */
    public CheckoutPointAndChequesPersonalBondItemBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonCheckoutPointChequesPersonalBond, MaterialButton buttonCheckoutPointChequesPersonalBond2, TextInputEditText editTextCheckoutPointChequesPersonalBond, AppCompatTextView textViewCheckoutPointChequesPersonalBond) {
        super(bindingComponent, root, 0);
        this.buttonCheckoutPointChequesPersonalBond = buttonCheckoutPointChequesPersonalBond;
        this.buttonCheckoutPointChequesPersonalBond2 = buttonCheckoutPointChequesPersonalBond2;
        this.editTextCheckoutPointChequesPersonalBond = editTextCheckoutPointChequesPersonalBond;
        this.textViewCheckoutPointChequesPersonalBond = textViewCheckoutPointChequesPersonalBond;
    }

    /**
     * The mask write is inside the synchronized block, but requestRebind runs after leaving it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * For example, right after construction the mask is -1, so this returns true; after
     * executeBindings it is 0 and returns false.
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
     * Every variable id is refused with false; nothing is kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Always false, whatever field id arrives.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask and sets no view, so pending state ends here without changing what is on
     * screen.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
