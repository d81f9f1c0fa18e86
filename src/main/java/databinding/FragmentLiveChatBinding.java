/*
 * Holds a chat WebView and the root ConstraintLayout. Both are handed straight to the constructor,
 * which does no lookup and never calls invalidateAll. The dirty-flag word starts at -1 from its
 * initializer, so hasPendingBindings returns true until executeBindings clears it.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_live_chat.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentLiveChatBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.liveChatWebView, 1);
    }

    public final WebView liveChatWebView;
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1L;

    /**
     * Stores the given views as they are; nothing here checks them for null or matches them
     * against ids.
     */
    public FragmentLiveChatBinding(DataBindingComponent bindingComponent, View root, WebView liveChatWebView, ConstraintLayout rootLayout) {
        super(bindingComponent, root, 0);
        this.liveChatWebView = liveChatWebView;
        this.rootLayout = rootLayout;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets all 64 bits, the same value the field starts with.
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // This is the only place the flags return to zero.
            dirtyFlags = 0;
        }
    }
}
