/*
 * Holds the agreement dialog's image view, title text view and web view, and tracks whether a
 * rebind is pending. The public constructor has mapBindings fill a four-slot array from the id
 * table. The private constructor then casts slots 1 to 3 into the final fields, tags the root and
 * marks everything dirty. setVariable accepts nothing, so executing the bindings only clears the
 * flags.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.appcompat.widget.AppCompatImageView;
import com.google.android.material.textview.MaterialTextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_dialog_agreement.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentDialogAgreementBinding extends ViewDataBinding {

    /**
     * Maps each view id to its index in the bindings array; slot 0 has no id, and the fields read
     * only indices 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeImageView, 1);
        sViewsWithIds.put(R.id.titleTextView, 2);
        sViewsWithIds.put(R.id.webViewAgreement, 3);
    }

    public final AppCompatImageView closeImageView;
    public final MaterialTextView titleTextView;
    public final WebView webViewAgreement;
    /**
     * Dirty bits: -1L sets all 64 bits, so a new binding starts out pending, and 0 means nothing
     * is pending. The methods below read and write it under the binding's own lock.
     */
    public long mDirtyFlags = -1L;

    public FragmentDialogAgreementBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks for 4 slots, the highest index 3 in sViewsWithIds plus slot 0, so bindings[3] is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentDialogAgreementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.closeImageView = (AppCompatImageView) bindings[1];
        this.titleTextView = (MaterialTextView) bindings[2];
        this.webViewAgreement = (WebView) bindings[3];
        // The root's tag is cleared and reset only after the three fields are assigned, and
        // invalidateAll comes last, so a rebind is requested with every field in place.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // requestRebind is called after the synchronized block ends, so the lock is not held
        // during that call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending; once executeBindings zeroes the flags, this
            // returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled, so every call reports that nothing was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view takes a bound value, so executing only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentDialogAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates fragment_dialog_agreement through inflateInternal with no binding component,
        // passing attachToRoot through unchanged.
        return inflateInternal(inflater, R.layout.fragment_dialog_agreement, root, attachToRoot, null);
    }
}
