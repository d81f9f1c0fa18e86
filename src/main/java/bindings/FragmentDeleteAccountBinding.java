/*
 * Binds the delete-account screen's content web view and its proceed and cancel buttons. The first
 * public constructor resolves the views through mapBindings. The second accepts them already
 * looked up and packs them into the same slot layout. Both paths reach one private constructor,
 * which casts the slots, tags the root and invalidates.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_delete_account.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentDeleteAccountBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webViewContent, 1);
        sViewsWithIds.put(R.id.buttonProceed, 2);
        sViewsWithIds.put(R.id.buttonCancel, 3);
    }

    public final WebView webViewContent;
    public final MaterialButton buttonProceed;
    public final MaterialButton buttonCancel;
    public long mDirtyFlags = -1L;

    public FragmentDeleteAccountBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /** The views already looked up by the caller (AccountDeleteFragment.inflateBinding). */
    public FragmentDeleteAccountBinding(@NonNull View root, @NonNull MaterialButton buttonCancel, @NonNull MaterialButton buttonProceed, @NonNull WebView webViewContent) {
        // The array follows slot order, not parameter order: slot 0 null, 1 the web view, 2
        // proceed, 3 cancel. This matches the id table, so swapping entries would cross the two
        // button fields. The binding component is null on this path.
        this(null, root, new Object[]{null, webViewContent, buttonProceed, buttonCancel});
    }

    private FragmentDeleteAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.webViewContent = (WebView) bindings[1];
        this.buttonProceed = (MaterialButton) bindings[2];
        this.buttonCancel = (MaterialButton) bindings[3];
        // The same steps follow for both public constructors, so the root is registered and a
        // rebind requested whichever way the views arrived.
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
}
