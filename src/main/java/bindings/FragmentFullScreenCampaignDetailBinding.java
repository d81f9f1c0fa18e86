/*
 * Holds one image and two text views of the full-screen campaign detail screen, looked up by id
 * into slots 1 to 3. No value is bound to them, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty word.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_full_screen_campaign_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentFullScreenCampaignDetailBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewFullScreenCampaignDetail, 1);
        // textViewFullScreenCampaignDetail2 is slot 2 and textViewFullScreenCampaignDetail is slot
        // 3, the reverse of their name order.
        sViewsWithIds.put(R.id.textViewFullScreenCampaignDetail2, 2);
        sViewsWithIds.put(R.id.textViewFullScreenCampaignDetail, 3);
    }

    public final AppCompatImageView imageViewFullScreenCampaignDetail;
    public final AppCompatTextView textViewFullScreenCampaignDetail;
    public final AppCompatTextView textViewFullScreenCampaignDetail2;
    public long mDirtyFlags = -1L;

    /**
     * Takes textViewFullScreenCampaignDetail before textViewFullScreenCampaignDetail2. Both share
     * a type, so swapping the two arguments compiles but exchanges the views.
     */
    public FragmentFullScreenCampaignDetailBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView imageViewFullScreenCampaignDetail, AppCompatTextView textViewFullScreenCampaignDetail, AppCompatTextView textViewFullScreenCampaignDetail2) {
        super(bindingComponent, root, 0);
        this.imageViewFullScreenCampaignDetail = imageViewFullScreenCampaignDetail;
        this.textViewFullScreenCampaignDetail = textViewFullScreenCampaignDetail;
        this.textViewFullScreenCampaignDetail2 = textViewFullScreenCampaignDetail2;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Requested after the lock is released; the dirty word has already been set to -1L by
        // then.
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
        // No variable exists for this layout's binding; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock keeps this 64-bit write whole for a concurrent reader in
        // hasPendingBindings.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
