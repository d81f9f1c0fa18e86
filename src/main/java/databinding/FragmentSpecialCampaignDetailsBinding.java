/*
 * Exposes the special-campaign details screen's title and description text views, its FrameLayout
 * and a NestedScrollView as final fields. Pending work is held in one long: it is -1L at start and
 * after invalidateAll, which then calls requestRebind. hasPendingBindings is true while the long
 * is nonzero, and executeBindings zeroes it without touching any view.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_special_campaign_details.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentSpecialCampaignDetailsBinding extends ViewDataBinding {

    /**
     * No id-to-slot table; the value is null.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final MaterialTextView titleTextView;
    public final FrameLayout rootLayout;
    public final NestedScrollView scrollViewSpecialCampaignDetails;
    public final MaterialTextView descriptionTextView;
    public long mDirtyFlags = -1L;

    /**
     * Passes the component and root up first, then stores each of the four views in its final
     * field.
     */
    public FragmentSpecialCampaignDetailsBinding(DataBindingComponent bindingComponent, View root, MaterialTextView titleTextView, FrameLayout rootLayout, NestedScrollView scrollViewSpecialCampaignDetails, MaterialTextView descriptionTextView) {
        super(bindingComponent, root, 0);
        this.titleTextView = titleTextView;
        this.rootLayout = rootLayout;
        this.scrollViewSpecialCampaignDetails = scrollViewSpecialCampaignDetails;
        this.descriptionTextView = descriptionTextView;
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
        // Any set bit counts: a flag of 0x4, for example, returns true, and only exactly 0 returns
        // false.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no declared variables, every call returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets to 0, so hasPendingBindings returns false until the next invalidateAll.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
