/*
 * Binds an exclude-option row, holding a ChipGroup, a divider, a LinearRootBinding around the
 * spacing layout and two MaterialTextViews in public non-final fields. It can be built two ways:
 * from views the caller has already resolved, which skips tagging and invalidateAll, or from a
 * root view, which maps bindings, looks each view up by id, tags the root and requests a rebind.
 * After construction both share one flag cycle: invalidateAll sets mDirtyFlags to -1L,
 * executeBindings clears it to 0, and hasPendingBindings tests it, all under the instance lock.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import com.branotra.sm.R;
import app.binding2.LinearRootBinding;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_food_menu_exclude.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class ItemFoodMenuExcludeBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    // Views FoodOptionAdapter reads for this option group.
    public ChipGroup chipGroupExclude;
    public View divider;
    public LinearRootBinding layoutSpace;
    public MaterialTextView textViewMenuItemInfo;
    public MaterialTextView textViewMenuItemTitle;

    /** Built by FoodOptionAdapter from views it has already resolved. */
    public ItemFoodMenuExcludeBinding(@NonNull LinearLayout root, @NonNull ChipGroup chipGroupExclude, @NonNull View divider, @NonNull LinearRootBinding layoutSpace, @NonNull MaterialTextView textViewMenuItemInfo, @NonNull MaterialTextView textViewMenuItemTitle) {
        // Passes a null DataBindingComponent and calls neither setRootTag nor invalidateAll, so
        // the flags keep their initial -1L and no rebind is requested on this path.
        super(null, root, 0);
        this.chipGroupExclude = chipGroupExclude;
        this.divider = divider;
        this.layoutSpace = layoutSpace;
        this.textViewMenuItemInfo = textViewMenuItemInfo;
        this.textViewMenuItemTitle = textViewMenuItemTitle;
    }

    public ItemFoodMenuExcludeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The result of mapBindings goes to the private constructor, which resolves every field
        // itself with findViewById.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ItemFoodMenuExcludeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.chipGroupExclude = root.findViewById(R.id.chipGroupExclude);
        this.divider = root.findViewById(R.id.divider);
        View layoutSpaceView = root.findViewById(R.id.layoutSpace);
        // If the view with id layoutSpace is missing or is not a LinearLayout, layoutSpace is left
        // null, so readers must check it before use; the other findViewById results are null when
        // their id is absent.
        this.layoutSpace = layoutSpaceView instanceof LinearLayout ? new LinearRootBinding((LinearLayout) layoutSpaceView, 1) : null;
        this.textViewMenuItemInfo = root.findViewById(R.id.textViewMenuItemInfo);
        this.textViewMenuItemTitle = root.findViewById(R.id.textViewMenuItemTitle);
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

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
