/*
 * Wraps a bottom sheet layout that includes a nested content layout, and passes each binding step
 * down to that child binding. invalidateAll marks both this binding and the child dirty, and
 * hasPendingBindings is true if either still has dirty state. executeBindings clears its own flags
 * before running the child's. The inflate factory hands inflateInternal the layout resource, the
 * parent, attach=true and no binding component.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_bottom_sheet_digital_shopping_code.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetDigitalShoppingCodeBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public static final IncludedLayouts sIncludes;

    static {
        // The table has three entries. Entry 0 names the included digital_shopping_code_content
        // layout, with slot index 1 and its layout resource.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"digital_shopping_code_content"}, new int[] {1}, new int[] {R.layout.digital_shopping_code_content});
        sViewsWithIds = null;
    }

    public final DigitalShoppingCodeContentBinding shoppingCodeContent;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    /**
     * Stores the caller's views as given and does not call invalidateAll. mDirtyFlags already
     * starts at -1L, though, so the binding is pending from the start.
     */
    public FragmentBottomSheetDigitalShoppingCodeBinding(DataBindingComponent bindingComponent, View root, DigitalShoppingCodeContentBinding shoppingCodeContent, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.shoppingCodeContent = shoppingCodeContent;
        this.rootLayout = rootLayout;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // The null check lets a binding without the included child still invalidate; when the
        // child is present, it is marked dirty together with this one.
        if (shoppingCodeContent != null) shoppingCodeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state counts too, so this returns true while either level has
        // unexecuted changes.
        if (shoppingCodeContent != null && shoppingCodeContent.hasPendingBindings()) return true;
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
        // Runs after this binding's own flags are cleared, so the child is executed even though
        // this level binds nothing itself.
        if (shoppingCodeContent != null) executeBindingsOn(shoppingCodeContent);
    }

    @NonNull
    public static FragmentBottomSheetDigitalShoppingCodeBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflateInternal(inflater, R.layout.fragment_bottom_sheet_digital_shopping_code, parent, true, null);
    }
}
