/*
 * Binds the change-email layout's nine named views, from email inputs and title texts to the
 * verify block and update button, into final fields. A static id-to-slot map drives mapBindings,
 * and the private constructor casts each slot into its field. The rest only manages the
 * pending-rebind flag, since no variables or observable fields are handled.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_change_email.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentChangeEmailBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its field reads: emailInput goes to slot 1, so the constructor
        // casts bindings[1]. Adding a view needs a new entry here, a field, a cast and a larger
        // slot count together.
        sViewsWithIds.put(R.id.emailInput, 1);
        sViewsWithIds.put(R.id.verifyEmailLayout, 2);
        sViewsWithIds.put(R.id.emailText, 3);
        sViewsWithIds.put(R.id.updateButton, 4);
        sViewsWithIds.put(R.id.newEmailEditText, 5);
        sViewsWithIds.put(R.id.currentEmailEditText, 6);
        sViewsWithIds.put(R.id.verifiedTextView, 7);
        sViewsWithIds.put(R.id.currentEmailTitleTextView, 8);
        sViewsWithIds.put(R.id.newEmailTitleTextView, 9);
    }

    public final TextInputEditText emailInput;
    public final LinearLayout verifyEmailLayout;
    public final MaterialTextView emailText;
    public final MaterialButton updateButton;
    public final EditText newEmailEditText;
    public final EditText currentEmailEditText;
    public final MaterialTextView verifiedTextView;
    public final MaterialTextView currentEmailTitleTextView;
    public final MaterialTextView newEmailTitleTextView;
    public long mDirtyFlags = -1L;

    public FragmentChangeEmailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 10 is one past the highest slot in the map, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private FragmentChangeEmailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Casting checks type only; a null slot passes and leaves the field null, while a layout
        // view of another class throws ClassCastException. For instance newEmailEditText accepts
        // any EditText subclass, but emailInput needs a TextInputEditText.
        this.emailInput = (TextInputEditText) bindings[1];
        this.verifyEmailLayout = (LinearLayout) bindings[2];
        this.emailText = (MaterialTextView) bindings[3];
        this.updateButton = (MaterialButton) bindings[4];
        this.newEmailEditText = (EditText) bindings[5];
        this.currentEmailEditText = (EditText) bindings[6];
        this.verifiedTextView = (MaterialTextView) bindings[7];
        this.currentEmailTitleTextView = (MaterialTextView) bindings[8];
        this.newEmailTitleTextView = (MaterialTextView) bindings[9];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All 64 bits set marks everything dirty; the lock is this object, shared by every
            // method that touches mDirtyFlags.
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
        // No variable id is accepted, so false comes back for all of them.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no value is written to any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
