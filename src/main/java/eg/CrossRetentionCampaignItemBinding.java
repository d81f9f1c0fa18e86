/*
 * Holds the thirteen views of a cross-retention campaign item, including two cards, three images,
 * two linear layouts, four text views and a CrossRetentionProgressIndicator. A 64-bit dirty mask
 * shows whether a rebind is pending. invalidateAll fills it and requests a rebind,
 * hasPendingBindings checks it, and executeBindings empties it. Because no variable or observed
 * field is bound, the views are driven entirely by callers through the public fields.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.common.crossretention.CrossRetentionProgressIndicator;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_cross_retention_campaign.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class CrossRetentionCampaignItemBinding extends ViewDataBinding {

    /**
     * Thirteen ids map to slots 1, 2, 5 to 9, 11 to 13 and 15 to 17; slots 3, 4, 10 and 14 have no
     * id entry.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Map order and constructor order differ: cardViewCrossRetentionCampaignCompletion is the
        // first view argument but takes slot 15, and layoutCrossRetentionCampaign is the seventh
        // argument but slot 1.
        viewsWithIds.put(R.id.layoutCrossRetentionCampaign, 1);
        viewsWithIds.put(R.id.imageViewCrossRetentionNavigateAllCampaigns, 2);
        viewsWithIds.put(R.id.cardViewCrossRetentionCampaign, 5);
        viewsWithIds.put(R.id.imageViewCrossRetentionCampaign2, 6);
        viewsWithIds.put(R.id.layoutCrossRetentionCampaign2, 7);
        viewsWithIds.put(R.id.textViewCrossRetentionCampaign3, 8);
        viewsWithIds.put(R.id.textViewCrossRetentionCampaign2, 9);
        viewsWithIds.put(R.id.textViewCrossRetentionCampaigns, 11);
        viewsWithIds.put(R.id.crossRetentionProgressIndicatorCrossRetentionCampaign, 12);
        viewsWithIds.put(R.id.textViewCrossRetentionCampaign4, 13);
        viewsWithIds.put(R.id.cardViewCrossRetentionCampaignCompletion, 15);
        viewsWithIds.put(R.id.imageViewCrossRetentionCampaign, 16);
        viewsWithIds.put(R.id.textViewCrossRetentionCampaign, 17);
    }

    public final MaterialCardView cardViewCrossRetentionCampaignCompletion;
    public final MaterialCardView cardViewCrossRetentionCampaign;
    /**
     * Typed as the app's own progress indicator class, so the constructor only accepts that type
     * or a subclass for this slot.
     */
    public final CrossRetentionProgressIndicator crossRetentionProgressIndicatorCrossRetentionCampaign;
    public final AppCompatImageView imageViewCrossRetentionNavigateAllCampaigns;
    public final AppCompatImageView imageViewCrossRetentionCampaign;
    public final AppCompatImageView imageViewCrossRetentionCampaign2;
    public final LinearLayout layoutCrossRetentionCampaign;
    public final LinearLayout layoutCrossRetentionCampaign2;
    /**
     * The four text fields use three different types (AppCompatTextView, MaterialTextView and a
     * plain TextView), so a caller cannot swap them freely; each must match its declared type.
     */
    public final AppCompatTextView textViewCrossRetentionCampaigns;
    public final AppCompatTextView textViewCrossRetentionCampaign;
    public final MaterialTextView textViewCrossRetentionCampaign2;
    /**
     * Plain TextView, unlike the other campaign texts.
     */
    public final TextView textViewCrossRetentionCampaign3;
    public final AppCompatTextView textViewCrossRetentionCampaign4;
    /**
     * All bits set at construction, marking the binding as pending.
     */
    public long dirtyFlags = -1L;

    /**
     * Assigns all thirteen views in this signature's order and gives the superclass 0 local
     * fields. Several arguments share a type, such as the two cards, the three images and the two
     * layouts, so swapping them compiles but points fields at the wrong views.
     */
    public CrossRetentionCampaignItemBinding(DataBindingComponent bindingComponent, View root, MaterialCardView cardViewCrossRetentionCampaignCompletion, MaterialCardView cardViewCrossRetentionCampaign, CrossRetentionProgressIndicator crossRetentionProgressIndicatorCrossRetentionCampaign, AppCompatImageView imageViewCrossRetentionNavigateAllCampaigns, AppCompatImageView imageViewCrossRetentionCampaign, AppCompatImageView imageViewCrossRetentionCampaign2, LinearLayout layoutCrossRetentionCampaign, LinearLayout layoutCrossRetentionCampaign2, AppCompatTextView textViewCrossRetentionCampaigns, AppCompatTextView textViewCrossRetentionCampaign, MaterialTextView textViewCrossRetentionCampaign2, TextView textViewCrossRetentionCampaign3, AppCompatTextView textViewCrossRetentionCampaign4) {
        super(bindingComponent, root, 0);
        this.cardViewCrossRetentionCampaignCompletion = cardViewCrossRetentionCampaignCompletion;
        this.cardViewCrossRetentionCampaign = cardViewCrossRetentionCampaign;
        this.crossRetentionProgressIndicatorCrossRetentionCampaign = crossRetentionProgressIndicatorCrossRetentionCampaign;
        this.imageViewCrossRetentionNavigateAllCampaigns = imageViewCrossRetentionNavigateAllCampaigns;
        this.imageViewCrossRetentionCampaign = imageViewCrossRetentionCampaign;
        this.imageViewCrossRetentionCampaign2 = imageViewCrossRetentionCampaign2;
        this.layoutCrossRetentionCampaign = layoutCrossRetentionCampaign;
        this.layoutCrossRetentionCampaign2 = layoutCrossRetentionCampaign2;
        this.textViewCrossRetentionCampaigns = textViewCrossRetentionCampaigns;
        this.textViewCrossRetentionCampaign = textViewCrossRetentionCampaign;
        this.textViewCrossRetentionCampaign2 = textViewCrossRetentionCampaign2;
        this.textViewCrossRetentionCampaign3 = textViewCrossRetentionCampaign3;
        this.textViewCrossRetentionCampaign4 = textViewCrossRetentionCampaign4;
    }

    /**
     * Sets every bit while holding the lock, then calls requestRebind once it is released.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * For example, a mask of -1 after construction returns true, and 0 after executeBindings
     * returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observed field change is reported.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the mask; the progress indicator and all other views are left untouched.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
