/*
 * Holds the five views of the location permission screen and tracks whether a rebind is pending.
 * The public constructor maps the root's views into a six-slot array with sViewsWithIds and passes
 * that array to the private constructor. The private constructor casts each slot to its field,
 * tags the root and marks every flag dirty. Binding state is the single long mDirtyFlags, read and
 * written under this object's lock: invalidateAll sets it to -1, executeBindings sets it to 0, and
 * hasPendingBindings reports whether it is non-zero.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_location_permission.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentLocationPermissionBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the binding array; slots 1 to 5 are filled by id, and slot
     * 0 has no entry.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonAllowLocationPermission, 1);
        sViewsWithIds.put(R.id.buttonEnterAddress, 2);
        sViewsWithIds.put(R.id.textViewLocationPermissionTitle, 3);
        sViewsWithIds.put(R.id.textViewLocationPermissionDescription, 4);
        sViewsWithIds.put(R.id.imageViewClose, 5);
    }

    public final MaterialButton buttonAllowLocationPermission;
    public final MaterialButton buttonEnterAddress;
    public final AppCompatTextView textViewLocationPermissionTitle;
    public final AppCompatTextView textViewLocationPermissionDescription;
    public final AppCompatImageView imageViewClose;
    public long mDirtyFlags = -1L;

    public FragmentLocationPermissionBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array is built inside the this(...) argument list because Java allows no statement
        // before a constructor call; the count 6 sizes slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentLocationPermissionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view found for that slot is of another type.
        this.buttonAllowLocationPermission = (MaterialButton) bindings[1];
        this.buttonEnterAddress = (MaterialButton) bindings[2];
        this.textViewLocationPermissionTitle = (AppCompatTextView) bindings[3];
        this.textViewLocationPermissionDescription = (AppCompatTextView) bindings[4];
        this.imageViewClose = (AppCompatImageView) bindings[5];
        root.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first rebind treats every binding as stale.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // -1L has all 64 bits set, so any flag test finds it dirty.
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
        // The layout declares no variables here, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No variables or observed fields feed any view, so clearing the flags is the whole
            // rebind pass.
            mDirtyFlags = 0;
        }
    }
}
