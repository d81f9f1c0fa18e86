/*
 * Holds the button and root layout of a location-permission bottom sheet, both supplied by the
 * caller rather than looked up from the root. There are no variables, so the binding methods only
 * manage the dirty-flag word, which stays all ones until executeBindings zeroes it.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_bottom_sheet_location_permission_info.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetLocationPermissionInfoBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the button is mapped, to slot 1; rootLayout has no id entry.
        sViewsWithIds.put(R.id.buttonLocationPermissionInfo, 1);
    }

    public final MaterialButton buttonLocationPermissionInfo;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;

    /**
     * Stores both views as passed, with no null check and no root tagging.
     */
    public FragmentBottomSheetLocationPermissionInfoBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonLocationPermissionInfo, LinearLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.buttonLocationPermissionInfo = buttonLocationPermissionInfo;
        this.rootLayout = rootLayout;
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
            // Compares against zero, so the all-ones starting value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are recognised.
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
