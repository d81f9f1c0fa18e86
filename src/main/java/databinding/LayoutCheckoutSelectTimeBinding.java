/*
 * Binds the outer time-selection layout, whose one mapped child is an included container. The
 * constructor wraps that container in a nested LayoutCheckoutSelectTimeSelectedBinding and passes
 * the same component along. The dirty flags follow the shared cycle, with no variables.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/layout_checkout_select_time.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutCheckoutSelectTimeBinding extends ViewDataBinding {

    /**
     * Slot 1 is the included container. The nested binding, not this table, resolves the views
     * inside it.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutTimeSelected, 1);
    }

    /**
     * The nested binding created for the include. It handles its own views and dirty flags.
     */
    public final LayoutCheckoutSelectTimeSelectedBinding layoutTimeSelected;
    public long mDirtyFlags = -1L;

    public LayoutCheckoutSelectTimeBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A 2-slot array: slot 0 is not read here, and slot 1 holds the include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private LayoutCheckoutSelectTimeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Passing bindingComponent keeps the outer and inner bindings on the same component.
        // Because the constructor runs the nested one's bind calls, a missing required view inside
        // the include fails here.
        this.layoutTimeSelected = new LayoutCheckoutSelectTimeSelectedBinding((View) bindings[1], bindingComponent);
        root.setTag(null);
        setRootTag(root);
        // The outer binding goes dirty only after the nested one is fully built.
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
        // No variables exist, so this returns false. Nothing is forwarded to the nested binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears only this binding's flags. The nested binding keeps its own.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutCheckoutSelectTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Goes through inflateInternal with a null component, which also builds the nested
        // binding.
        return inflateInternal(inflater, R.layout.layout_checkout_select_time, root, attachToRoot, null);
    }
}
