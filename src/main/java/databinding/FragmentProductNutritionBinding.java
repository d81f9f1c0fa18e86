/*
 * Binds a nutrition screen's three views: a RecyclerView for the values and two text views for the
 * usage title and text. The static bind looks each one up under a root by id and either builds the
 * binding or throws, naming the first missing view. The instance side keeps only a dirty-flag
 * word, set on invalidation and cleared by executeBindings, since no variables are bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_product_detail_nutrition.xml (ProductNutritionFragment): the nutrition values list and the
 * usage-information title and text. Written in the generated style; no build step makes it here.
 */
public class FragmentProductNutritionBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        // Null; bind finds its views itself instead of going through an id-to-slot table.
        sViewsWithIds = null;
    }
    public final RecyclerView rvNutrition;
    public final MaterialTextView tvUsageInfoTitle;
    public final MaterialTextView productUsageInformationTextView;
    /**
     * Starts at -1L, with all bits set, so a fresh binding has pending work.
     */
    public long mDirtyFlags = -1L;

    /**
     * The two MaterialTextView parameters share a type, so passing them in swapped order compiles
     * but puts the text view into the title field.
     */
    public FragmentProductNutritionBinding(DataBindingComponent bindingComponent, View root, RecyclerView rvNutrition,
            MaterialTextView tvUsageInfoTitle, MaterialTextView productUsageInformationTextView) {
        super(bindingComponent, root, 0);
        this.rvNutrition = rvNutrition;
        this.tvUsageInfoTitle = tvUsageInfoTitle;
        this.productUsageInformationTextView = productUsageInformationTextView;
    }

    /** Looks the three views up under the fragment's root; a missing one fails with its resource name. */
    @NonNull
    public static FragmentProductNutritionBinding bind(@NonNull View rootView) {
        // id always holds the id of the view being sought, so a failed lookup reports that view.
        // For example, if rvNutrition is found but the title is not, id is R.id.tvUsageInfoTitle
        // when the throw is reached.
        int id = R.id.rvNutrition;
        RecyclerView rvNutrition = ViewBindings.findChildViewById(rootView, id);
        if (rvNutrition != null) {
            id = R.id.tvUsageInfoTitle;
            MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                id = R.id.productUsageInformationTextView;
                MaterialTextView text = ViewBindings.findChildViewById(rootView, id);
                if (text != null) {
                    // No binding component is supplied, and the root passed in becomes the
                    // binding's root.
                    return new FragmentProductNutritionBinding(null, rootView, rvNutrition, title, text);
                }
            }
        }
        // Reached only when one of the three lookups returns null; after the first miss, the later
        // views are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Called outside the synchronized block so the lock is not held during the request.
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
        // This layout declares no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push to the views; resetting the flags is what ends the pending
            // state.
            mDirtyFlags = 0;
        }
    }
}
