/*
 * Binds the toolbar layout: the MaterialToolbar, the navigation, search, favorite and profile
 * icons, the address title and text, and the wrapping views. sViewsWithIds maps these ids to slots
 * 1 to 8, 10 and 11, but the constructor receives the views directly and does not read the map.
 * The rest of the class handles the dirty-flag word: invalidateAll sets every bit and asks for a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether any bit is set.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.appbar.MaterialToolbar;

/**
 * Binding for layout/layout_toolbar.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutToolbarBinding extends ViewDataBinding {

    /**
     * Ten ids take slots 1 to 8, 10 and 11; the constructor's parameters follow their own order,
     * not this slot order.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarToolbar, 1);
        sViewsWithIds.put(R.id.imageViewToolbarStudentVerificationProfile, 2);
        sViewsWithIds.put(R.id.imageViewToolbarFavorite, 3);
        sViewsWithIds.put(R.id.imageViewToolbarSearch, 4);
        sViewsWithIds.put(R.id.layoutToolbar, 5);
        sViewsWithIds.put(R.id.textViewToolbarAddressTitle, 6);
        sViewsWithIds.put(R.id.textViewToolbarAddressText, 7);
        sViewsWithIds.put(R.id.viewToolbar, 8);
        sViewsWithIds.put(R.id.imageViewToolbarNavigateBack, 10);
        sViewsWithIds.put(R.id.viewToolbar2, 11);
    }

    /**
     * Each field is set once from the matching constructor argument; the parameter order begins
     * with viewToolbar and ends with viewToolbar2.
     */
    public final View viewToolbar;
    public final ConstraintLayout layoutToolbar;
    public final ImageView imageViewToolbarSearch;
    public final ImageView imageViewToolbarFavorite;
    public final ImageView imageViewToolbarNavigateBack;
    public final ImageView imageViewToolbarStudentVerificationProfile;
    public final TextView textViewToolbarAddressText;
    public final TextView textViewToolbarAddressTitle;
    public final MaterialToolbar toolbarToolbar;
    public final View viewToolbar2;
    public long mDirtyFlags = -1L;

    /**
     * Ten views follow the root; arguments of the same type, such as the four ImageViews or the
     * two TextViews, can be swapped by mistake without any compile error.
     */
    public LayoutToolbarBinding(DataBindingComponent bindingComponent, View root, View viewToolbar, ConstraintLayout layoutToolbar, ImageView imageViewToolbarSearch, ImageView imageViewToolbarFavorite, ImageView imageViewToolbarNavigateBack, ImageView imageViewToolbarStudentVerificationProfile, TextView textViewToolbarAddressText, TextView textViewToolbarAddressTitle, MaterialToolbar toolbarToolbar, View viewToolbar2) {
        super(bindingComponent, root, 0);
        this.viewToolbar = viewToolbar;
        this.layoutToolbar = layoutToolbar;
        this.imageViewToolbarSearch = imageViewToolbarSearch;
        this.imageViewToolbarFavorite = imageViewToolbarFavorite;
        this.imageViewToolbarNavigateBack = imageViewToolbarNavigateBack;
        this.imageViewToolbarStudentVerificationProfile = imageViewToolbarStudentVerificationProfile;
        this.textViewToolbarAddressText = textViewToolbarAddressText;
        this.textViewToolbarAddressTitle = textViewToolbarAddressTitle;
        this.toolbarToolbar = toolbarToolbar;
        this.viewToolbar2 = viewToolbar2;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting all 64 bits makes hasPendingBindings true until the next executeBindings.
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
        // No variables exist, so every id is declined.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a pass only resets the flags to zero.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
