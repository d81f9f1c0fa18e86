/*
 * Holds the button and two text inputs of the anonymous-order lookup screen and tracks rebind
 * state in one dirty-flag word. The constructor only stores the views it is given. invalidateAll
 * sets the flags and requests a rebind, hasPendingBindings reports whether they are non-zero, and
 * executeBindings clears them without touching any view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Binding for layout/fragment_follow_anonymous_order.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentFollowAnonymousOrderBinding extends ViewDataBinding {

    /**
     * Keys are view ids and values are slots: phoneInput is slot 4, and slots 0, 1 and 3 have no
     * id entry here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editTextFollowAnonymousOrder, 2);
        sViewsWithIds.put(R.id.phoneInput, 4);
        sViewsWithIds.put(R.id.buttonFollowAnonymousOrder, 5);
    }

    public final MaterialButton buttonFollowAnonymousOrder;
    public final TextInputEditText phoneInput;
    public final TextInputEditText editTextFollowAnonymousOrder;
    /**
     * -1L has all 64 bits set, so a new binding reports pending bindings until executeBindings
     * first runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Takes root first and the component second, the reverse of the super call below.
     */
    public FragmentFollowAnonymousOrderBinding(View root, DataBindingComponent bindingComponent, MaterialButton buttonFollowAnonymousOrder, TextInputEditText phoneInput, TextInputEditText editTextFollowAnonymousOrder) {
        super(bindingComponent, root, 0);
        this.buttonFollowAnonymousOrder = buttonFollowAnonymousOrder;
        this.phoneInput = phoneInput;
        this.editTextFollowAnonymousOrder = editTextFollowAnonymousOrder;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Called after the monitor is released, so the base class never runs while this binding's
        // lock is held.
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
