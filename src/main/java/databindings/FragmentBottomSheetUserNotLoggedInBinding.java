/*
 * Holds the seven views of the user-not-logged-in bottom sheet: a ConstraintLayout, three buttons,
 * a text view and two plain views. Nothing is bound from data. The only state is the mDirtyFlags
 * word, which invalidateAll sets to all ones, executeBindings clears to zero and
 * hasPendingBindings tests. The public final fields give direct access to each view.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_bottom_sheet_user_not_logged_in.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetUserNotLoggedInBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot index. Slots 1 to 8 are used except 6, and slot 0 has no
        // id entry here, so slot numbers must stay unique when an id is added.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewUserNotLoggedIn, 1);
        sViewsWithIds.put(R.id.buttonUserNotLoggedIn3, 2);
        sViewsWithIds.put(R.id.buttonUserNotLoggedIn2, 3);
        sViewsWithIds.put(R.id.layoutUserNotLoggedIn, 4);
        sViewsWithIds.put(R.id.viewUserNotLoggedIn, 5);
        sViewsWithIds.put(R.id.viewUserNotLoggedIn2, 7);
        sViewsWithIds.put(R.id.buttonUserNotLoggedIn, 8);
    }

    public final ConstraintLayout layoutUserNotLoggedIn;
    public final MaterialButton buttonUserNotLoggedIn;
    public final MaterialButton buttonUserNotLoggedIn2;
    public final MaterialButton buttonUserNotLoggedIn3;
    public final MaterialTextView textViewUserNotLoggedIn;
    public final View viewUserNotLoggedIn;
    public final View viewUserNotLoggedIn2;
    /**
     * All bits are set at construction, so hasPendingBindings is true until the first
     * executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentBottomSheetUserNotLoggedInBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutUserNotLoggedIn, MaterialButton buttonUserNotLoggedIn, MaterialButton buttonUserNotLoggedIn2, MaterialButton buttonUserNotLoggedIn3, MaterialTextView textViewUserNotLoggedIn, View viewUserNotLoggedIn, View viewUserNotLoggedIn2) {
        // Zero local fields: nothing here is observed, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        this.layoutUserNotLoggedIn = layoutUserNotLoggedIn;
        this.buttonUserNotLoggedIn = buttonUserNotLoggedIn;
        this.buttonUserNotLoggedIn2 = buttonUserNotLoggedIn2;
        this.buttonUserNotLoggedIn3 = buttonUserNotLoggedIn3;
        this.textViewUserNotLoggedIn = textViewUserNotLoggedIn;
        this.viewUserNotLoggedIn = viewUserNotLoggedIn;
        this.viewUserNotLoggedIn2 = viewUserNotLoggedIn2;
    }

    @Override
    public void invalidateAll() {
        // The flag write is locked, but requestRebind runs outside the lock, so the monitor is not
        // held across it.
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
        // No variables exist in this binding, so every id is refused with false.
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
