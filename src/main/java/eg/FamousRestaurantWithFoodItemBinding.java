/*
 * Holds references to eleven views of a restaurant-with-food item: three layouts, two images and
 * six text views. The views are assigned once from the constructor and never written by the class
 * afterwards. A single dirty-flag word drives the binding cycle: invalidateAll sets every bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero. Because no variable or observable field is handled, executeBindings sets no view state.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_famous_restaurant_with_food.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FamousRestaurantWithFoodItemBinding extends ViewDataBinding {

    /**
     * Slots run from 1 to 13 with 0, 7 and 11 unused; for example
     * textViewFamousRestaurantWithFood4 sits in slot 3 while textViewFamousRestaurantWithFood sits
     * in slot 6, so the numeric suffixes do not follow slot order.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layoutFamousRestaurantWithFood, 1);
        viewsWithIds.put(R.id.imageViewFamousRestaurantWithFood2, 2);
        viewsWithIds.put(R.id.textViewFamousRestaurantWithFood4, 3);
        viewsWithIds.put(R.id.layoutFamousRestaurantWithFood3, 4);
        viewsWithIds.put(R.id.textViewFamousRestaurantWithFood3, 5);
        viewsWithIds.put(R.id.textViewFamousRestaurantWithFood, 6);
        viewsWithIds.put(R.id.layoutFamousRestaurantWithFood2, 8);
        viewsWithIds.put(R.id.imageViewFamousRestaurantWithFood, 9);
        viewsWithIds.put(R.id.textViewFamousRestaurantWithFood2, 10);
        viewsWithIds.put(R.id.textViewFamousRestaurantWithFood6, 12);
        viewsWithIds.put(R.id.textViewFamousRestaurantWithFood5, 13);
    }

    public final ConstraintLayout layoutFamousRestaurantWithFood;
    public final ImageView imageViewFamousRestaurantWithFood;
    public final LinearLayout layoutFamousRestaurantWithFood2;
    public final LinearLayout layoutFamousRestaurantWithFood3;
    public final MaterialTextView textViewFamousRestaurantWithFood;
    public final MaterialTextView textViewFamousRestaurantWithFood2;
    public final MaterialTextView textViewFamousRestaurantWithFood3;
    public final MaterialTextView textViewFamousRestaurantWithFood4;
    public final ShapeableImageView imageViewFamousRestaurantWithFood2;
    public final MaterialTextView textViewFamousRestaurantWithFood5;
    public final MaterialTextView textViewFamousRestaurantWithFood6;
    /**
     * Any nonzero value counts as pending; -1L means every bit set, so a freshly built item
     * reports pending work until its first executeBindings.
     */
    public long dirtyFlags = -1L;

    /**
     * The six MaterialTextView parameters are interchangeable to the compiler, so a caller must
     * match them by name; a swapped pair builds without error and points two fields at the wrong
     * views.
     */
    public FamousRestaurantWithFoodItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutFamousRestaurantWithFood, ImageView imageViewFamousRestaurantWithFood, LinearLayout layoutFamousRestaurantWithFood2, LinearLayout layoutFamousRestaurantWithFood3, MaterialTextView textViewFamousRestaurantWithFood, MaterialTextView textViewFamousRestaurantWithFood2, MaterialTextView textViewFamousRestaurantWithFood3, MaterialTextView textViewFamousRestaurantWithFood4, ShapeableImageView imageViewFamousRestaurantWithFood2, MaterialTextView textViewFamousRestaurantWithFood5, MaterialTextView textViewFamousRestaurantWithFood6) {
        super(bindingComponent, root, 0);
        this.layoutFamousRestaurantWithFood = layoutFamousRestaurantWithFood;
        this.imageViewFamousRestaurantWithFood = imageViewFamousRestaurantWithFood;
        this.layoutFamousRestaurantWithFood2 = layoutFamousRestaurantWithFood2;
        this.layoutFamousRestaurantWithFood3 = layoutFamousRestaurantWithFood3;
        this.textViewFamousRestaurantWithFood = textViewFamousRestaurantWithFood;
        this.textViewFamousRestaurantWithFood2 = textViewFamousRestaurantWithFood2;
        this.textViewFamousRestaurantWithFood3 = textViewFamousRestaurantWithFood3;
        this.textViewFamousRestaurantWithFood4 = textViewFamousRestaurantWithFood4;
        this.imageViewFamousRestaurantWithFood2 = imageViewFamousRestaurantWithFood2;
        this.textViewFamousRestaurantWithFood5 = textViewFamousRestaurantWithFood5;
        this.textViewFamousRestaurantWithFood6 = textViewFamousRestaurantWithFood6;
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
            // The read happens inside the lock because a non-volatile long may be written in two
            // 32-bit halves, and the lock pairs this read with the writes in invalidateAll and
            // executeBindings.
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
        // Returning false means no field change ever triggers a rebind from this class.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
