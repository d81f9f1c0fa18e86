/*
 * Binds the base fragment layout: a FrameLayout container plus a view stub for the screen's
 * content. It has no variables or observed fields, so apart from the static inflate helper its
 * methods only set, read and clear mDirtyFlags.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_base.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBaseBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the stub is found by id, in slot 1. The container is passed to the constructor
        // directly.
        sViewsWithIds.put(R.id.contentStub, 1);
    }

    public final FrameLayout container;
    public final ViewStubProxy contentStub;
    public long mDirtyFlags = -1L;

    /**
     * Stores the views as given. It neither tags the root nor calls invalidateAll, so the flags
     * stay at their starting -1 until executeBindings runs.
     */
    public FragmentBaseBinding(DataBindingComponent bindingComponent, View root, FrameLayout container, ViewStubProxy contentStub) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.contentStub = contentStub;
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

    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Always attaches the inflated fragment_base layout to parent and uses no binding
        // component.
        return inflateInternal(inflater, R.layout.fragment_base, parent, true, null);
    }
}
