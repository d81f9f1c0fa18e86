/*
 * Binds a free-options group row: a divider, a LinearRootBinding around the spacing layout, a
 * RecyclerView of options and two TextViews, kept in public non-final fields. One constructor
 * takes those views ready-made and only stores them; the other starts from a root, runs
 * mapBindings, finds each view by id, wraps the spacing layout when it is a LinearLayout, then
 * tags the root and calls invalidateAll. Both paths share the same flag handling, where
 * invalidateAll marks all bits, executeBindings clears them and hasPendingBindings tests for
 * nonzero.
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
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.binding2.LinearRootBinding;

/**
 * Binding for layout/item_food_menu_free_optional.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class ItemFoodMenuFreeOptionalBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    // Views FoodOptionAdapter reads for this option group.
    public View divider;
    public LinearRootBinding layoutSpace;
    public RecyclerView rvFreeOptions;
    public TextView tvRemainValueText;
    public TextView tvTitle;

    /** Built by FoodOptionAdapter from views it has already resolved. */
    public ItemFoodMenuFreeOptionalBinding(@NonNull LinearLayout root, @NonNull View divider, @NonNull LinearRootBinding layoutSpace, @NonNull RecyclerView rvFreeOptions, @NonNull TextView tvRemainValueText, @NonNull TextView tvTitle) {
        // Skips setRootTag and invalidateAll; mDirtyFlags still starts at -1L from its
        // initializer, so hasPendingBindings is true until executeBindings runs.
        super(null, root, 0);
        this.divider = divider;
        this.layoutSpace = layoutSpace;
        this.rvFreeOptions = rvFreeOptions;
        this.tvRemainValueText = tvRemainValueText;
        this.tvTitle = tvTitle;
    }

    public ItemFoodMenuFreeOptionalBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private ItemFoodMenuFreeOptionalBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.divider = root.findViewById(R.id.divider);
        View layoutSpaceView = root.findViewById(R.id.layoutSpace);
        // A missing id or a view of another class leaves layoutSpace null rather than throwing; a
        // FrameLayout with this id, for instance, yields null.
        this.layoutSpace = layoutSpaceView instanceof LinearLayout ? new LinearRootBinding((LinearLayout) layoutSpaceView, 1) : null;
        this.rvFreeOptions = root.findViewById(R.id.rvFreeOptions);
        this.tvRemainValueText = root.findViewById(R.id.tvRemainValueText);
        this.tvTitle = root.findViewById(R.id.tvTitle);
        root.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, so the rebind it requests comes after the views are
        // in place.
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
