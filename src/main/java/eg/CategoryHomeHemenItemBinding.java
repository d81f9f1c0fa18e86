/*
 * Binds a home category item with a title TextView and an AppCompatImageView icon. These are found
 * by mapping the root into a three-slot array and casting slots 1 and 2. The constructor then tags
 * the root and calls invalidateAll, after which executeBindings only clears the dirty flags.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/item_category_home_hemen.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CategoryHomeHemenItemBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // titleText goes to slot 1 and iconImage to slot 2, matching the casts in the private
        // constructor.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
    }

    public final TextView titleText;
    public final AppCompatImageView iconImage;
    public long mDirtyFlags = -1L;

    public CategoryHomeHemenItemBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: index 0 plus the two mapped ids, so bindings[2] is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private CategoryHomeHemenItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The casts assume the layout gives titleText a TextView and iconImage an
        // AppCompatImageView; any other type throws ClassCastException.
        this.titleText = (TextView) bindings[1];
        this.iconImage = (AppCompatImageView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        // Called last, after both fields are set, so all flags are raised and a rebind is
        // requested.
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
