/*
 * Holds the views of the campaigns screen: two scroll containers, three LinearLayouts and a
 * ConstraintLayout, three images, title, description, count and cross-retention texts, two
 * RecyclerViews, a PeltedorView and a nested EcosystemMoneyDiscountBinding. No data is bound. The
 * only state is mDirtyFlags, which invalidateAll sets to all ones, executeBindings clears and
 * hasPendingBindings tests. The nested ecosystemBinding is stored as a field only; none of the
 * three flag methods forwards to it, so its rebinding is not tied to this one.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.fentavio.peltedor.PeltedorView;
import com.google.android.material.textview.MaterialTextView;
import viewbindings.EcosystemMoneyDiscountBinding;

/**
 * Binding for layout/fragment_campaigns.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentCampaignsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen ids take slots 3 to 17 and 19; slots 0, 1, 2 and 18 have no id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewCampaigns2, 3);
        sViewsWithIds.put(R.id.peltedorViewCampaigns, 4);
        sViewsWithIds.put(R.id.scrollViewCampaigns, 5);
        sViewsWithIds.put(R.id.layoutCampaigns3, 6);
        sViewsWithIds.put(R.id.imageViewCampaigns2, 7);
        sViewsWithIds.put(R.id.textViewStudentBrandCampaignsTitle, 8);
        sViewsWithIds.put(R.id.layoutCampaigns2, 9);
        sViewsWithIds.put(R.id.imageViewCampaigns, 10);
        sViewsWithIds.put(R.id.textViewCrossRetentionCampaigns, 11);
        sViewsWithIds.put(R.id.layoutCampaigns, 12);
        sViewsWithIds.put(R.id.imageViewCrossRetentionNavigateAllCampaigns, 13);
        sViewsWithIds.put(R.id.textViewCampaignsCount, 14);
        sViewsWithIds.put(R.id.recyclerViewCampaigns, 15);
        sViewsWithIds.put(R.id.recyclerViewStudentBrandCampaigns, 16);
        sViewsWithIds.put(R.id.layoutStudentBrandCampaigns, 17);
        sViewsWithIds.put(R.id.textViewStudentBrandCampaignsDescription, 19);
    }

    public final HorizontalScrollView scrollViewCampaigns;
    public final ConstraintLayout layoutStudentBrandCampaigns;
    public final AppCompatImageView imageViewCrossRetentionNavigateAllCampaigns;
    public final LinearLayout layoutCampaigns;
    public final MaterialTextView textViewCampaignsCount;
    /**
     * Held as another binding, not a view; unlike the include in
     * FragmentBottomSheetUseMoneyPointsBinding, it is not registered through an sIncludes table
     * here.
     */
    public final EcosystemMoneyDiscountBinding ecosystemBinding;
    public final AppCompatImageView imageViewCampaigns;
    public final LinearLayout layoutCampaigns2;
    public final MaterialTextView textViewCrossRetentionCampaigns;
    public final NestedScrollView scrollViewCampaigns2;
    public final RecyclerView recyclerViewStudentBrandCampaigns;
    public final PeltedorView peltedorViewCampaigns;
    public final AppCompatImageView imageViewCampaigns2;
    public final LinearLayout layoutCampaigns3;
    public final MaterialTextView textViewStudentBrandCampaignsTitle;
    public final MaterialTextView textViewStudentBrandCampaignsDescription;
    public final RecyclerView recyclerViewCampaigns;
    /**
     * -1L sets every bit, so a new instance reports pending bindings until executeBindings first
     * runs.
     */
    public long mDirtyFlags = -1L;

    /**
     * Seventeen views follow bindingComponent and root, in an order unrelated to the slot numbers
     * above. Callers must match this parameter list exactly, because each argument is stored in
     * its same-named field.
     */
    public FragmentCampaignsBinding(DataBindingComponent bindingComponent, View root, HorizontalScrollView scrollViewCampaigns, ConstraintLayout layoutStudentBrandCampaigns, AppCompatImageView imageViewCrossRetentionNavigateAllCampaigns, LinearLayout layoutCampaigns, MaterialTextView textViewCampaignsCount, EcosystemMoneyDiscountBinding ecosystemBinding, AppCompatImageView imageViewCampaigns, LinearLayout layoutCampaigns2, MaterialTextView textViewCrossRetentionCampaigns, NestedScrollView scrollViewCampaigns2, RecyclerView recyclerViewStudentBrandCampaigns, PeltedorView peltedorViewCampaigns, AppCompatImageView imageViewCampaigns2, LinearLayout layoutCampaigns3, MaterialTextView textViewStudentBrandCampaignsTitle, MaterialTextView textViewStudentBrandCampaignsDescription, RecyclerView recyclerViewCampaigns) {
        // Zero local fields, matching an onFieldChange that handles none.
        super(bindingComponent, root, 0);
        this.scrollViewCampaigns = scrollViewCampaigns;
        this.layoutStudentBrandCampaigns = layoutStudentBrandCampaigns;
        this.imageViewCrossRetentionNavigateAllCampaigns = imageViewCrossRetentionNavigateAllCampaigns;
        this.layoutCampaigns = layoutCampaigns;
        this.textViewCampaignsCount = textViewCampaignsCount;
        this.ecosystemBinding = ecosystemBinding;
        this.imageViewCampaigns = imageViewCampaigns;
        this.layoutCampaigns2 = layoutCampaigns2;
        this.textViewCrossRetentionCampaigns = textViewCrossRetentionCampaigns;
        this.scrollViewCampaigns2 = scrollViewCampaigns2;
        this.recyclerViewStudentBrandCampaigns = recyclerViewStudentBrandCampaigns;
        this.peltedorViewCampaigns = peltedorViewCampaigns;
        this.imageViewCampaigns2 = imageViewCampaigns2;
        this.layoutCampaigns3 = layoutCampaigns3;
        this.textViewStudentBrandCampaignsTitle = textViewStudentBrandCampaignsTitle;
        this.textViewStudentBrandCampaignsDescription = textViewStudentBrandCampaignsDescription;
        this.recyclerViewCampaigns = recyclerViewCampaigns;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write is locked; requestRebind is called after the lock is released.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending; after executeBindings the flag is zero and this
            // returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist here, so every id is turned down.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes are never handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Executing evaluates nothing; it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
}
