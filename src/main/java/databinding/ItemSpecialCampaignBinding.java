/*
 * Binds a layout and exposes four of its views as final fields: a title text, a product list, an
 * info button and an icon. The id map gives each view id a slot, and mapBindings fills a
 * five-entry array. The private constructor then casts entries 1 to 4 into the fields before
 * tagging the root and invalidating. With no variables or observed fields, the flags only move
 * between all set and zero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/item_special_campaign.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class ItemSpecialCampaignBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers here must match the bindings indices read in the constructor. For example,
        // R.id.infoButton is put at 3, and infoButton is read from bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.productsRecyclerView, 2);
        sViewsWithIds.put(R.id.infoButton, 3);
        sViewsWithIds.put(R.id.iconImageView, 4);
    }

    public final TextView titleTextView;
    public final RecyclerView productsRecyclerView;
    public final MaterialButton infoButton;
    public final AppCompatImageView iconImageView;
    public long mDirtyFlags = -1L;

    public ItemSpecialCampaignBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count of 5 must stay above the highest slot read, bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ItemSpecialCampaignBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type declared for that id in the layout, or construction
        // throws ClassCastException.
        this.titleTextView = (TextView) bindings[1];
        this.productsRecyclerView = (RecyclerView) bindings[2];
        this.infoButton = (MaterialButton) bindings[3];
        this.iconImageView = (AppCompatImageView) bindings[4];
        // The four view fields are assigned before the root is tagged and invalidated.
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
        // No observed fields, so changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; the four views keep whatever the layout and callers set.
            mDirtyFlags = 0;
        }
    }
}
