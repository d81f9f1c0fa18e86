/*
 * Holds views of fragment_all_stores_list: a RecyclerView, a title, a warning TextView, two
 * ConstraintLayout containers and a button. It also offers a static bind(View) that delegates to
 * the base class with this layout's id. The constructor stores the six views as given. The
 * mDirtyFlags mask is -1L at creation and after invalidateAll, and executeBindings clears it
 * without writing to the views.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_all_stores_list.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentAllStoresListBinding extends ViewDataBinding {

    /**
     * Six ids, on slots 1, 2, 6, 7, 9 and 10; slots 3 to 5 and 8 are not mapped.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewWarning, 1);
        sViewsWithIds.put(R.id.constraintLayoutPermissionLocation, 2);
        sViewsWithIds.put(R.id.materialButtonGoSettings, 6);
        sViewsWithIds.put(R.id.constraintLayoutWarning, 7);
        sViewsWithIds.put(R.id.textViewTitle, 9);
        sViewsWithIds.put(R.id.recyclerViewAllStoreList, 10);
    }

    public final ConstraintLayout constraintLayoutWarning;
    public final ConstraintLayout constraintLayoutPermissionLocation;
    public final MaterialButton materialButtonGoSettings;
    public final MaterialTextView textViewTitle;
    public final RecyclerView recyclerViewAllStoreList;
    public final TextView textViewWarning;
    public long mDirtyFlags = -1L;

    /**
     * Each view is stored exactly as passed; nothing is looked up from root.
     */
    public FragmentAllStoresListBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout constraintLayoutWarning, ConstraintLayout constraintLayoutPermissionLocation, MaterialButton materialButtonGoSettings, MaterialTextView textViewTitle, RecyclerView recyclerViewAllStoreList, TextView textViewWarning) {
        super(bindingComponent, root, 0);
        this.constraintLayoutWarning = constraintLayoutWarning;
        this.constraintLayoutPermissionLocation = constraintLayoutPermissionLocation;
        this.materialButtonGoSettings = materialButtonGoSettings;
        this.textViewTitle = textViewTitle;
        this.recyclerViewAllStoreList = recyclerViewAllStoreList;
        this.textViewWarning = textViewWarning;
    }

    /**
     * Sets every dirty bit under the lock, then requests the rebind outside it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again after any
     * invalidateAll.
     */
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

    /**
     * Sends a null DataBindingComponent and R.layout.fragment_all_stores_list to the base class. A
     * result of another binding type makes the cast throw ClassCastException.
     */
    @NonNull
    public static FragmentAllStoresListBinding bind(@NonNull View view) {
        return (FragmentAllStoresListBinding) bind(null, view, R.layout.fragment_all_stores_list);
    }
}
