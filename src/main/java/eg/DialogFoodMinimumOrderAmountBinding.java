/*
 * Binds the title, body, close image, recommendation header and two RecyclerViews of the
 * minimum-order-amount dialog. Each view is read out of a seven-slot bindings array that
 * mapBindings fills using the id-to-slot map. inflate hands the layout id to inflateInternal with
 * a null component. Once the binding is built, the flag word drives rebinding: invalidateAll sets
 * every bit, hasPendingBindings tests for non-zero, and executeBindings clears it without writing
 * to any view.
 */
package eg;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/dialog_food_minimum_order_amount.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class DialogFoodMinimumOrderAmountBinding extends ViewDataBinding {

    /**
     * Slots 1 to 6 line up one-to-one with the casts in the private constructor, and slot 0 is
     * given to no id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewFoodMinimumOrderAmountBody, 1);
        sViewsWithIds.put(R.id.recyclerViewFoodMinimumOrderAmountRecommendations, 2);
        sViewsWithIds.put(R.id.imageViewFoodMinimumOrderAmountRecommendationsClose, 3);
        sViewsWithIds.put(R.id.textViewFoodMinimumOrderAmountTitle, 4);
        sViewsWithIds.put(R.id.recommendationHeader, 5);
        sViewsWithIds.put(R.id.recommendationList, 6);
    }

    public final MaterialTextView textViewFoodMinimumOrderAmountBody;
    public final RecyclerView recyclerViewFoodMinimumOrderAmountRecommendations;
    public final AppCompatImageView imageViewFoodMinimumOrderAmountRecommendationsClose;
    public final MaterialTextView textViewFoodMinimumOrderAmountTitle;
    public final View recommendationHeader;
    public final RecyclerView recommendationList;
    public long mDirtyFlags = -1L;

    public DialogFoodMinimumOrderAmountBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks for 7 slots, one more than the highest slot in sViewsWithIds, so bindings[6] is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private DialogFoodMinimumOrderAmountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view stored for that id. For example, R.id.recommendationList
        // sits at slot 6 and is read as a RecyclerView, so a different view type there would throw
        // ClassCastException.
        this.textViewFoodMinimumOrderAmountBody = (MaterialTextView) bindings[1];
        this.recyclerViewFoodMinimumOrderAmountRecommendations = (RecyclerView) bindings[2];
        this.imageViewFoodMinimumOrderAmountRecommendationsClose = (AppCompatImageView) bindings[3];
        this.textViewFoodMinimumOrderAmountTitle = (MaterialTextView) bindings[4];
        this.recommendationHeader = (View) bindings[5];
        this.recommendationList = (RecyclerView) bindings[6];
        // The root's tag is cleared before setRootTag runs, and invalidateAll comes last, so the
        // new binding starts with every flag set.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
     * There are no variables to bind, so this only resets the flags to 0.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Passes null as the binding component. root and attachToRoot go through unchanged to
     * inflateInternal.
     */
    @NonNull
    public static DialogFoodMinimumOrderAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_food_minimum_order_amount, root, attachToRoot, null);
    }
}
