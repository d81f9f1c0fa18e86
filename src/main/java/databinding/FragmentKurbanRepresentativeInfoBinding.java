/*
 * Holds the Kurban representative info text and a confirm button. Both are found by id under the
 * root, because no slot map is built. The dirty-flag word is set by invalidateAll and cleared by
 * executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_kurban_representative_info.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentKurbanRepresentativeInfoBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    /** The representative info text and its confirm button. */
    public com.google.android.material.textview.MaterialTextView descriptionText;
    public com.google.android.material.button.MaterialButton confirmButton;

    public FragmentKurbanRepresentativeInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The one-slot array from mapBindings is not read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private FragmentKurbanRepresentativeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.descriptionText = root.findViewById(com.branotra.sm.R.id.kurbanNoteInfoText);
        // Reads the same confirm-button id as the representative form binding, so each binding
        // gets whichever matching view lies under its own root.
        this.confirmButton = root.findViewById(com.branotra.sm.R.id.kurbanRepresentativeConfirmText);
        root.setTag(null);
        setRootTag(root);
        // Starts with all flags dirty, so the first hasPendingBindings call returns true.
        invalidateAll();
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
