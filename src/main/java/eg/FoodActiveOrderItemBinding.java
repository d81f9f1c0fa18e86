/*
 * Holds references to the button, two images and three text views of an active food order item,
 * and a dirty-flag word that records whether a rebind is pending. Views arrive through the
 * constructor and are never reassigned. invalidateAll sets all flag bits and asks for a rebind;
 * executeBindings clears them and performs no view updates, since setVariable and onFieldChange
 * accept nothing.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_food_active_order.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FoodActiveOrderItemBinding extends ViewDataBinding {

    /**
     * Slots 0 and 2 have no entry; slots 1 and 3 to 7 map to the status image, the three text
     * views in reverse suffix order (textViewFoodActiveOrder3 is 3, textViewFoodActiveOrder is 5),
     * the rate star and the button.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageViewFoodActiveOrderStatus, 1);
        viewsWithIds.put(R.id.textViewFoodActiveOrder3, 3);
        viewsWithIds.put(R.id.textViewFoodActiveOrder2, 4);
        viewsWithIds.put(R.id.textViewFoodActiveOrder, 5);
        viewsWithIds.put(R.id.imageViewFoodActiveOrderRateStar, 6);
        viewsWithIds.put(R.id.buttonFoodActiveOrder, 7);
    }

    public final MaterialButton buttonFoodActiveOrder;
    public final ImageView imageViewFoodActiveOrderStatus;
    public final ImageView imageViewFoodActiveOrderRateStar;
    public final MaterialTextView textViewFoodActiveOrder;
    public final MaterialTextView textViewFoodActiveOrder2;
    public final MaterialTextView textViewFoodActiveOrder3;
    public long dirtyFlags = -1L;

    /**
     * The two ImageView parameters and the three MaterialTextView parameters are each of one type,
     * so passing the status and rate-star images in swapped order still compiles.
     */
    public FoodActiveOrderItemBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonFoodActiveOrder, ImageView imageViewFoodActiveOrderStatus, ImageView imageViewFoodActiveOrderRateStar, MaterialTextView textViewFoodActiveOrder, MaterialTextView textViewFoodActiveOrder2, MaterialTextView textViewFoodActiveOrder3) {
        super(bindingComponent, root, 0);
        this.buttonFoodActiveOrder = buttonFoodActiveOrder;
        this.imageViewFoodActiveOrderStatus = imageViewFoodActiveOrderStatus;
        this.imageViewFoodActiveOrderRateStar = imageViewFoodActiveOrderRateStar;
        this.textViewFoodActiveOrder = textViewFoodActiveOrder;
        this.textViewFoodActiveOrder2 = textViewFoodActiveOrder2;
        this.textViewFoodActiveOrder3 = textViewFoodActiveOrder3;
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
            // For example, right after construction the word is -1L, so this returns true; after
            // executeBindings sets it to 0, it returns false.
            if (dirtyFlags != 0) {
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
