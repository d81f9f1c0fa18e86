/*
 * Holds the food badge layout's root, badge image and badge text. The public constructor stores
 * the views passed in, and inflate builds an instance from layout_food_badge through
 * inflateInternal. With no variables declared, the binding cycle only sets mDirtyFlags to -1L or
 * 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/layout_food_badge.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutFoodBadgeBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // textViewPopularFoodTopBadge takes slot 1 and the image takes slot 2, the reverse of the
        // constructor's parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewPopularFoodTopBadge, 1);
        sViewsWithIds.put(R.id.imageViewFoodHomeUnderCuisinesFifthBadge, 2);
    }

    public final ConstraintLayout rootView;
    public final AppCompatImageView imageViewFoodHomeUnderCuisinesFifthBadge;
    public final TextView textViewPopularFoodTopBadge;
    /**
     * Starts at -1L, so a new binding reports pending work.
     */
    public long mDirtyFlags = -1L;

    /**
     * The image precedes the text here, and the views are stored without null checks.
     */
    public LayoutFoodBadgeBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootView, AppCompatImageView imageViewFoodHomeUnderCuisinesFifthBadge, TextView textViewPopularFoodTopBadge) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.imageViewFoodHomeUnderCuisinesFifthBadge = imageViewFoodHomeUnderCuisinesFifthBadge;
        this.textViewPopularFoodTopBadge = textViewPopularFoodTopBadge;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting every bit keeps hasPendingBindings true until executeBindings runs.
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
        // No variables exist, so any id yields false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the dirty flags to 0.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutFoodBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands root and attachToRoot straight to inflateInternal and supplies no
        // DataBindingComponent.
        return inflateInternal(inflater, R.layout.layout_food_badge, root, attachToRoot, null);
    }
}
