/*
 * Gives fragment code typed access to the create-campaign screen's views (progress bar, view
 * flipper, category list, quota cards, texts and buttons) through public final fields. The
 * constructor receives each view already resolved and only stores it. One long field, mDirtyFlags,
 * tracks pending work: invalidateAll sets it and asks for a rebind, hasPendingBindings reports
 * whether it is nonzero, and executeBindings clears it without writing to any view.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ViewFlipper;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_create_campaign.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentCreateCampaignBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot number in a bindings array; the constructor here takes views
     * as arguments and never reads this table.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot numbers have gaps: 3, 4, 8, 10, 11, 20, 22 and 23 have no id here. An array
        // indexed by these slots must still be sized past the largest one, so 27 entries to hold
        // slot 26.
        sViewsWithIds.put(R.id.progressBarCreateCampaign, 1);
        sViewsWithIds.put(R.id.viewSwitcher, 2);
        sViewsWithIds.put(R.id.rvCategories, 5);
        sViewsWithIds.put(R.id.createCampaignButton, 6);
        sViewsWithIds.put(R.id.backImageView, 7);
        sViewsWithIds.put(R.id.textViewCreateCampaign, 9);
        sViewsWithIds.put(R.id.firstQuotaCardView, 12);
        sViewsWithIds.put(R.id.textViewCreateCampaign2, 13);
        sViewsWithIds.put(R.id.secondQuotaCardView, 14);
        sViewsWithIds.put(R.id.textViewCreateCampaign4, 15);
        sViewsWithIds.put(R.id.thirdQuotaCardView, 16);
        sViewsWithIds.put(R.id.textViewCreateCampaign7, 17);
        sViewsWithIds.put(R.id.textViewCreateCampaign3, 18);
        sViewsWithIds.put(R.id.selectCategoryButton, 19);
        sViewsWithIds.put(R.id.closeImageView, 21);
        sViewsWithIds.put(R.id.textViewCreateCampaign5, 24);
        sViewsWithIds.put(R.id.textViewCreateCampaign6, 25);
        sViewsWithIds.put(R.id.startShoppingButton, 26);
    }

    /**
     * Each view field is assigned exactly once, in the constructor. rootLayout has no entry in the
     * id table, so only the constructor argument supplies it.
     */
    public final ImageView backImageView;
    public final MaterialTextView textViewCreateCampaign;
    public final ImageView closeImageView;
    public final CoordinatorLayout rootLayout;
    public final MaterialButton selectCategoryButton;
    public final MaterialCardView firstQuotaCardView;
    public final MaterialTextView textViewCreateCampaign2;
    public final ProgressBar progressBarCreateCampaign;
    public final MaterialTextView textViewCreateCampaign3;
    public final RecyclerView rvCategories;
    public final MaterialCardView secondQuotaCardView;
    public final MaterialTextView textViewCreateCampaign4;
    public final MaterialButton createCampaignButton;
    public final MaterialButton startShoppingButton;
    public final MaterialTextView textViewCreateCampaign5;
    public final MaterialTextView textViewCreateCampaign6;
    public final MaterialCardView thirdQuotaCardView;
    public final MaterialTextView textViewCreateCampaign7;
    public final ViewFlipper viewSwitcher;
    /**
     * -1L sets all 64 bits, so a new instance counts as fully dirty and hasPendingBindings is true
     * before any call.
     */
    public long mDirtyFlags = -1L;

    /**
     * Unlike the mapBindings-based bindings in this package, this constructor neither clears the
     * root tag, nor calls setRootTag, nor calls invalidateAll. It stays dirty only because of the
     * field initializer.
     */
    public FragmentCreateCampaignBinding(DataBindingComponent bindingComponent, View root, ImageView backImageView, MaterialTextView textViewCreateCampaign, ImageView closeImageView, CoordinatorLayout rootLayout, MaterialButton selectCategoryButton, MaterialCardView firstQuotaCardView, MaterialTextView textViewCreateCampaign2, ProgressBar progressBarCreateCampaign, MaterialTextView textViewCreateCampaign3, RecyclerView rvCategories, MaterialCardView secondQuotaCardView, MaterialTextView textViewCreateCampaign4, MaterialButton createCampaignButton, MaterialButton startShoppingButton, MaterialTextView textViewCreateCampaign5, MaterialTextView textViewCreateCampaign6, MaterialCardView thirdQuotaCardView, MaterialTextView textViewCreateCampaign7, ViewFlipper viewSwitcher) {
        super(bindingComponent, root, 0);
        this.backImageView = backImageView;
        this.textViewCreateCampaign = textViewCreateCampaign;
        this.closeImageView = closeImageView;
        this.rootLayout = rootLayout;
        this.selectCategoryButton = selectCategoryButton;
        this.firstQuotaCardView = firstQuotaCardView;
        this.textViewCreateCampaign2 = textViewCreateCampaign2;
        this.progressBarCreateCampaign = progressBarCreateCampaign;
        this.textViewCreateCampaign3 = textViewCreateCampaign3;
        this.rvCategories = rvCategories;
        this.secondQuotaCardView = secondQuotaCardView;
        this.textViewCreateCampaign4 = textViewCreateCampaign4;
        this.createCampaignButton = createCampaignButton;
        this.startShoppingButton = startShoppingButton;
        this.textViewCreateCampaign5 = textViewCreateCampaign5;
        this.textViewCreateCampaign6 = textViewCreateCampaign6;
        this.thirdQuotaCardView = thirdQuotaCardView;
        this.textViewCreateCampaign7 = textViewCreateCampaign7;
        this.viewSwitcher = viewSwitcher;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
