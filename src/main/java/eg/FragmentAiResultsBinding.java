/*
 * Builds the view references of fragment_ai_results by having the base class's mapBindings fill an
 * eleven-slot array, then casting slots 1 to 10 into fields for an error panel and a success
 * panel. Unlike the other bindings here, it does its own lookup. The public constructor maps the
 * views, and the private one assigns the fields, tags the root and calls invalidateAll. A new
 * instance therefore starts with every dirty bit set and a rebind requested, and executeBindings
 * only clears the mask.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_ai_results.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentAiResultsBinding extends ViewDataBinding {

    /**
     * Ten ids on slots 1 to 10, one per field. The array handed to mapBindings has length 11, so
     * no field reads slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonAiError, 1);
        sViewsWithIds.put(R.id.constraintLayoutAiError, 2);
        sViewsWithIds.put(R.id.textViewAiErrorTitle, 3);
        sViewsWithIds.put(R.id.textViewAiErrorDescription, 4);
        sViewsWithIds.put(R.id.nestedScrollViewAiSuccess, 5);
        sViewsWithIds.put(R.id.constraintLayoutAiSearchResults, 6);
        sViewsWithIds.put(R.id.textViewAiSummary, 7);
        sViewsWithIds.put(R.id.textViewAiSearch, 8);
        sViewsWithIds.put(R.id.textViewAiIngredients, 9);
        sViewsWithIds.put(R.id.buttonAiRecipeDetail, 10);
    }

    public final MaterialButton buttonAiError;
    public final ConstraintLayout constraintLayoutAiError;
    public final MaterialTextView textViewAiErrorTitle;
    public final MaterialTextView textViewAiErrorDescription;
    public final NestedScrollView nestedScrollViewAiSuccess;
    public final ConstraintLayout constraintLayoutAiSearchResults;
    public final MaterialTextView textViewAiSummary;
    public final MaterialTextView textViewAiSearch;
    public final MaterialTextView textViewAiIngredients;
    public final MaterialButton buttonAiRecipeDetail;
    public long mDirtyFlags = -1L;

    /**
     * Maps the root's views into an 11-slot array through sViewsWithIds, then hands that array to
     * the private constructor for the field assignments.
     */
    public FragmentAiResultsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentAiResultsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each index is the slot stored for that field's id in sViewsWithIds, for example
        // R.id.buttonAiError → 1 → bindings[1]. If a slot holds an object of another type, its
        // cast throws ClassCastException.
        this.buttonAiError = (MaterialButton) bindings[1];
        this.constraintLayoutAiError = (ConstraintLayout) bindings[2];
        this.textViewAiErrorTitle = (MaterialTextView) bindings[3];
        this.textViewAiErrorDescription = (MaterialTextView) bindings[4];
        this.nestedScrollViewAiSuccess = (NestedScrollView) bindings[5];
        this.constraintLayoutAiSearchResults = (ConstraintLayout) bindings[6];
        this.textViewAiSummary = (MaterialTextView) bindings[7];
        this.textViewAiSearch = (MaterialTextView) bindings[8];
        this.textViewAiIngredients = (MaterialTextView) bindings[9];
        this.buttonAiRecipeDetail = (MaterialButton) bindings[10];
        // Clears the root's tag, then passes the root to the base class's setRootTag.
        root.setTag(null);
        setRootTag(root);
        // Called last, after every field is assigned, so the requested rebind runs against a fully
        // built object.
        invalidateAll();
    }

    /**
     * Same reset as at construction: all bits set, then a rebind request outside the lock.
     */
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
