/*
 * Binds the verify-email layout's four views (resend text, code input, countdown text, send
 * button) to public fields and tracks whether a rebind is pending. The public constructor has
 * mapBindings fill a five-slot array using sViewsWithIds, and the private one casts slots 1 to 4
 * into the fields. mDirtyFlags is the only state: invalidateAll sets it to all ones,
 * executeBindings clears it to zero, and hasPendingBindings reports whether it is non-zero.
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
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_verify_email.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class VerifyEmailFragmentBinding extends ViewDataBinding {

    /**
     * Maps each view id to the slot of the bindings array that holds it; no field reads slot 0.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.resendText, 1);
        sViewsWithIds.put(R.id.emailCodeEditText, 2);
        sViewsWithIds.put(R.id.countDownTextView, 3);
        sViewsWithIds.put(R.id.sendButton, 4);
    }

    public final MaterialTextView resendText;
    public final TextInputEditText emailCodeEditText;
    public final MaterialTextView countDownTextView;
    public final MaterialButton sendButton;
    public long mDirtyFlags = -1L;

    public VerifyEmailFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 5 covers slot 0 plus the four id slots put into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private VerifyEmailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.resendText = (MaterialTextView) bindings[1];
        this.emailCodeEditText = (TextInputEditText) bindings[2];
        this.countDownTextView = (MaterialTextView) bindings[3];
        this.sendButton = (MaterialButton) bindings[4];
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so hasPendingBindings reports true until the first
        // executeBindings pass.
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
        // The layout declares no variables, so every id is refused with false.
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
