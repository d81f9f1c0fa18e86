/*
 * Wraps the icon, root and description views of the information view layout as final fields and
 * tracks a dirty-flag word for a binding with no variables. Instances come from inflate, which
 * hands the layout id to the base class, or directly from views the caller supplies. Flag access
 * is locked on the instance.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_information_view.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutInformationViewBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in a bindings array: icon to 1, description to 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.description, 2);
    }

    public final AppCompatImageView icon;
    public final ConstraintLayout rootView;
    public final MaterialTextView description;
    public long mDirtyFlags = -1L;

    /**
     * Stores the given views as-is and does not call invalidateAll, so mDirtyFlags keeps its -1L
     * start value and hasPendingBindings is true until executeBindings runs.
     */
    public LayoutInformationViewBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView icon, ConstraintLayout rootView, MaterialTextView description) {
        super(bindingComponent, root, 0);
        this.icon = icon;
        this.rootView = rootView;
        this.description = description;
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
        // Returns false for every id, since the layout declares no variables to set.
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
    public static LayoutInformationViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes R.layout.layout_information_view and a null binding component to inflateInternal,
        // with attachToRoot forwarded unchanged.
        return inflateInternal(inflater, R.layout.layout_information_view, root, attachToRoot, null);
    }
}
