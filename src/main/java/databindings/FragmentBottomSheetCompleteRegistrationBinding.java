/*
 * Gives the complete-registration bottom sheet typed fields for a register button, a
 * communication-consent checkbox and three agreement text views, and tracks whether a rebind is
 * pending. The public constructor has mapBindings fill a six-slot array from the id table, and the
 * private one casts slots 1 to 5, tags the root and calls invalidateAll. A static bind method
 * obtains a binding for a view through the inherited three-argument bind, passing this layout's
 * resource id, and casts the result. No variables are declared, so rebinding only clears the dirty
 * word.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_bottom_sheet_complete_registration.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetCompleteRegistrationBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.registerButton, 1);
        // Each number is the bindings index cast in the private constructor, from registerButton
        // at 1 to kvkkAgreementTextView at 5.
        sViewsWithIds.put(R.id.communicationAgreementCheckBox, 2);
        sViewsWithIds.put(R.id.privacyAgreementTextView, 3);
        sViewsWithIds.put(R.id.communicationAgreementTextView, 4);
        sViewsWithIds.put(R.id.kvkkAgreementTextView, 5);
    }

    public final MaterialButton registerButton;
    public final MaterialCheckBox communicationAgreementCheckBox;
    public final MaterialTextView privacyAgreementTextView;
    public final MaterialTextView communicationAgreementTextView;
    public final MaterialTextView kvkkAgreementTextView;
    public long mDirtyFlags = -1L;

    public FragmentBottomSheetCompleteRegistrationBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 6 is the highest slot, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private FragmentBottomSheetCompleteRegistrationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.registerButton = (MaterialButton) bindings[1];
        this.communicationAgreementCheckBox = (MaterialCheckBox) bindings[2];
        this.privacyAgreementTextView = (MaterialTextView) bindings[3];
        this.communicationAgreementTextView = (MaterialTextView) bindings[4];
        this.kvkkAgreementTextView = (MaterialTextView) bindings[5];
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
        // No variables; every id returns false.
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
    public static FragmentBottomSheetCompleteRegistrationBinding bind(@NonNull View view) {
        // The null argument supplies no DataBindingComponent; the cast to this class throws
        // ClassCastException if the base method returns a binding of another type.
        return (FragmentBottomSheetCompleteRegistrationBinding) bind(null, view, R.layout.fragment_bottom_sheet_complete_registration);
    }
}
