/*
 * Holds the views of the cards screen: a card list RecyclerView, an empty-state text, an add-card
 * button and a description text. Nothing is bound from data. invalidateAll sets mDirtyFlags to all
 * ones and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_cards.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentCardsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 1, 2, 4 and 5; slots 0 and 3 have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noCardTextView, 1);
        sViewsWithIds.put(R.id.cardsRecyclerView, 2);
        sViewsWithIds.put(R.id.addCardButton, 4);
        sViewsWithIds.put(R.id.masterpassDescription, 5);
    }

    public final MaterialButton addCardButton;
    public final RecyclerView cardsRecyclerView;
    public final MaterialTextView masterpassDescription;
    public final MaterialTextView noCardTextView;
    public long mDirtyFlags = -1L;

    /**
     * Arguments are in alphabetical order by field name, not slot order; each is stored as given.
     */
    public FragmentCardsBinding(DataBindingComponent bindingComponent, View root, MaterialButton addCardButton, RecyclerView cardsRecyclerView, MaterialTextView masterpassDescription, MaterialTextView noCardTextView) {
        super(bindingComponent, root, 0);
        this.addCardButton = addCardButton;
        this.cardsRecyclerView = cardsRecyclerView;
        this.masterpassDescription = masterpassDescription;
        this.noCardTextView = noCardTextView;
    }

    @Override
    public void invalidateAll() {
        // Locked write; requestRebind runs after the lock is released.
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
        // No variables are held; any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
