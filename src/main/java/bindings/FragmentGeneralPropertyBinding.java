/*
 * Holds the two text views, the WebView and the usage information container of the general
 * property screen, mapped by id to slots 1 to 4. Nothing is bound to them, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty word under this
 * object's monitor.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_general_property.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentGeneralPropertyBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 4 with no gaps, so all four views of this binding are found through this
        // table.
        sViewsWithIds.put(R.id.textViewGeneralProperty, 1);
        sViewsWithIds.put(R.id.webViewGeneralProperty, 2);
        sViewsWithIds.put(R.id.constraintLayoutUsageInformation, 3);
        sViewsWithIds.put(R.id.textViewGeneralProperty2, 4);
    }

    public final MaterialTextView textViewGeneralProperty;
    public final WebView webViewGeneralProperty;
    public final ConstraintLayout constraintLayoutUsageInformation;
    public final MaterialTextView textViewGeneralProperty2;
    /**
     * Starts with all 64 bits set, so a fresh binding reports pending work until executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Parameters follow field order, which here also matches slot order. Each view is stored as
     * passed, without a null check.
     */
    public FragmentGeneralPropertyBinding(DataBindingComponent bindingComponent, View root, MaterialTextView textViewGeneralProperty, WebView webViewGeneralProperty, ConstraintLayout constraintLayoutUsageInformation, MaterialTextView textViewGeneralProperty2) {
        super(bindingComponent, root, 0);
        this.textViewGeneralProperty = textViewGeneralProperty;
        this.webViewGeneralProperty = webViewGeneralProperty;
        this.constraintLayoutUsageInformation = constraintLayoutUsageInformation;
        this.textViewGeneralProperty2 = textViewGeneralProperty2;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Requested only after the dirty word is fully set, so hasPendingBindings is already true
        // when the request is made.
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
        // No variable is accepted; any id returns false and the value is dropped.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only state change in the pass; none of the four views is updated.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
