/*
 * Binds the selected-time layout: a title text view plus two included containers, each wrapped in
 * its own view binding. mapBindings fills a 4-slot array using sViewsWithIds. The constructor
 * casts slot 1 and passes slots 2 and 3 to the instant and scheduled bind methods. Those methods
 * throw if a required child is missing, so construction fails rather than leaving null fields. The
 * flags then follow the shared cycle.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_checkout_select_time_selected.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutCheckoutSelectTimeSelectedBinding extends ViewDataBinding {

    /**
     * Slot 1 is the title, and slots 2 and 3 are the two include containers.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewTitle, 1);
        sViewsWithIds.put(R.id.layoutCheckoutSelectTimeSelectedInstantDelivery, 2);
        sViewsWithIds.put(R.id.layoutCheckoutSelectTimeSelectedScheduledDelivery, 3);
    }

    public final MaterialTextView textViewTitle;
    public final LayoutCheckoutSelectTimeInstantDeliveryBinding layoutCheckoutSelectTimeSelectedInstantDelivery;
    public final LayoutCheckoutSelectTimeScheduledDeliveryBinding layoutCheckoutSelectTimeSelectedScheduledDelivery;
    /**
     * Covers only this binding. The two nested view bindings keep no dirty state.
     */
    public long mDirtyFlags = -1L;

    public LayoutCheckoutSelectTimeSelectedBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 4 slots: the three mapped views plus an unread slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private LayoutCheckoutSelectTimeSelectedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.textViewTitle = (MaterialTextView) bindings[1];
        // bind casts the container to ConstraintLayout and checks its three required views. A
        // failure throws out of this constructor.
        this.layoutCheckoutSelectTimeSelectedInstantDelivery = LayoutCheckoutSelectTimeInstantDeliveryBinding.bind((View) bindings[2]);
        // The scheduled container is checked for its four views in the same way. This runs only
        // after the instant-delivery part has bound successfully.
        this.layoutCheckoutSelectTimeSelectedScheduledDelivery = LayoutCheckoutSelectTimeScheduledDeliveryBinding.bind((View) bindings[3]);
        root.setTag(null);
        setRootTag(root);
        // Marks everything dirty after both nested bindings exist.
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
        // Returns false for every id, because no variables are declared.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags only. Neither nested binding is touched, because they are plain
            // view bindings.
            mDirtyFlags = 0;
        }
    }
}
