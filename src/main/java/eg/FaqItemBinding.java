/*
 * Holds the two text views of an FAQ item and a dirty-flag word; the views are supplied by the
 * caller and nothing is ever bound into them. invalidateAll marks all flags dirty and requests a
 * rebind, and executeBindings clears them, which is the whole binding cycle here.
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
 * Binding for layout/item_faq.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FaqItemBinding extends ViewDataBinding {

    /**
     * The id map lists textViewFaq2 in slot 1 and textViewFaq in slot 2, the reverse of the
     * constructor's parameter order.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textViewFaq2, 1);
        viewsWithIds.put(R.id.textViewFaq, 2);
    }

    public final MaterialTextView textViewFaq;
    public final MaterialTextView textViewFaq2;
    public long dirtyFlags = -1L;

    public FaqItemBinding(DataBindingComponent bindingComponent, View root, MaterialTextView textViewFaq, MaterialTextView textViewFaq2) {
        super(bindingComponent, root, 0);
        this.textViewFaq = textViewFaq;
        this.textViewFaq2 = textViewFaq2;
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the word to 0 is what makes hasPendingBindings return false until the next
        // invalidateAll.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
