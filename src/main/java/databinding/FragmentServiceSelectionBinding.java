/*
 * Gives typed access to the ten views of the service-selection screen, among them an
 * AppbarTextInputLayout search field, an InboxView, a ViewPager2, a RecyclerView and three bare
 * View fields. The class binds no data; it only keeps a dirty-flag word that invalidateAll sets,
 * executeBindings clears and hasPendingBindings checks.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.home.fragment.views.AppbarTextInputLayout;
import com.branotra.sm.ui.home.fragment.views.InboxView;

/**
 * Binding for layout/fragment_service_selection.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentServiceSelectionBinding extends ViewDataBinding {

    /**
     * Null: no id-to-slot table for this layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * Typed as the app's AppbarTextInputLayout, so its own methods are reachable without a cast.
     */
    public final AppbarTextInputLayout textInputLayoutServiceSelectionSearch;
    public final FrameLayout layoutServiceSelection;
    public final InboxView inboxViewServiceSelection;
    public final LinearLayout layoutServiceSelection2;
    public final RecyclerView recyclerViewServiceSelection;
    public final TextView textViewServiceSelection;
    /**
     * Pages appear only once a caller gives this ViewPager2 an adapter; nothing in this class sets
     * one.
     */
    public final ViewPager2 viewPagerServiceSelection;
    public final View viewServiceSelection;
    public final View viewServiceSelection2;
    public final View viewServiceSelection3;
    /**
     * Starts with every bit set and is cleared only by executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * The three trailing View parameters share a type, so their order must match the field order
     * exactly.
     */
    public FragmentServiceSelectionBinding(DataBindingComponent bindingComponent, View root, AppbarTextInputLayout textInputLayoutServiceSelectionSearch, FrameLayout layoutServiceSelection, InboxView inboxViewServiceSelection, LinearLayout layoutServiceSelection2, RecyclerView recyclerViewServiceSelection, TextView textViewServiceSelection, ViewPager2 viewPagerServiceSelection, View viewServiceSelection, View viewServiceSelection2, View viewServiceSelection3) {
        super(bindingComponent, root, 0);
        this.textInputLayoutServiceSelectionSearch = textInputLayoutServiceSelectionSearch;
        this.layoutServiceSelection = layoutServiceSelection;
        this.inboxViewServiceSelection = inboxViewServiceSelection;
        this.layoutServiceSelection2 = layoutServiceSelection2;
        this.recyclerViewServiceSelection = recyclerViewServiceSelection;
        this.textViewServiceSelection = textViewServiceSelection;
        this.viewPagerServiceSelection = viewPagerServiceSelection;
        this.viewServiceSelection = viewServiceSelection;
        this.viewServiceSelection2 = viewServiceSelection2;
        this.viewServiceSelection3 = viewServiceSelection3;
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

    /**
     * No observable fields: every notification returns false without effect.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags and touches no view.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
