/*
 * Holds typed references to the active food order layout: a LinearLayout root, two cards, a
 * RelativeLayout and a ConstraintLayout, three text views, a status image, a plain View and a
 * RecyclerView. The public constructor takes all eleven views by position and stores them without
 * using the id table. No variables exist, so the binding cycle reduces to setting mDirtyFlags to
 * -1L on invalidation and to 0 on execution.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_food_active_order.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutFoodActiveOrderBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots run 1 to 6 and 9 to 12; no id maps to 7 or 8. The name suffixes do not follow slot
        // order: textViewFoodActiveOrder3 is slot 3 and textViewFoodActiveOrder is slot 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewFoodActiveOrder, 1);
        sViewsWithIds.put(R.id.layoutFoodActiveOrder2, 2);
        sViewsWithIds.put(R.id.textViewFoodActiveOrder3, 3);
        sViewsWithIds.put(R.id.imageViewFoodActiveOrderStatus, 4);
        sViewsWithIds.put(R.id.recyclerViewFoodActiveOrder, 5);
        sViewsWithIds.put(R.id.cardViewFoodActiveOrder2, 6);
        sViewsWithIds.put(R.id.textViewFoodActiveOrder, 9);
        sViewsWithIds.put(R.id.textViewFoodActiveOrder2, 10);
        sViewsWithIds.put(R.id.viewFoodActiveOrder, 11);
        sViewsWithIds.put(R.id.layoutFoodActiveOrder, 12);
    }

    public final MaterialTextView textViewFoodActiveOrder;
    public final MaterialTextView textViewFoodActiveOrder2;
    public final ConstraintLayout layoutFoodActiveOrder;
    public final View viewFoodActiveOrder;
    public final ImageView imageViewFoodActiveOrderStatus;
    public final LinearLayout rootView;
    public final MaterialCardView cardViewFoodActiveOrder;
    public final MaterialCardView cardViewFoodActiveOrder2;
    public final MaterialTextView textViewFoodActiveOrder3;
    public final RecyclerView recyclerViewFoodActiveOrder;
    public final RelativeLayout layoutFoodActiveOrder2;
    /**
     * -1L sets every bit, meaning all dirty; 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;

    /**
     * Three MaterialTextView and two MaterialCardView parameters sit among the eleven, so a
     * swapped argument of the same type still compiles and binds the wrong view. Check the order
     * against the fields, and note that no argument is null-checked.
     */
    public LayoutFoodActiveOrderBinding(DataBindingComponent bindingComponent, View root, MaterialTextView textViewFoodActiveOrder, MaterialTextView textViewFoodActiveOrder2, ConstraintLayout layoutFoodActiveOrder, View viewFoodActiveOrder, ImageView imageViewFoodActiveOrderStatus, LinearLayout rootView, MaterialCardView cardViewFoodActiveOrder, MaterialCardView cardViewFoodActiveOrder2, MaterialTextView textViewFoodActiveOrder3, RecyclerView recyclerViewFoodActiveOrder, RelativeLayout layoutFoodActiveOrder2) {
        super(bindingComponent, root, 0);
        this.textViewFoodActiveOrder = textViewFoodActiveOrder;
        this.textViewFoodActiveOrder2 = textViewFoodActiveOrder2;
        this.layoutFoodActiveOrder = layoutFoodActiveOrder;
        this.viewFoodActiveOrder = viewFoodActiveOrder;
        this.imageViewFoodActiveOrderStatus = imageViewFoodActiveOrderStatus;
        this.rootView = rootView;
        this.cardViewFoodActiveOrder = cardViewFoodActiveOrder;
        this.cardViewFoodActiveOrder2 = cardViewFoodActiveOrder2;
        this.textViewFoodActiveOrder3 = textViewFoodActiveOrder3;
        this.recyclerViewFoodActiveOrder = recyclerViewFoodActiveOrder;
        this.layoutFoodActiveOrder2 = layoutFoodActiveOrder2;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Every bit is set before the rebind request, so hasPendingBindings reports true until
            // executeBindings runs.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, not just -1L, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field id, reporting no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so the flags are just cleared.
            mDirtyFlags = 0;
        }
    }
}
