/*
 * Holds typed references to two buttons, a root LinearLayout and two text views of the
 * delete-confirmation bottom sheet, and tracks whether a rebind is pending. Callers pass every
 * view into the constructor, which only stores them; it does not call mapBindings, tag the root or
 * call invalidateAll. The dirty word therefore keeps its initial -1, so hasPendingBindings reports
 * true until executeBindings has run.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_bottom_sheet_delete_confirmation.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetDeleteConfirmationBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 cover the proceed text, the expiry text and the two buttons; rootLayout has
        // no entry here.
        sViewsWithIds.put(R.id.buttonProceedToDeleteAccount, 1);
        sViewsWithIds.put(R.id.textViewBottomSheetDeleteConfirmationExpireDate, 2);
        sViewsWithIds.put(R.id.confirmButton, 3);
        sViewsWithIds.put(R.id.buttonCancel, 4);
    }

    public final MaterialButton buttonCancel;
    public final MaterialButton confirmButton;
    public final LinearLayout rootLayout;
    public final MaterialTextView buttonProceedToDeleteAccount;
    public final MaterialTextView textViewBottomSheetDeleteConfirmationExpireDate;
    public long mDirtyFlags = -1L;

    public FragmentBottomSheetDeleteConfirmationBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonCancel, MaterialButton confirmButton, LinearLayout rootLayout, MaterialTextView buttonProceedToDeleteAccount, MaterialTextView textViewBottomSheetDeleteConfirmationExpireDate) {
        // Each field takes the argument as passed, null included; nothing is looked up or cast.
        super(bindingComponent, root, 0);
        this.buttonCancel = buttonCancel;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.buttonProceedToDeleteAccount = buttonProceedToDeleteAccount;
        this.textViewBottomSheetDeleteConfirmationExpireDate = textViewBottomSheetDeleteConfirmationExpireDate;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Sets all flags and requests a rebind outside the lock; the constructor never calls this,
        // so the first request comes from a caller.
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
        // No variables exist, so every id returns false.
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
