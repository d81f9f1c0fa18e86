/*
 * Holds the nine views of the support screen, among them three ConstraintLayouts, two
 * InformationView rows and a RecyclerView, and tracks pending binds in mDirtyFlags. The
 * constructor stores whatever views it is given, while the static bind entry point hands a view to
 * the inherited bind together with R.layout.fragment_support and casts the result. invalidateAll
 * marks all flags and requests a rebind, executeBindings clears them and hasPendingBindings reads
 * them, each under the lock on this instance. setVariable and onFieldChange accept nothing, so the
 * flags are the only changing state.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.view.InformationView;

/**
 * Binding for layout/fragment_support.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentSupportBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final ConstraintLayout layoutSupport;
    public final ConstraintLayout layoutSupport2;
    public final ConstraintLayout layoutSupport3;
    public final InformationView informationViewSupportContactNumber;
    public final InformationView informationViewHelpAndSupportContactNumber;
    public final Space spaceSupport;
    public final RecyclerView supportRecyclerView;
    public final AppCompatTextView textViewLiveChatTitle;
    public final AppCompatTextView textViewSupportToolTip;
    /**
     * -1L sets all 64 bits; it stays nonzero, and hasPendingBindings stays true, until
     * executeBindings writes 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentSupportBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutSupport, ConstraintLayout layoutSupport2, ConstraintLayout layoutSupport3, InformationView informationViewSupportContactNumber, InformationView informationViewHelpAndSupportContactNumber, Space spaceSupport, RecyclerView supportRecyclerView, AppCompatTextView textViewLiveChatTitle, AppCompatTextView textViewSupportToolTip) {
        super(bindingComponent, root, 0);
        this.layoutSupport = layoutSupport;
        this.layoutSupport2 = layoutSupport2;
        this.layoutSupport3 = layoutSupport3;
        this.informationViewSupportContactNumber = informationViewSupportContactNumber;
        this.informationViewHelpAndSupportContactNumber = informationViewHelpAndSupportContactNumber;
        this.spaceSupport = spaceSupport;
        this.supportRecyclerView = supportRecyclerView;
        this.textViewLiveChatTitle = textViewLiveChatTitle;
        this.textViewSupportToolTip = textViewSupportToolTip;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marked before requestRebind so the rebind request never runs ahead of the dirty
            // state it answers.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock makes this read see the latest write from invalidateAll or executeBindings
            // made on any thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id, as this binding takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the whole bind step; no view is updated here.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentSupportBinding bind(@NonNull View view) {
        // Passes a null DataBindingComponent; the cast throws ClassCastException if the inherited
        // bind returns a binding of another class for this view.
        return (FragmentSupportBinding) bind(null, view, R.layout.fragment_support);
    }
}
