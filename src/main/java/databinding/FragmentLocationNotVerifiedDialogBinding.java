/*
 * Holds the two buttons and three texts of a location-not-verified dialog and a dirty-flag word.
 * There are two ways to build it. One goes through mapBindings: the private constructor casts
 * slots 1 to 5, clears the root tag and invalidates. The other takes the five views as arguments
 * with a null component and skips invalidation, leaving the flags at their initial -1. In both
 * cases executeBindings just clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_location_not_verified_dialog.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentLocationNotVerifiedDialogBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The skip button is slot 1 and the confirm button slot 5, and the casts in the private
        // constructor rely on this order.
        sViewsWithIds.put(R.id.buttonSkipVerify, 1);
        sViewsWithIds.put(R.id.addressNotificationTextView, 2);
        sViewsWithIds.put(R.id.addressHeaderTextView, 3);
        sViewsWithIds.put(R.id.addressDetailsTextView, 4);
        sViewsWithIds.put(R.id.buttonConfirmVerify, 5);
    }

    public final MaterialButton buttonSkipVerify;
    public final MaterialTextView addressNotificationTextView;
    public final MaterialTextView addressHeaderTextView;
    public final MaterialTextView addressDetailsTextView;
    public final MaterialButton buttonConfirmVerify;
    public long mDirtyFlags = -1L;

    public FragmentLocationNotVerifiedDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 6 fits the highest slot, 5, plus the unread slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    /** Plain view-binding order, as the fragment's inflateBinding finds the views. */
    public FragmentLocationNotVerifiedDialogBinding(androidx.constraintlayout.widget.ConstraintLayout root, MaterialTextView addressDetailsTextView, MaterialTextView addressHeaderTextView, MaterialTextView addressNotificationTextView, MaterialButton buttonConfirmVerify, MaterialButton buttonSkipVerify) {
        // Parameters arrive in a different order from the fields. Swapping the two buttons or any
        // two of the three texts still compiles but wires the wrong view, so the assignments below
        // must be matched by name.
        super(null, root, 0);
        this.buttonSkipVerify = buttonSkipVerify;
        this.addressNotificationTextView = addressNotificationTextView;
        this.addressHeaderTextView = addressHeaderTextView;
        this.addressDetailsTextView = addressDetailsTextView;
        this.buttonConfirmVerify = buttonConfirmVerify;
    }

    /**
     * Reached only from the public mapBindings constructor.
     */
    private FragmentLocationNotVerifiedDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.buttonSkipVerify = (MaterialButton) bindings[1];
        this.addressNotificationTextView = (MaterialTextView) bindings[2];
        this.addressHeaderTextView = (MaterialTextView) bindings[3];
        this.addressDetailsTextView = (MaterialTextView) bindings[4];
        this.buttonConfirmVerify = (MaterialButton) bindings[5];
        root.setTag(null);
        setRootTag(root);
        // The slot-array path ends with all flags set; the direct-argument path never reaches this
        // call.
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
