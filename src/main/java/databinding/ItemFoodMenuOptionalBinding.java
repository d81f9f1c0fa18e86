/*
 * Binds an optional-choices group row with a divider, a LinearRootBinding wrapping the spacing
 * layout, a RecyclerView of options and two MaterialTextViews in public non-final fields. A caller
 * holding resolved views can build it directly, which just stores them under a null
 * DataBindingComponent; built from a root instead, it maps bindings, resolves each field with
 * findViewById, tags the root and calls invalidateAll. Either way mDirtyFlags starts at -1L, and
 * only executeBindings brings it to 0.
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
import androidx.recyclerview.widget.RecyclerView;
import app.binding2.LinearRootBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_food_menu_optional.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class ItemFoodMenuOptionalBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    // Views FoodOptionAdapter reads for this option group.
    public View divider;
    public LinearRootBinding layoutSpace;
    public RecyclerView recyclerViewOptions;
    public MaterialTextView textViewMenuItemTitle;
    public MaterialTextView textViewOptional;

    /** Built by FoodOptionAdapter from views it has already resolved. */
    public ItemFoodMenuOptionalBinding(@NonNull LinearLayout root, @NonNull View divider, @NonNull LinearRootBinding layoutSpace, @NonNull RecyclerView recyclerViewOptions, @NonNull MaterialTextView textViewMenuItemTitle, @NonNull MaterialTextView textViewOptional) {
        // No tag is set and no rebind is requested on this path; the fields hold exactly the views
        // passed in.
        super(null, root, 0);
        this.divider = divider;
        this.layoutSpace = layoutSpace;
        this.recyclerViewOptions = recyclerViewOptions;
        this.textViewMenuItemTitle = textViewMenuItemTitle;
        this.textViewOptional = textViewOptional;
    }

    public ItemFoodMenuOptionalBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ItemFoodMenuOptionalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.divider = root.findViewById(R.id.divider);
        View layoutSpaceView = root.findViewById(R.id.layoutSpace);
        // Only a LinearLayout is wrapped; any other view or a missing id leaves layoutSpace null
        // while the remaining lookups still run.
        this.layoutSpace = layoutSpaceView instanceof LinearLayout ? new LinearRootBinding((LinearLayout) layoutSpaceView, 1) : null;
        this.recyclerViewOptions = root.findViewById(R.id.recyclerViewOptions);
        this.textViewMenuItemTitle = root.findViewById(R.id.textViewMenuItemTitle);
        this.textViewOptional = root.findViewById(R.id.textViewOptional);
        // Clears the plain tag on root before setRootTag, then invalidateAll marks the binding
        // dirty once every field is filled.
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
        // Returns false for every id; nothing is stored.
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
