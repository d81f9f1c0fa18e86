/*
 * Holds an image, six text views and a divider of a food item shown inside an order, plus a
 * dirty-flag word. The class binds no data: invalidateAll marks the word dirty and requests a
 * rebind, executeBindings resets it to 0, and hasPendingBindings reports whether a reset is still
 * due.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_food_at_order.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FoodAtOrderItemBinding extends ViewDataBinding {

    /**
     * Slots 1 and 3 to 9 are keyed by id, with 0 and 2 unused; divider is slot 9 yet is the first
     * view parameter of the constructor.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.backgroundImage, 1);
        viewsWithIds.put(R.id.rateText, 3);
        viewsWithIds.put(R.id.reviewerCountText, 4);
        viewsWithIds.put(R.id.subtitleText, 5);
        viewsWithIds.put(R.id.repeatText, 6);
        viewsWithIds.put(R.id.titleText, 7);
        viewsWithIds.put(R.id.restaurantNameText, 8);
        viewsWithIds.put(R.id.divider, 9);
    }

    public final View divider;
    public final ShapeableImageView backgroundImage;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final MaterialTextView reviewerCountText;
    public final MaterialTextView rateText;
    public final MaterialTextView repeatText;
    public final MaterialTextView restaurantNameText;
    /**
     * Starts at -1L, every bit set, and stays there until executeBindings runs, because this
     * constructor does not call invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Six MaterialTextView arguments follow the ShapeableImageView one; since the compiler cannot
     * tell them apart, a caller must keep this exact order.
     */
    public FoodAtOrderItemBinding(DataBindingComponent bindingComponent, View root, View divider, ShapeableImageView backgroundImage, MaterialTextView titleText, MaterialTextView subtitleText, MaterialTextView reviewerCountText, MaterialTextView rateText, MaterialTextView repeatText, MaterialTextView restaurantNameText) {
        super(bindingComponent, root, 0);
        this.divider = divider;
        this.backgroundImage = backgroundImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.reviewerCountText = reviewerCountText;
        this.rateText = rateText;
        this.repeatText = repeatText;
        this.restaurantNameText = restaurantNameText;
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
        // No observable field is tracked, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
