/*
 * Data-binding class for a payment screen that holds only a web view and binds no variables. The
 * static table gives the web view's id slot 1. The dirty flags follow one cycle: invalidateAll
 * sets every bit, hasPendingBindings reports any set bit, and executeBindings clears them all,
 * because there is nothing to write into the views.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/money_pay_fragment.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class MoneyPayFragmentBinding extends ViewDataBinding {

    /**
     * Maps a view id to its slot index. The web view is the only entry, in slot 1.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webViewMoneyPay, 1);
    }

    public final WebView webViewMoneyPay;
    /**
     * -1L has all 64 bits set, so a new binding reports pending work until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    public MoneyPayFragmentBinding(DataBindingComponent bindingComponent, View root, WebView webViewMoneyPay) {
        super(bindingComponent, root, 0);
        this.webViewMoneyPay = webViewMoneyPay;
    }

    @Override
    public void invalidateAll() {
        // Guarded by the instance lock because Java does not promise that a plain long write is
        // atomic.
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
