/*
 * Holds the icon, title and card root of a category item, passed in through the constructor. Also
 * offers inflate, which builds the item_category layout into a parent without attaching it.
 * Pending state lives in a dirty-flag word that invalidateAll sets, executeBindings clears and
 * hasPendingBindings tests. Variables and field changes are refused.
 */
package eg;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_category.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CategoryItemBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // titleText is slot 2 and iconImage slot 3; no id is given slot 1.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.titleText, 2);
        viewsWithIds.put(R.id.iconImage, 3);
    }

    public final ImageView iconImage;
    public final MaterialTextView titleText;
    public final MaterialCardView rootView;
    /**
     * Starts with all 64 bits set, so hasPendingBindings is true until executeBindings has run
     * once.
     */
    public long dirtyFlags = -1L;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root, ImageView iconImage, MaterialTextView titleText, MaterialCardView rootView) {
        super(bindingComponent, root, 0);
        this.iconImage = iconImage;
        this.titleText = titleText;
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
            dirtyFlags = 0;
        }
    }

    /**
     * attachToRoot is fixed at false and the binding component at null, so this method never asks
     * for attachment to parent; the caller adds the view itself.
     */
    @NonNull
    public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateInternal(inflater, R.layout.item_category, parent, false, null);
    }
}
