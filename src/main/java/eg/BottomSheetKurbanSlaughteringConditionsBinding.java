/*
 * Holds a button, a plain view and a WebView for one bottom-sheet layout, all passed ready-made
 * through the single constructor. Pending work is tracked in a 64-bit flag word: invalidateAll
 * sets every bit and requests a rebind, executeBindings clears it, and hasPendingBindings reports
 * whether any bit remains. No variables or observed fields are accepted.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/bottom_sheet_kurban_slaughtering_conditions.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class BottomSheetKurbanSlaughteringConditionsBinding extends ViewDataBinding {

    /**
     * Gives slots 1 to 3 to the WebView, the plain view and the button ids; the constructor takes
     * its views as arguments and does not read this map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webViewKurbanSlaughteringConditions, 1);
        sViewsWithIds.put(R.id.viewKurbanSlaughteringConditions, 2);
        sViewsWithIds.put(R.id.buttonKurbanSlaughteringConditions, 3);
    }

    public final MaterialButton buttonKurbanSlaughteringConditions;
    public final View viewKurbanSlaughteringConditions;
    public final WebView webViewKurbanSlaughteringConditions;
    /**
     * Starts at -1L (all bits set), and the constructor never calls invalidateAll. A new instance
     * therefore reports pending bindings without having requested a rebind, until the first
     * executeBindings clears it.
     */
    public long mDirtyFlags = -1L;

    public BottomSheetKurbanSlaughteringConditionsBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonKurbanSlaughteringConditions, View viewKurbanSlaughteringConditions, WebView webViewKurbanSlaughteringConditions) {
        // The three views are stored as given, with no lookup or null check.
        super(bindingComponent, root, 0);
        this.buttonKurbanSlaughteringConditions = buttonKurbanSlaughteringConditions;
        this.viewKurbanSlaughteringConditions = viewKurbanSlaughteringConditions;
        this.webViewKurbanSlaughteringConditions = webViewKurbanSlaughteringConditions;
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
        // Resetting the flags is the only work done here.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
