/*
 * Keeps a text view and a plain View from an FAQ redirect item together with a dirty-flag word. No
 * data flows into the views; the class only tracks whether a rebind is pending, set by
 * invalidateAll and cleared by executeBindings.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_faq_redirect.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FaqRedirectItemBinding extends ViewDataBinding {

    /**
     * Only slots 2 and 3 are keyed by id here, for the text view and the plain View; slots 0 and 1
     * have no entry.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textViewFaqRedirect, 2);
        viewsWithIds.put(R.id.viewFaqRedirect, 3);
    }

    public final View viewFaqRedirect;
    public final MaterialTextView textViewFaqRedirect;
    public long dirtyFlags = -1L;

    /**
     * viewFaqRedirect is typed as View, so any view subclass is accepted for that argument.
     */
    public FaqRedirectItemBinding(DataBindingComponent bindingComponent, View root, View viewFaqRedirect, MaterialTextView textViewFaqRedirect) {
        super(bindingComponent, root, 0);
        this.viewFaqRedirect = viewFaqRedirect;
        this.textViewFaqRedirect = textViewFaqRedirect;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variable id is recognised, so every call reports false and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
