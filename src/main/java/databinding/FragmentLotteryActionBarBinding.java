/*
 * Holds the lottery action bar's toolbar and a view-stub proxy, and tracks pending rebinds with
 * one long of dirty flags. invalidateAll sets the flags to -1 and executeBindings clears them. The
 * static inflate builds the layout into a parent; the constructor only stores the views it is
 * given, so the flags stay at -1 until the first executeBindings. No variables or observed fields
 * are handled.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewStubProxy;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.view.CompanyToolbar;

/**
 * Binding for layout/fragment_lottery_action_bar.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentLotteryActionBarBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 1 is the toolbar and slot 2 the stub; slot 0 has no id entry.
        VIEW_IDS.put(R.id.toolbarLotteryActionBar, 1);
        VIEW_IDS.put(R.id.viewStub, 2);
    }

    public final CompanyToolbar toolbarLotteryActionBar;
    /**
     * A ViewStubProxy rather than a view, because the stub's content exists only after the stub is
     * inflated.
     */
    public final ViewStubProxy viewStub;
    public long dirtyFlags = -1L;

    public FragmentLotteryActionBarBinding(DataBindingComponent bindingComponent, View root, CompanyToolbar toolbarLotteryActionBar, ViewStubProxy viewStub) {
        super(bindingComponent, root, 0);
        this.toolbarLotteryActionBar = toolbarLotteryActionBar;
        this.viewStub = viewStub;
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
        synchronized (this) {
            // No variables exist, so the pass only marks the binding clean.
            dirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentLotteryActionBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passes true so the inflated layout is attached to parent, and a null binding component.
        return inflateInternal(inflater, R.layout.fragment_lottery_action_bar, parent, true, null);
    }
}
