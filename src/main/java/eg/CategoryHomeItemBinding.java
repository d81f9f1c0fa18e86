/*
 * Holds the icon, title, card and ConstraintLayout root of a home category item, all supplied by
 * the caller through the constructor. A dirty-flag word tracks pending work: invalidateAll sets
 * every bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether it is nonzero. No variables or observed fields are supported.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_category_home.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CategoryHomeItemBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // cardView is slot 1, iconImage slot 2 and titleText slot 3; rootView has no entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView, 1);
        viewsWithIds.put(R.id.iconImage, 2);
        viewsWithIds.put(R.id.titleText, 3);
    }

    public final AppCompatImageView iconImage;
    public final MaterialTextView titleText;
    public final MaterialCardView cardView;
    public final ConstraintLayout rootView;
    /**
     * -1L means every bit is stale; this holds from construction until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public CategoryHomeItemBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconImage, MaterialTextView titleText, MaterialCardView cardView, ConstraintLayout rootView) {
        // The four views are stored as given; the constructor neither tags the root nor requests a
        // rebind.
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.cardView = cardView;
        this.rootView = rootView;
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all the binding does; no view changes.
            dirtyFlags = 0;
        }
    }
}
