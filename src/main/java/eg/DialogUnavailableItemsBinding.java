/*
 * Holds the views of the unavailable-items dialog, all passed ready-made to the constructor: the
 * root CardView, an inner ConstraintLayout, a RecyclerView, four text views and three
 * MaterialButtons. The id-to-slot map lists every view except the root. The only state is one flag
 * word guarded by the instance lock. invalidateAll fills it and then requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without writing to any view, since no
 * variable or observed field feeds it.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/dialog_unavailable_items.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class DialogUnavailableItemsBinding extends ViewDataBinding {

    /**
     * Slots run from 1 to 5 and from 7 to 10; for example, R.id.buttonUnavailableItems sits at
     * slot 8. The root CardView and slot 0 have no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewUnavailableItems, 1);
        sViewsWithIds.put(R.id.textViewUnavailableItemDialogPriceLeftForCheckout, 2);
        sViewsWithIds.put(R.id.textViewUnavailableItemDialogDescription, 3);
        sViewsWithIds.put(R.id.recyclerViewUnavailableItemDialogItems, 4);
        sViewsWithIds.put(R.id.textViewUnavailableItemDialogTitle, 5);
        sViewsWithIds.put(R.id.layoutUnavailableItems, 7);
        sViewsWithIds.put(R.id.buttonUnavailableItems, 8);
        sViewsWithIds.put(R.id.buttonUnavailableItemDialogGoToCartFromCheckout, 9);
        sViewsWithIds.put(R.id.imageViewUnavailableItemDialogCloseButton, 10);
    }

    public final MaterialButton buttonUnavailableItemDialogGoToCartFromCheckout;
    /**
     * Typed as a MaterialButton, so code that uses this field works with a button whatever its
     * name says.
     */
    public final MaterialButton imageViewUnavailableItemDialogCloseButton;
    public final MaterialButton buttonUnavailableItems;
    public final CardView rootLayout;
    public final ConstraintLayout layoutUnavailableItems;
    public final RecyclerView recyclerViewUnavailableItemDialogItems;
    public final MaterialTextView textViewUnavailableItemDialogPriceLeftForCheckout;
    public final MaterialTextView textViewUnavailableItemDialogDescription;
    public final MaterialTextView textViewUnavailableItemDialogTitle;
    public final MaterialTextView textViewUnavailableItems;
    /**
     * Starts with all bits set, so hasPendingBindings is true until executeBindings first runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Stores ten views in parameter order with no null checks. rootLayout is a field of its own,
     * apart from the root given to the base class.
     */
    public DialogUnavailableItemsBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonUnavailableItemDialogGoToCartFromCheckout, MaterialButton imageViewUnavailableItemDialogCloseButton, MaterialButton buttonUnavailableItems, CardView rootLayout, ConstraintLayout layoutUnavailableItems, RecyclerView recyclerViewUnavailableItemDialogItems, MaterialTextView textViewUnavailableItemDialogPriceLeftForCheckout, MaterialTextView textViewUnavailableItemDialogDescription, MaterialTextView textViewUnavailableItemDialogTitle, MaterialTextView textViewUnavailableItems) {
        super(bindingComponent, root, 0);
        this.buttonUnavailableItemDialogGoToCartFromCheckout = buttonUnavailableItemDialogGoToCartFromCheckout;
        this.imageViewUnavailableItemDialogCloseButton = imageViewUnavailableItemDialogCloseButton;
        this.buttonUnavailableItems = buttonUnavailableItems;
        this.rootLayout = rootLayout;
        this.layoutUnavailableItems = layoutUnavailableItems;
        this.recyclerViewUnavailableItemDialogItems = recyclerViewUnavailableItemDialogItems;
        this.textViewUnavailableItemDialogPriceLeftForCheckout = textViewUnavailableItemDialogPriceLeftForCheckout;
        this.textViewUnavailableItemDialogDescription = textViewUnavailableItemDialogDescription;
        this.textViewUnavailableItemDialogTitle = textViewUnavailableItemDialogTitle;
        this.textViewUnavailableItems = textViewUnavailableItems;
    }

    /**
     * Sets every flag under the lock, then requests a rebind outside it.
     */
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

    /**
     * Returns false for any variable id and ignores the value, because the binding has no
     * variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only zeroes the flags. None of the ten views is written here.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
