/*
 * Holds the root ConstraintLayout, the tab strip and the stores-and-favorites view of the pick-up
 * layout, and tracks pending work in one dirty-flag word. The views come in through the
 * constructor, and inflate leaves building the layout to the base class. invalidateAll marks every
 * flag dirty and asks for a rebind, executeBindings clears the flags, and hasPendingBindings
 * reports whether any are set. No variables or observed fields are bound, so setVariable and
 * onFieldChange always return false.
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
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout/layout_pick_up_stores_and_favorites_view.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutPickUpStoresAndFavoritesViewBinding extends ViewDataBinding {

    /**
     * Maps storesTabLayout to slot 1 and viewPickUpStoresFavorites to slot 4; the constructor here
     * takes those views as arguments and does not read this map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storesTabLayout, 1);
        sViewsWithIds.put(R.id.viewPickUpStoresFavorites, 4);
    }

    public final ConstraintLayout rootView;
    public final View viewPickUpStoresFavorites;
    public final TabLayout storesTabLayout;
    /**
     * -1L sets all 64 bits, so a new binding reports pending bindings until executeBindings first
     * sets the word to zero.
     */
    public long mDirtyFlags = -1L;

    public LayoutPickUpStoresAndFavoritesViewBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootView, View viewPickUpStoresFavorites, TabLayout storesTabLayout) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.viewPickUpStoresFavorites = viewPickUpStoresFavorites;
        this.storesTabLayout = storesTabLayout;
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes to mDirtyFlags consistent with readers on other threads;
        // requestRebind is called only after the lock is released.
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
        // There are no expressions to apply, so a pass only marks the binding clean.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Passes a null component, so the returned binding has no DataBindingComponent.
     */
    @NonNull
    public static LayoutPickUpStoresAndFavoritesViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.layout_pick_up_stores_and_favorites_view, root, attachToRoot, null);
    }
}
