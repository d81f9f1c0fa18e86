/*
 * Binds a phone-number update screen holding an input field and a verify button. The public
 * constructor has mapBindings gather views into a three-slot array. The private constructor casts
 * slots 1 and 2 into fields, tags the root and calls invalidateAll. A static bind helper reaches
 * the same class through the base bind with this layout's id.
 */
package eg;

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
 * Binding for layout/fragment_update_phone_number.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class UpdatePhoneNumberFragmentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phoneNumberEditText, 1);
        sViewsWithIds.put(R.id.verifyButton, 2);
    }

    public final TextInputEditText phoneNumberEditText;
    public final MaterialButton verifyButton;
    public long mDirtyFlags = -1L;

    public UpdatePhoneNumberFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots give indexes 0 to 2, which covers the highest id slot, 2, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private UpdatePhoneNumberFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 must hold a TextInputEditText and slot 2 a MaterialButton, or the casts throw
        // ClassCastException.
        this.phoneNumberEditText = (TextInputEditText) bindings[1];
        this.verifyButton = (MaterialButton) bindings[2];
        // The root tag is cleared and reset through setRootTag before invalidateAll. invalidateAll
        // comes last so that both fields are assigned before the rebind request.
        root.setTag(null);
        setRootTag(root);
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

    @NonNull
    public static UpdatePhoneNumberFragmentBinding bind(@NonNull View view) {
        // A null binding component is passed, and the cast fails if the base returns another
        // binding class.
        return (UpdatePhoneNumberFragmentBinding) bind(null, view, R.layout.fragment_update_phone_number);
    }
}
