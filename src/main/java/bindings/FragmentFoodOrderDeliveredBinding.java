/*
 * Keeps the rate-order button and the amount, date and not-now text views of the delivered-order
 * screen, with one dirty-flag word for rebind state. The constructor stores the four views as
 * passed and sets nothing else. invalidateAll fills the flags and requests a rebind, and
 * hasPendingBindings is true while any bit is set. executeBindings clears the flags without
 * updating any view, since setVariable and onFieldChange accept nothing.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_food_order_delivered.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentFoodOrderDeliveredBinding extends ViewDataBinding {

    /**
     * These ids hold slots 4, 6, 7 and 8; slots 0 to 3 and 5 have no entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.materialTextViewFoodOrderAmount, 4);
        sViewsWithIds.put(R.id.materialTextViewFoodOrderDate, 6);
        sViewsWithIds.put(R.id.materialTextViewFoodOrderNotNowButton, 7);
        sViewsWithIds.put(R.id.materialButtonFoodOrderRateOrder, 8);
    }

    public final MaterialButton materialButtonFoodOrderRateOrder;
    public final MaterialTextView materialTextViewFoodOrderDate;
    public final MaterialTextView materialTextViewFoodOrderAmount;
    public final MaterialTextView materialTextViewFoodOrderNotNowButton;
    /**
     * Starts at -1L with every bit set, so the binding stays pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * root comes before bindingComponent. The three MaterialTextView parameters share a type, so
     * date, amount and not-now must be passed in exactly this order.
     */
    public FragmentFoodOrderDeliveredBinding(View root, DataBindingComponent bindingComponent, MaterialButton materialButtonFoodOrderRateOrder, MaterialTextView materialTextViewFoodOrderDate, MaterialTextView materialTextViewFoodOrderAmount, MaterialTextView materialTextViewFoodOrderNotNowButton) {
        super(bindingComponent, root, 0);
        this.materialButtonFoodOrderRateOrder = materialButtonFoodOrderRateOrder;
        this.materialTextViewFoodOrderDate = materialTextViewFoodOrderDate;
        this.materialTextViewFoodOrderAmount = materialTextViewFoodOrderAmount;
        this.materialTextViewFoodOrderNotNowButton = materialTextViewFoodOrderNotNowButton;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Called outside the synchronized block, so the rebind request is made without this
        // binding's lock held.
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
        // Returns false for every id, because this binding declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
