/*
 * Holds five login-screen views, passed in already found, and tracks pending rebinds in one long
 * of dirty flags. The constructor only stores the views; it neither tags the root nor calls
 * invalidateAll. Because dirtyFlags starts at -1, hasPendingBindings still returns true until
 * executeBindings first clears it. The layout has no variables or observed fields, so setVariable
 * and onFieldChange return false for every input.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_login.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentLoginBinding extends ViewDataBinding {

    /**
     * Id-to-slot table: slots 4 to 7 and 9 are found by id; slots 0 to 3 and 8 have no entry.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.phoneNumberEditText, 4);
        VIEW_IDS.put(R.id.loginButton, 5);
        VIEW_IDS.put(R.id.cannotLoginTextView, 6);
        VIEW_IDS.put(R.id.faqTextView, 7);
        VIEW_IDS.put(R.id.tvRegister, 9);
    }

    public final MaterialButton loginButton;
    public final TextInputEditText phoneNumberEditText;
    public final MaterialTextView cannotLoginTextView;
    public final MaterialTextView faqTextView;
    public final MaterialTextView tvRegister;
    public long dirtyFlags = -1L;

    public FragmentLoginBinding(View root, DataBindingComponent bindingComponent, MaterialButton loginButton, TextInputEditText phoneNumberEditText, MaterialTextView cannotLoginTextView, MaterialTextView faqTextView, MaterialTextView tvRegister) {
        super(bindingComponent, root, 0);
        this.loginButton = loginButton;
        this.phoneNumberEditText = phoneNumberEditText;
        this.cannotLoginTextView = cannotLoginTextView;
        this.faqTextView = faqTextView;
        this.tvRegister = tvRegister;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        // The flags are set under the lock first, so a rebind that runs afterwards finds every
        // flag dirty; requestRebind itself is called outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts: after invalidateAll stores -1 this returns true until
            // executeBindings stores 0.
            if (dirtyFlags != 0) {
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
            // Nothing is bound from variables, so resetting the flags is all the pass does.
            dirtyFlags = 0;
        }
    }
}
