/*
 * Holds the single text view of the blocked-wallet notice and a dirty-flag word. With no variables
 * or observed fields, a bind pass only clears the flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_money_pay_wallet_blocked_user.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutMoneyPayWalletBlockedUserBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The text view's id maps to slot 1 of a bindings array.
        sViewsWithIds.put(R.id.textViewMoneyPayWalletBlockedUser, 1);
    }

    public final MaterialTextView textViewMoneyPayWalletBlockedUser;
    public long mDirtyFlags = -1L;

    /**
     * Stores the passed text view without a lookup or invalidateAll, so mDirtyFlags keeps its -1L
     * start value until executeBindings clears it.
     */
    public LayoutMoneyPayWalletBlockedUserBinding(DataBindingComponent bindingComponent, View root, MaterialTextView textViewMoneyPayWalletBlockedUser) {
        super(bindingComponent, root, 0);
        this.textViewMoneyPayWalletBlockedUser = textViewMoneyPayWalletBlockedUser;
    }

    @Override
    public void invalidateAll() {
        // Setting -1L marks all 64 flag bits dirty; the lock is released before requestRebind.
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
        // No variable ids exist, so false is returned for any input.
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
