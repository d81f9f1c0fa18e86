/*
 * Binds a recommendation-cart screen: a title, a description image and text, a product list, close
 * and back buttons, and an add-products button. The public constructor asks mapBindings for an
 * eight-slot array keyed by the static id table. The private constructor casts slots 1 to 7 into
 * fields, tags the root and marks all bindings dirty. No variables exist, so each later rebind
 * just zeroes the flag word.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_recommendation_cart.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentRecommendationCartBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7; each number must match the index the private constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewDescription, 1);
        sViewsWithIds.put(R.id.buttonRecommendationCartAddProducts, 2);
        sViewsWithIds.put(R.id.materialTextViewDescription, 3);
        sViewsWithIds.put(R.id.textViewRecommendationCartTitle, 4);
        sViewsWithIds.put(R.id.recyclerViewRecommendationCart, 5);
        sViewsWithIds.put(R.id.imageButtonRecommendationCartClose, 6);
        sViewsWithIds.put(R.id.imageButtonRecommendationCartBack, 7);
    }

    public final AppCompatImageView imageViewDescription;
    public final MaterialButton buttonRecommendationCartAddProducts;
    public final MaterialTextView materialTextViewDescription;
    public final MaterialTextView textViewRecommendationCartTitle;
    public final RecyclerView recyclerViewRecommendationCart;
    /**
     * Slots 6 and 7 are cast to MaterialButton, so the views at those ids must be MaterialButtons
     * or construction throws.
     */
    public final MaterialButton imageButtonRecommendationCartClose;
    public final MaterialButton imageButtonRecommendationCartBack;
    /**
     * All bits are set initially, so the binding starts out pending.
     */
    public long mDirtyFlags = -1L;

    public FragmentRecommendationCartBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 8 is the highest slot, 7, plus one, so every mapped index fits the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FragmentRecommendationCartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A slot holding another view type throws ClassCastException, while a null slot just
        // stores null.
        this.imageViewDescription = (AppCompatImageView) bindings[1];
        this.buttonRecommendationCartAddProducts = (MaterialButton) bindings[2];
        this.materialTextViewDescription = (MaterialTextView) bindings[3];
        this.textViewRecommendationCartTitle = (MaterialTextView) bindings[4];
        this.recyclerViewRecommendationCart = (RecyclerView) bindings[5];
        this.imageButtonRecommendationCartClose = (MaterialButton) bindings[6];
        this.imageButtonRecommendationCartBack = (MaterialButton) bindings[7];
        // Clears the root tag before setRootTag, then calls invalidateAll once all final fields
        // are assigned.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets every bit, then requests a rebind without holding the lock.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flags; the views are left as the fragment set them.
            mDirtyFlags = 0;
        }
    }
}
