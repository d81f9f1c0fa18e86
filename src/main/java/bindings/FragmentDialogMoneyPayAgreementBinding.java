/*
 * Exposes the confirm button, title text and web view of the money-pay agreement dialog, reached
 * in one of two ways. One public constructor takes views the caller has already found and stores
 * them without touching the root's tag or the dirty state. The other runs mapBindings with a null
 * id table, finds the three views by id under the root, tags the root and invalidates. Either way
 * the binding takes no variables, and a rebind only clears the flags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import android.webkit.WebView;
import com.branotra.sm.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_dialog_money_pay_agreement.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentDialogMoneyPayAgreementBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * -1L marks every bit dirty, so hasPendingBindings is true until executeBindings clears it;
     * the view-taking constructor leaves it at this value without requesting a rebind.
     */
    public long mDirtyFlags = -1L;

    // Views MoneyPayAgreementDialogFragment reads (root is the MaterialCardView of the layout).
    public MaterialButton buttonConfirmMoneyPayAgreement;
    public MaterialTextView textViewTitleMoneyPayAgreement;
    public WebView webView;

    /** Built from views the caller has already resolved (the fragment checks each required id itself). */
    public FragmentDialogMoneyPayAgreementBinding(MaterialCardView root, MaterialButton buttonConfirmMoneyPayAgreement,
            MaterialTextView textViewTitleMoneyPayAgreement, WebView webView) {
        // Passes a null binding component; the root is not retagged and invalidateAll is not
        // called, so no rebind is requested from this path.
        super(null, root, 0);
        this.buttonConfirmMoneyPayAgreement = buttonConfirmMoneyPayAgreement;
        this.textViewTitleMoneyPayAgreement = textViewTitleMoneyPayAgreement;
        this.webView = webView;
    }

    public FragmentDialogMoneyPayAgreementBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // With sViewsWithIds null and one slot requested, the array carries no views for this
        // class; the private constructor looks them up by id instead.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private FragmentDialogMoneyPayAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // findViewById searches the root and its descendants and returns null for an id it does
        // not find; the result is stored without a check.
        this.buttonConfirmMoneyPayAgreement = root.findViewById(R.id.buttonConfirmMoneyPayAgreement);
        this.textViewTitleMoneyPayAgreement = root.findViewById(R.id.textViewTitleMoneyPayAgreement);
        this.webView = root.findViewById(R.id.webView);
        // Tagging and invalidation follow the three lookups, so the fields are set before the
        // first rebind is requested.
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
            // Any set bit means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; the views get no bound values.
            mDirtyFlags = 0;
        }
    }
}
