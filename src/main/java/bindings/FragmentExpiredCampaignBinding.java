/*
 * Holds the image view, the button and two constraint layouts of the expired campaign layout, all
 * handed in by the caller. The constructor stores them and passes the root to the superclass
 * without looking anything up, tagging the root or invalidating. The dirty flags therefore stay at
 * -1L until executeBindings clears them, and invalidateAll resets them and requests a rebind.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_expired_campaign.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentExpiredCampaignBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMainBottomSheet, 2);
        sViewsWithIds.put(R.id.btnClose, 4);
        sViewsWithIds.put(R.id.btnGoCampaignBottomSheet, 8);
    }

    public final ImageView btnClose;
    public final MaterialButton btnGoCampaignBottomSheet;
    public final ConstraintLayout clMainBottomSheet;
    /**
     * Kept apart from the root passed to the superclass; the constructor stores this one as given
     * and does not compare the two.
     */
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;

    public FragmentExpiredCampaignBinding(DataBindingComponent bindingComponent, View root, ImageView btnClose, MaterialButton btnGoCampaignBottomSheet, ConstraintLayout clMainBottomSheet, ConstraintLayout rootLayout) {
        // There is no mapBindings call, no root tagging and no invalidateAll during construction,
        // so no rebind is requested here.
        super(bindingComponent, root, 0);
        this.btnClose = btnClose;
        this.btnGoCampaignBottomSheet = btnGoCampaignBottomSheet;
        this.clMainBottomSheet = clMainBottomSheet;
        this.rootLayout = rootLayout;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // The rebind request is made outside the lock that guards the flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including straight after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable id is handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags; none of the four views is updated.
            mDirtyFlags = 0;
        }
    }
}
