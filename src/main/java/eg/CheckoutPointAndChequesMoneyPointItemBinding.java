/*
 * Holds four views of a points entry item: a text input, a label and two buttons, tied by id to
 * slots 1, 3, 5 and 7 through viewsWithIds. The constructor only stores them. dirtyFlags, guarded
 * by the lock on this, is the only mutable state and moves between -1 after invalidateAll and 0
 * after executeBindings.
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
 * Binding for layout/item_checkout_point_and_cheques_money_point.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CheckoutPointAndChequesMoneyPointItemBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Only odd slots, 1 to 7, are mapped; the even slots and 0 have no id.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.editTextCheckoutPointChequesMoneyPoint, 1);
        viewsWithIds.put(R.id.textViewCheckoutPointChequesMoneyPoint, 3);
        // button...2 gets slot 5 and the unsuffixed button gets slot 7, so suffix order runs
        // opposite to slot order.
        viewsWithIds.put(R.id.buttonCheckoutPointChequesMoneyPoint2, 5);
        viewsWithIds.put(R.id.buttonCheckoutPointChequesMoneyPoint, 7);
    }

    /**
     * Both buttons share the MaterialButton type, so only the field name tells them apart.
     */
    public final MaterialButton buttonCheckoutPointChequesMoneyPoint;
    public final MaterialButton buttonCheckoutPointChequesMoneyPoint2;
    public final TextInputEditText editTextCheckoutPointChequesMoneyPoint;
    public final AppCompatTextView textViewCheckoutPointChequesMoneyPoint;
    public long dirtyFlags = -1L;

    /**
     * Takes the unsuffixed button first and button...2 second. Since both are MaterialButton,
     * swapping them compiles but ties each field to the other view. Passes 0 local fields to the
     * base class.
     */
    public CheckoutPointAndChequesMoneyPointItemBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonCheckoutPointChequesMoneyPoint, MaterialButton buttonCheckoutPointChequesMoneyPoint2, TextInputEditText editTextCheckoutPointChequesMoneyPoint, AppCompatTextView textViewCheckoutPointChequesMoneyPoint) {
        super(bindingComponent, root, 0);
        this.buttonCheckoutPointChequesMoneyPoint = buttonCheckoutPointChequesMoneyPoint;
        this.buttonCheckoutPointChequesMoneyPoint2 = buttonCheckoutPointChequesMoneyPoint2;
        this.editTextCheckoutPointChequesMoneyPoint = editTextCheckoutPointChequesMoneyPoint;
        this.textViewCheckoutPointChequesMoneyPoint = textViewCheckoutPointChequesMoneyPoint;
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
            // Nonzero flags mean a binding pass is owed; they are -1 until executeBindings runs.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused, and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; no view, including the label, receives a value.
            dirtyFlags = 0;
        }
    }
}
