/*
 * Holds the email field, verify button and call-center button of the cannot-log-in screen, and
 * adds a static bind(View) that attaches this binding to an existing view. No data is bound.
 * invalidateAll sets mDirtyFlags to all ones, executeBindings clears it and hasPendingBindings
 * reads it.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for layout/fragment_cannot_login_new.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentCannotLoginNewBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids take slots 3, 4 and 7; slots 0 to 2, 5 and 6 have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emailTextInputEditText, 3);
        sViewsWithIds.put(R.id.verifyButton, 4);
        sViewsWithIds.put(R.id.callCenterButton, 7);
    }

    public final MaterialButton callCenterButton;
    public final TextInputEditText emailTextInputEditText;
    public final MaterialButton verifyButton;
    /**
     * -1L marks the binding dirty from construction until executeBindings runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentCannotLoginNewBinding(DataBindingComponent bindingComponent, View root, MaterialButton callCenterButton, TextInputEditText emailTextInputEditText, MaterialButton verifyButton) {
        super(bindingComponent, root, 0);
        this.callCenterButton = callCenterButton;
        this.emailTextInputEditText = emailTextInputEditText;
        this.verifyButton = verifyButton;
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

    /**
     * Calls the base class's three-argument bind with a null DataBindingComponent and this
     * layout's id, then casts the result. If the returned binding is not of this class, the cast
     * throws ClassCastException. The one-argument signature keeps this method from calling itself.
     */
    @NonNull
    public static FragmentCannotLoginNewBinding bind(@NonNull View view) {
        return (FragmentCannotLoginNewBinding) bind(null, view, R.layout.fragment_cannot_login_new);
    }
}
