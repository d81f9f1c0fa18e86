/*
 * Holds the views of one checkout card item (a text input, two buttons and a text view) and tracks
 * whether a rebind is pending with a single 64-bit dirty mask. The mask starts with every bit set.
 * invalidateAll sets every bit again and then requests a rebind, hasPendingBindings reports
 * whether any bit is set, and executeBindings clears the mask. No view is ever written here, so
 * callers set content through the public fields.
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
 * Binding for layout/item_checkout_point_and_cheques_money_pro_card.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CheckoutPointAndChequesMoneyProCardItemBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot index. The indices are 1, 4, 5 and 6, so slots need not run
     * consecutively.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.editTextCheckoutPointChequesMoneyProCard, 1);
        viewsWithIds.put(R.id.buttonCheckoutPointChequesMoneyProCard, 4);
        viewsWithIds.put(R.id.buttonCheckoutPointChequesMoneyProCard2, 5);
        viewsWithIds.put(R.id.textViewCheckoutPointChequesMoneyProCard, 6);
    }

    public final MaterialButton buttonCheckoutPointChequesMoneyProCard;
    public final MaterialButton buttonCheckoutPointChequesMoneyProCard2;
    public final TextInputEditText editTextCheckoutPointChequesMoneyProCard;
    public final AppCompatTextView textViewCheckoutPointChequesMoneyProCard;
    /**
     * -1L sets all 64 bits, so the binding counts as dirty from construction until the first
     * executeBindings; every read and write below holds this object's lock.
     */
    public long dirtyFlags = -1L;

    /**
     * Keeps each view exactly as passed and gives the superclass 0 as the local field count.
     * Callers must pass views in this signature's order, not in slot order.
     */
    public CheckoutPointAndChequesMoneyProCardItemBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonCheckoutPointChequesMoneyProCard, MaterialButton buttonCheckoutPointChequesMoneyProCard2, TextInputEditText editTextCheckoutPointChequesMoneyProCard, AppCompatTextView textViewCheckoutPointChequesMoneyProCard) {
        super(bindingComponent, root, 0);
        this.buttonCheckoutPointChequesMoneyProCard = buttonCheckoutPointChequesMoneyProCard;
        this.buttonCheckoutPointChequesMoneyProCard2 = buttonCheckoutPointChequesMoneyProCard2;
        this.editTextCheckoutPointChequesMoneyProCard = editTextCheckoutPointChequesMoneyProCard;
        this.textViewCheckoutPointChequesMoneyProCard = textViewCheckoutPointChequesMoneyProCard;
    }

    /**
     * Marks everything dirty under the lock, then calls requestRebind only after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * Mask -1 gives true and mask 0 gives false, so this is true right after construction or
     * invalidateAll and false after executeBindings.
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
     * Returns false for every id, because no variable is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No field change ever marks this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the mask to 0, which makes hasPendingBindings false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
