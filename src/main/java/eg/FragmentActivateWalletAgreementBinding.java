/*
 * Builds the wallet activation agreement screen's binding from a root view: the public constructor
 * calls mapBindings for seven slots using the id map, and the private constructor casts slots 1 to
 * 6 into fields for an agreement text, two checkboxes, an error view, an error text and the
 * activate button. It then clears the root's tag, calls setRootTag and invalidateAll, leaving the
 * binding dirty. No data is bound into the views; executeBindings only clears the flag.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_activate_wallet_agreement.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentActivateWalletAgreementBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot index read by the private constructor, so changing a number
        // here requires changing the matching bindings index below.
        sViewsWithIds.put(R.id.textViewAgreement, 1);
        sViewsWithIds.put(R.id.agreementCheckBox, 2);
        sViewsWithIds.put(R.id.agreementError, 3);
        sViewsWithIds.put(R.id.checkboxAgreement, 4);
        sViewsWithIds.put(R.id.textViewWalletAgreementErrorText, 5);
        sViewsWithIds.put(R.id.buttonActivateAgreement, 6);
    }

    public final MaterialTextView textViewAgreement;
    public final MaterialCheckBox agreementCheckBox;
    public final View agreementError;
    public final MaterialCheckBox checkboxAgreement;
    public final MaterialTextView textViewWalletAgreementErrorText;
    public final MaterialButton buttonActivateAgreement;
    public long mDirtyFlags = -1L;

    public FragmentActivateWalletAgreementBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Seven slots give indices 0 to 6; index 0 is not read into any field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private FragmentActivateWalletAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // A slot holding a view of a different type fails with ClassCastException here; a null
        // slot simply leaves the field null.
        this.textViewAgreement = (MaterialTextView) bindings[1];
        this.agreementCheckBox = (MaterialCheckBox) bindings[2];
        this.agreementError = (View) bindings[3];
        this.checkboxAgreement = (MaterialCheckBox) bindings[4];
        this.textViewWalletAgreementErrorText = (MaterialTextView) bindings[5];
        this.buttonActivateAgreement = (MaterialButton) bindings[6];
        root.setTag(null);
        setRootTag(root);
        // invalidateAll runs last so the rebind request sees every field already assigned.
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
