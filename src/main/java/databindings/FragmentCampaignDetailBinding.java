/*
 * Holds the views of the campaign detail screen: two ConstraintLayouts, an image, a title,
 * pickup-store and copy-coupon texts, a dismiss image, a divider and a join button. No data
 * expressions are bound, so the class is a set of view references plus one dirty word.
 * invalidateAll fills that word and calls requestRebind, executeBindings empties it, and
 * hasPendingBindings reports whether it is nonzero. FragmentCampaignDetailLandBinding extends this
 * class and forwards its constructor arguments here unchanged.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_campaign_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentCampaignDetailBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Nine ids fill slots 3 to 11 in a row; slots 0 to 2 have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewStudentCampaignDetail, 3);
        sViewsWithIds.put(R.id.textViewStudentCampaignDetailTitle, 4);
        sViewsWithIds.put(R.id.textViewPickupStoreCampaignDetail, 5);
        sViewsWithIds.put(R.id.layoutCampaignDetail, 6);
        sViewsWithIds.put(R.id.viewStudentCampaignDetailDivider, 7);
        sViewsWithIds.put(R.id.buttonStudentCampaignDetailJoin, 8);
        sViewsWithIds.put(R.id.layoutCampaignDetail2, 9);
        sViewsWithIds.put(R.id.imageViewStudentCampaignDetailDismiss, 10);
        sViewsWithIds.put(R.id.textViewStudentCampaignDetailCopyCoupon, 11);
    }

    public final ConstraintLayout layoutCampaignDetail;
    public final MaterialTextView textViewPickupStoreCampaignDetail;
    public final AppCompatImageView imageViewStudentCampaignDetail;
    public final MaterialTextView textViewStudentCampaignDetailTitle;
    public final ConstraintLayout layoutCampaignDetail2;
    public final MaterialTextView textViewStudentCampaignDetailCopyCoupon;
    public final AppCompatImageView imageViewStudentCampaignDetailDismiss;
    public final View viewStudentCampaignDetailDivider;
    public final MaterialButton buttonStudentCampaignDetailJoin;
    /**
     * Starts fully dirty (-1L), so hasPendingBindings is true before the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Parameter order is the contract for subclasses too: FragmentCampaignDetailLandBinding passes
     * its eleven arguments straight through in this order, so reordering here shifts every view
     * into the wrong field there.
     */
    public FragmentCampaignDetailBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutCampaignDetail, MaterialTextView textViewPickupStoreCampaignDetail, AppCompatImageView imageViewStudentCampaignDetail, MaterialTextView textViewStudentCampaignDetailTitle, ConstraintLayout layoutCampaignDetail2, MaterialTextView textViewStudentCampaignDetailCopyCoupon, AppCompatImageView imageViewStudentCampaignDetailDismiss, View viewStudentCampaignDetailDivider, MaterialButton buttonStudentCampaignDetailJoin) {
        super(bindingComponent, root, 0);
        this.layoutCampaignDetail = layoutCampaignDetail;
        this.textViewPickupStoreCampaignDetail = textViewPickupStoreCampaignDetail;
        this.imageViewStudentCampaignDetail = imageViewStudentCampaignDetail;
        this.textViewStudentCampaignDetailTitle = textViewStudentCampaignDetailTitle;
        this.layoutCampaignDetail2 = layoutCampaignDetail2;
        this.textViewStudentCampaignDetailCopyCoupon = textViewStudentCampaignDetailCopyCoupon;
        this.imageViewStudentCampaignDetailDismiss = imageViewStudentCampaignDetailDismiss;
        this.viewStudentCampaignDetailDivider = viewStudentCampaignDetailDivider;
        this.buttonStudentCampaignDetailJoin = buttonStudentCampaignDetailJoin;
    }

    @Override
    public void invalidateAll() {
        // Locking on this pairs with the locked reads and writes in hasPendingBindings and
        // executeBindings.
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
        // No variables are held; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to evaluate, clearing the flag is all that executing does.
            mDirtyFlags = 0;
        }
    }
}
