/*
 * Wraps the product list screen and exposes twenty views, from the product and suggestion lists to
 * the empty-result, filter, sort, cart-return and membership areas. Each view is assigned once, by
 * slot, from the array that mapBindings builds for the root using sViewsWithIds. The binding
 * carries no variables, so after construction its only state is mDirtyFlags. invalidateAll sets
 * that flag in full and executeBindings clears it without writing to any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;
import com.branotra.sm.view.MoneyCardMembershipView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_product_list.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentProductListBinding extends ViewDataBinding {

    /**
     * Twenty ids map to slots 1 to 20, in the order the constructor reads them. Slot 0 is never
     * read, so the count passed to mapBindings is 21. Adding a view means a new slot here, a
     * matching field and cast, and a larger count.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerViewProducts, 1);
        sViewsWithIds.put(R.id.imageViewSearchNotFound, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
        sViewsWithIds.put(R.id.buttonExploreCategories, 4);
        sViewsWithIds.put(R.id.textViewLegalDescriptionInfo, 5);
        sViewsWithIds.put(R.id.constraintLayoutEmptyProductListLayout, 6);
        sViewsWithIds.put(R.id.textViewEmptySearchResultMessage, 7);
        sViewsWithIds.put(R.id.headerImage, 8);
        sViewsWithIds.put(R.id.constraintLayoutListInfoBar, 9);
        sViewsWithIds.put(R.id.textViewSort, 10);
        sViewsWithIds.put(R.id.filterButton, 11);
        sViewsWithIds.put(R.id.sortButton, 12);
        sViewsWithIds.put(R.id.linearLayoutFilter, 13);
        sViewsWithIds.put(R.id.linearLayoutOrder, 14);
        sViewsWithIds.put(R.id.buttonSuggestProduct, 15);
        sViewsWithIds.put(R.id.buttonReturnToCart, 16);
        sViewsWithIds.put(R.id.cardViewReturnToCart, 17);
        sViewsWithIds.put(R.id.textViewFilter, 18);
        sViewsWithIds.put(R.id.linearLayoutSimilarAndCrossProducts, 19);
        sViewsWithIds.put(R.id.toBeMoneyMembershipView, 20);
    }

    /**
     * Typed as the app's VisiblePositionsRecyclerView, so the view under R.id.recyclerViewProducts
     * must be that class, not a plain RecyclerView.
     */
    public final VisiblePositionsRecyclerView recyclerViewProducts;
    public final ImageView imageViewSearchNotFound;
    public final RecyclerView recyclerView;
    public final MaterialButton buttonExploreCategories;
    public final MaterialTextView textViewLegalDescriptionInfo;
    public final ConstraintLayout constraintLayoutEmptyProductListLayout;
    public final TextView textViewEmptySearchResultMessage;
    public final AppCompatImageView headerImage;
    public final ConstraintLayout constraintLayoutListInfoBar;
    public final MaterialTextView textViewSort;
    public final MaterialButton filterButton;
    public final MaterialButton sortButton;
    public final LinearLayout linearLayoutFilter;
    public final LinearLayout linearLayoutOrder;
    public final MaterialButton buttonSuggestProduct;
    public final MaterialButton buttonReturnToCart;
    public final MaterialCardView cardViewReturnToCart;
    public final MaterialTextView textViewFilter;
    public final LinearLayoutCompat linearLayoutSimilarAndCrossProducts;
    /**
     * Typed as MoneyCardMembershipView; the layout must use that class for
     * R.id.toBeMoneyMembershipView, or the cast at construction fails.
     */
    public final MoneyCardMembershipView toBeMoneyMembershipView;
    /**
     * -1L sets every bit, so the binding is dirty from the start; each read and write of this
     * field holds this instance's lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentProductListBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 21 must stay greater than the highest slot, 20, which the private constructor
        // reads last.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private FragmentProductListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casts run in slot order; the first view whose class differs from the declared type
        // throws ClassCastException, and no binding is created.
        this.recyclerViewProducts = (VisiblePositionsRecyclerView) bindings[1];
        this.imageViewSearchNotFound = (ImageView) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        this.buttonExploreCategories = (MaterialButton) bindings[4];
        this.textViewLegalDescriptionInfo = (MaterialTextView) bindings[5];
        this.constraintLayoutEmptyProductListLayout = (ConstraintLayout) bindings[6];
        this.textViewEmptySearchResultMessage = (TextView) bindings[7];
        this.headerImage = (AppCompatImageView) bindings[8];
        this.constraintLayoutListInfoBar = (ConstraintLayout) bindings[9];
        this.textViewSort = (MaterialTextView) bindings[10];
        this.filterButton = (MaterialButton) bindings[11];
        this.sortButton = (MaterialButton) bindings[12];
        this.linearLayoutFilter = (LinearLayout) bindings[13];
        this.linearLayoutOrder = (LinearLayout) bindings[14];
        this.buttonSuggestProduct = (MaterialButton) bindings[15];
        this.buttonReturnToCart = (MaterialButton) bindings[16];
        this.cardViewReturnToCart = (MaterialCardView) bindings[17];
        this.textViewFilter = (MaterialTextView) bindings[18];
        this.linearLayoutSimilarAndCrossProducts = (LinearLayoutCompat) bindings[19];
        this.toBeMoneyMembershipView = (MoneyCardMembershipView) bindings[20];
        // Clears the root's tag before setRootTag, then calls invalidateAll once all twenty fields
        // are set, as the other slot-based bindings do.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With every bit set, hasPendingBindings returns true until executeBindings runs.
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
        // Returns false for every id; no variable can be set on this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view in this layout is written during a rebind.
            mDirtyFlags = 0;
        }
    }
}
