/*
 * Binds the lottery ticket-number search layout, keeping its button and two text inputs. It
 * differs from the other bindings here in two ways: a static table maps three view ids to slot
 * numbers, and the constructor takes root before the component. Dirty-flag handling matches the
 * rest: set on invalidateAll, cleared on executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for layout/fragment_search_by_ticket_number.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentSearchByTicketNumberBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each entry pairs an R.id with a slot index; for example
        // textInputEditTextLotteryOrderNumber sits at slot 4. Slots 0, 1 and 3 have no entry in
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputEditTextLotteryTicketNumber, 2);
        sViewsWithIds.put(R.id.textInputEditTextLotteryOrderNumber, 4);
        sViewsWithIds.put(R.id.buttonSearchByTicketNumber, 5);
    }

    public final MaterialButton buttonSearchByTicketNumber;
    public final TextInputEditText textInputEditTextLotteryTicketNumber;
    public final TextInputEditText textInputEditTextLotteryOrderNumber;
    public long mDirtyFlags = -1L;

    /**
     * Parameter order is root then component, the reverse of the super call and of the other
     * bindings here, so callers must not copy their argument order.
     */
    public FragmentSearchByTicketNumberBinding(View root, DataBindingComponent bindingComponent, MaterialButton buttonSearchByTicketNumber, TextInputEditText textInputEditTextLotteryTicketNumber, TextInputEditText textInputEditTextLotteryOrderNumber) {
        super(bindingComponent, root, 0);
        this.buttonSearchByTicketNumber = buttonSearchByTicketNumber;
        this.textInputEditTextLotteryTicketNumber = textInputEditTextLotteryTicketNumber;
        this.textInputEditTextLotteryOrderNumber = textInputEditTextLotteryOrderNumber;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags only; with no variables, nothing is copied into the two text inputs.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
