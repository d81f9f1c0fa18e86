/*
 * Binds the web help screen by resolving two WebViews and two ConstraintLayouts from the layout by
 * id. mapBindings fills five slots using sViewsWithIds, the private constructor casts slots 1 to 4
 * into final fields, tags the root and marks the flags dirty. The flag methods only record whether
 * executeBindings has run since the last invalidateAll.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_help_and_support_web.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentHelpAndSupportWebBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Four ids take slots 1 to 4, e.g. R.id.rootMainContent maps to slot 3; slot 0 stays for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webViewHelpAndSupportWeb, 1);
        sViewsWithIds.put(R.id.webView, 2);
        sViewsWithIds.put(R.id.rootMainContent, 3);
        sViewsWithIds.put(R.id.contentContainer, 4);
    }

    public final WebView webViewHelpAndSupportWeb;
    public final WebView webView;
    public final ConstraintLayout rootMainContent;
    public final ConstraintLayout contentContainer;
    public long mDirtyFlags = -1L;

    public FragmentHelpAndSupportWebBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 5 slots: the root plus the four entries in sViewsWithIds; adding an id here means
        // raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private FragmentHelpAndSupportWebBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast must match the view type in the layout, e.g. slot 3 must be a
        // ConstraintLayout, or construction throws ClassCastException.
        this.webViewHelpAndSupportWeb = (WebView) bindings[1];
        this.webView = (WebView) bindings[2];
        this.rootMainContent = (ConstraintLayout) bindings[3];
        // Fields are assigned in slot order 1 to 4 before the root tag is set.
        this.contentContainer = (ConstraintLayout) bindings[4];
        root.setTag(null);
        setRootTag(root);
        // Marks all 64 flag bits dirty and asks for a rebind as the last constructor step.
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
