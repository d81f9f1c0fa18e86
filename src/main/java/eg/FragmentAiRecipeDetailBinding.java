/*
 * Holds the ingredients and steps text views of fragment_ai_recipe_detail and tracks whether a
 * rebind is pending. The constructor stores the two views as given. mDirtyFlags starts at -1L,
 * invalidateAll resets it to -1L, and executeBindings clears it without setting any text.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_ai_recipe_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentAiRecipeDetailBinding extends ViewDataBinding {

    /**
     * Only two ids, on slots 3 and 5; no other slot has an id entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewIngredients, 3);
        sViewsWithIds.put(R.id.textViewSteps, 5);
    }

    public final AppCompatTextView textViewIngredients;
    public final AppCompatTextView textViewSteps;
    public long mDirtyFlags = -1L;

    /**
     * Passes 0 local fields. Both text views are stored as given and stay null if the caller
     * passes null.
     */
    public FragmentAiRecipeDetailBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView textViewIngredients, AppCompatTextView textViewSteps) {
        super(bindingComponent, root, 0);
        this.textViewIngredients = textViewIngredients;
        this.textViewSteps = textViewSteps;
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

    /**
     * Returns false for every field id, since nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Leaves both text views untouched; only the mask is reset.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
