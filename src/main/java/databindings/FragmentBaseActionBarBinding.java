/*
 * Binds the base action bar fragment layout: a container, a stub for screen content and the
 * included toolbar binding. invalidateAll, hasPendingBindings and executeBindings each handle this
 * binding's own flags and then pass the step on to the toolbar, skipping it when it is null.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_base_action_bar.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBaseActionBarBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public static final IncludedLayouts sIncludes;

    static {
        // Three slots. The include entry says the view at slot 0 holds toolbar_content, bound into
        // slot 1, and the id table puts contentStub at slot 2.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[] {"toolbar_content"}, new int[] {1}, new int[] {R.layout.toolbar_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentStub, 2);
    }

    public final ConstraintLayout container;
    public final ViewStubProxy contentStub;
    public final ToolbarContentBinding toolbar;
    public long mDirtyFlags = -1L;

    public FragmentBaseActionBarBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout container, ViewStubProxy contentStub, ToolbarContentBinding toolbar) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.contentStub = contentStub;
        this.toolbar = toolbar;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Invalidates the toolbar too, so a full rebind of this binding also covers it.
        if (toolbar != null) toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar counts as pending here, so a caller only needs to ask the
        // outer binding.
        if (toolbar != null && toolbar.hasPendingBindings()) return true;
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
        if (toolbar != null) executeBindingsOn(toolbar);
    }

    @NonNull
    public static FragmentBaseActionBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates with attachToParent set to true and no binding component, so the result is
        // already added to parent.
        return inflateInternal(inflater, R.layout.fragment_base_action_bar, parent, true, null);
    }
}
