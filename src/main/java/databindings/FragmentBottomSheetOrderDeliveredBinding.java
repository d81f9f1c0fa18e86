/*
 * Holds the four views of the order-delivered sheet and offers two constructors. One takes the
 * data-binding arguments with a binding component; the other takes the root followed by its views
 * alphabetically and forwards to the first with no component. The rebind methods only toggle the
 * dirty mask.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_bottom_sheet_order_delivered.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetOrderDeliveredBinding extends ViewDataBinding {

    /**
     * Slots 4, 6, 7 and 8 are mapped; every other slot number has no id entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notNowButton, 4);
        sViewsWithIds.put(R.id.orderAmount, 6);
        sViewsWithIds.put(R.id.orderDate, 7);
        sViewsWithIds.put(R.id.rateOrderButton, 8);
    }

    public final MaterialButton rateOrderButton;
    public final MaterialTextView orderDate;
    public final MaterialTextView orderAmount;
    public final MaterialTextView notNowButton;
    public long mDirtyFlags = -1L;

    /**
     * Takes the root before the binding component, the reverse of most sibling bindings, so
     * arguments must be passed in this order.
     */
    public FragmentBottomSheetOrderDeliveredBinding(View root, DataBindingComponent bindingComponent, MaterialButton rateOrderButton, MaterialTextView orderDate, MaterialTextView orderAmount, MaterialTextView notNowButton) {
        super(bindingComponent, root, 0);
        this.rateOrderButton = rateOrderButton;
        this.orderDate = orderDate;
        this.orderAmount = orderAmount;
        this.notNowButton = notNowButton;
    }

    /** The plain view-binding order the order delivered sheet passes: the root, then its views alphabetically. */
    public FragmentBottomSheetOrderDeliveredBinding(View root, MaterialTextView notNowButton, MaterialTextView orderAmount, MaterialTextView orderDate, MaterialButton rateOrderButton) {
        // Reorders the arguments and passes no component. Trace: (root, notNow, amount, date,
        // rate) becomes (root, null, rate, date, amount, notNow). Three parameters are
        // MaterialTextView, so swapping two of them would compile yet wire the wrong views.
        this(root, (DataBindingComponent) null, rateOrderButton, orderDate, orderAmount, notNowButton);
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
     * Clears the mask only; the text views keep whatever was set on them elsewhere.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
