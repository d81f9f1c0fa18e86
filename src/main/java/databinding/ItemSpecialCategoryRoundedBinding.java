/*
 * Binds a layout that uses the same three ids and slot numbers as the square category binding: a
 * title text, a card and an icon image. mapBindings fills a four-entry array, the private
 * constructor casts slots 1 to 3 into final fields, and then the root is tagged and everything is
 * invalidated. Without variables, the binding step only clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;

/**
 * Binding for layout/item_special_category_rounded.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class ItemSpecialCategoryRoundedBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The id-to-slot pairs decide which bindings entry each field gets. For example,
        // R.id.iconImage is put at 3, so iconImage reads bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.iconImage, 3);
    }

    public final TextView titleText;
    public final MaterialCardView cardView;
    public final AppCompatImageView iconImage;
    public long mDirtyFlags = -1L;

    public ItemSpecialCategoryRoundedBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count of 4 must stay above 3, the highest slot read by the constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemSpecialCategoryRoundedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casts depend on the view types in this layout, and a mismatch throws ClassCastException
        // during construction.
        this.titleText = (TextView) bindings[1];
        this.cardView = (MaterialCardView) bindings[2];
        this.iconImage = (AppCompatImageView) bindings[3];
        root.setTag(null);
        setRootTag(root);
        // Called once the fields are set, leaving every flag dirty and a rebind requested.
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
        // No variables exist, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flags and nothing else; the three views are left unchanged.
            mDirtyFlags = 0;
        }
    }
}
