/*
 * Keeps the root ConstraintLayout, the tag image and the discount text of the food tag layout as
 * the caller hands them in. A single flag word is set by invalidateAll, tested by
 * hasPendingBindings and cleared by executeBindings, each time under the instance lock and without
 * binding any data to the views.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/custom_food_tag_layout.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CustomFoodTagLayoutBinding extends ViewDataBinding {

    /**
     * Maps R.id.imageViewCustomFoodTag to slot 1 and R.id.textViewCustomFoodTagDiscount to slot 2.
     * Slot 0 is left without an id.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewCustomFoodTag, 1);
        sViewsWithIds.put(R.id.textViewCustomFoodTagDiscount, 2);
    }

    public final ConstraintLayout rootLayout;
    public final AppCompatImageView imageViewCustomFoodTag;
    public final TextView textViewCustomFoodTagDiscount;
    /**
     * All bits are set at creation, so the binding counts as pending until executeBindings first
     * clears them.
     */
    public long mDirtyFlags = -1L;

    /**
     * Stores the three views as given, and nothing here checks them for null.
     */
    public CustomFoodTagLayoutBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootLayout, AppCompatImageView imageViewCustomFoodTag, TextView textViewCustomFoodTagDiscount) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.imageViewCustomFoodTag = imageViewCustomFoodTag;
        this.textViewCustomFoodTagDiscount = textViewCustomFoodTagDiscount;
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

    /**
     * Resets the flags to 0 and touches no view, because setVariable and onFieldChange accept
     * nothing that could change.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
