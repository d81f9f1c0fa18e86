/*
 * Holds the views of a product card, filled either from views a caller already has or by id
 * lookups under an inflated root. No variables are accepted, so besides the view fields the only
 * state is a dirty-flag word that starts fully set, is reset by invalidateAll and is cleared by
 * executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.branotra.sm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_product_list_kurban.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class ItemProductListKurbanBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so even the direct constructor, which never calls invalidateAll,
     * leaves the binding reporting pending work until executeBindings runs.
     */
    public long mDirtyFlags = -1L;
    // Views the kurban ProductListAdapter reads; the root card is also the clickable card.
    public MaterialButton buyProductButton;
    public MaterialCardView cardView;
    public AppCompatImageView productImageView;
    public MaterialTextView productNameTextView;
    public MaterialTextView productPriceTextView;
    public ConstraintLayout stockOutProductView;

    /** Built by app.checkout.slots.ProductListAdapter from views it has already resolved. */
    public ItemProductListKurbanBinding(@NonNull MaterialCardView root, @NonNull MaterialButton buyProductButton, @NonNull MaterialCardView cardView, @NonNull AppCompatImageView productImageView, @NonNull MaterialTextView productNameTextView, @NonNull MaterialTextView productPriceTextView, @NonNull ConstraintLayout stockOutProductView) {
        // No binding component is passed; root goes to the base class while cardView is stored as
        // given, so it can be a different card from root.
        super(null, root, 0);
        this.buyProductButton = buyProductButton;
        this.cardView = cardView;
        this.productImageView = productImageView;
        this.productNameTextView = productNameTextView;
        this.productPriceTextView = productPriceTextView;
        this.stockOutProductView = stockOutProductView;
    }

    public ItemProductListKurbanBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ItemProductListKurbanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each lookup searches root's view tree, and an id absent from the inflated layout leaves
        // its field null rather than throwing.
        this.buyProductButton = root.findViewById(R.id.buyProductButton);
        this.productImageView = root.findViewById(R.id.productImageView);
        this.productNameTextView = root.findViewById(R.id.productNameTextView);
        this.productPriceTextView = root.findViewById(R.id.productPriceTextView);
        this.stockOutProductView = root.findViewById(R.id.stockOutProductView);
        // The card is the root itself, not a child: any other root type leaves cardView null, e.g.
        // a ConstraintLayout root gives null here while the five lookups above still run.
        this.cardView = root instanceof MaterialCardView ? (MaterialCardView) root : null;
        root.setTag(null);
        setRootTag(root);
        // Also calls requestRebind, so this path, unlike the direct constructor, asks for a rebind
        // right away.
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
        // Returns false for every id: no variable is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing to evaluate, so a bind pass only clears the flags and hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
}
