/*
 * Binds the cross-retention detail screen: titles, body and timing texts, two web views for
 * conditions and earning goal, logos, a banner, spacers and a custom progress indicator.
 * mapBindings fills a 22-slot array from the id table, and the private constructor casts each slot
 * to its field type. Slot 1 is wrapped in its own CrossRetentionCompletionProgressBinding rather
 * than stored as a raw view. After the fields are set, the root is tagged and the binding
 * invalidated. The static bind(View) resolves an existing view to this type through the base
 * class.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.branotra.sm.ui.common.crossretention.CrossRetentionProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_cross_retention_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentCrossRetentionDetailBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Twenty-one ids fill slots 1 to 21 contiguously, so every slot the constructor reads has
        // an id mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.crossRetentionCompletionProgressBar, 1);
        sViewsWithIds.put(R.id.constraintLayoutCrossRetentionTopImageAndButton, 2);
        sViewsWithIds.put(R.id.textViewCrossRetentionDescription, 3);
        sViewsWithIds.put(R.id.buttonCrossRetentionDetail, 4);
        sViewsWithIds.put(R.id.crossRetentionProgressIndicator, 5);
        sViewsWithIds.put(R.id.textViewCrossRetentionTotalEarningText, 6);
        sViewsWithIds.put(R.id.webViewCrossRetentionCampaignConditions, 7);
        sViewsWithIds.put(R.id.webViewCrossRetentionCampaignEarningGoal, 8);
        sViewsWithIds.put(R.id.cardViewCrossRetentionCompanyLogo, 9);
        sViewsWithIds.put(R.id.coordinatorLayoutCrossRetentionMain, 10);
        sViewsWithIds.put(R.id.imageViewCrossRetentionBanner, 11);
        sViewsWithIds.put(R.id.viewDivider, 12);
        sViewsWithIds.put(R.id.viewCrossRetentionCampaignConditionsSpacer, 13);
        sViewsWithIds.put(R.id.viewCrossRetentionCampaignEarningGoalSpacer, 14);
        sViewsWithIds.put(R.id.imageViewCrossRetentionCompanyLogo, 15);
        sViewsWithIds.put(R.id.textViewCrossRetentionRemainingTime, 16);
        sViewsWithIds.put(R.id.textViewCrossRetentionBody, 17);
        sViewsWithIds.put(R.id.cardViewCrossRetentionSponsoredLogo, 18);
        sViewsWithIds.put(R.id.textViewCrossRetentionSponsoredTitle, 19);
        sViewsWithIds.put(R.id.imageViewCrossRetentionSponsoredLogo, 20);
        sViewsWithIds.put(R.id.textViewCrossRetentionTitle, 21);
    }

    public final CrossRetentionCompletionProgressBinding crossRetentionCompletionProgressBar;
    public final ConstraintLayout constraintLayoutCrossRetentionTopImageAndButton;
    public final MaterialTextView textViewCrossRetentionDescription;
    public final MaterialButton buttonCrossRetentionDetail;
    public final CrossRetentionProgressIndicator crossRetentionProgressIndicator;
    public final MaterialTextView textViewCrossRetentionTotalEarningText;
    public final WebView webViewCrossRetentionCampaignConditions;
    public final WebView webViewCrossRetentionCampaignEarningGoal;
    public final MaterialCardView cardViewCrossRetentionCompanyLogo;
    public final ConstraintLayout coordinatorLayoutCrossRetentionMain;
    public final AppCompatImageView imageViewCrossRetentionBanner;
    public final View viewDivider;
    public final View viewCrossRetentionCampaignConditionsSpacer;
    public final View viewCrossRetentionCampaignEarningGoalSpacer;
    public final AppCompatImageView imageViewCrossRetentionCompanyLogo;
    public final MaterialTextView textViewCrossRetentionRemainingTime;
    public final MaterialTextView textViewCrossRetentionBody;
    public final MaterialCardView cardViewCrossRetentionSponsoredLogo;
    public final MaterialTextView textViewCrossRetentionSponsoredTitle;
    public final AppCompatImageView imageViewCrossRetentionSponsoredLogo;
    public final MaterialTextView textViewCrossRetentionTitle;
    public long mDirtyFlags = -1L;

    public FragmentCrossRetentionDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A size of 22 gives indices 0 to 21. The highest slot in the table is 21, so the array
        // must be at least one larger.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentCrossRetentionDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The view in slot 1 is passed to CrossRetentionCompletionProgressBinding.bind. The field
        // therefore holds a nested binding for that included layout, not the view itself.
        this.crossRetentionCompletionProgressBar = CrossRetentionCompletionProgressBinding.bind((View) bindings[1]);
        this.constraintLayoutCrossRetentionTopImageAndButton = (ConstraintLayout) bindings[2];
        this.textViewCrossRetentionDescription = (MaterialTextView) bindings[3];
        this.buttonCrossRetentionDetail = (MaterialButton) bindings[4];
        // The cast requires the view at this id to be a CrossRetentionProgressIndicator. Any other
        // class throws ClassCastException during construction.
        this.crossRetentionProgressIndicator = (CrossRetentionProgressIndicator) bindings[5];
        this.textViewCrossRetentionTotalEarningText = (MaterialTextView) bindings[6];
        this.webViewCrossRetentionCampaignConditions = (WebView) bindings[7];
        this.webViewCrossRetentionCampaignEarningGoal = (WebView) bindings[8];
        this.cardViewCrossRetentionCompanyLogo = (MaterialCardView) bindings[9];
        this.coordinatorLayoutCrossRetentionMain = (ConstraintLayout) bindings[10];
        this.imageViewCrossRetentionBanner = (AppCompatImageView) bindings[11];
        this.viewDivider = (View) bindings[12];
        this.viewCrossRetentionCampaignConditionsSpacer = (View) bindings[13];
        this.viewCrossRetentionCampaignEarningGoalSpacer = (View) bindings[14];
        this.imageViewCrossRetentionCompanyLogo = (AppCompatImageView) bindings[15];
        this.textViewCrossRetentionRemainingTime = (MaterialTextView) bindings[16];
        this.textViewCrossRetentionBody = (MaterialTextView) bindings[17];
        this.cardViewCrossRetentionSponsoredLogo = (MaterialCardView) bindings[18];
        this.textViewCrossRetentionSponsoredTitle = (MaterialTextView) bindings[19];
        this.imageViewCrossRetentionSponsoredLogo = (AppCompatImageView) bindings[20];
        this.textViewCrossRetentionTitle = (MaterialTextView) bindings[21];
        // Runs only after every field is assigned, so the root tag is cleared and the root
        // registered on a fully built binding.
        root.setTag(null);
        setRootTag(root);
        // Requests the first rebind. executeBindings then resets the flags, and hasPendingBindings
        // becomes false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets every flag bit, so a partial dirty state is never left after invalidation.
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

    @NonNull
    public static FragmentCrossRetentionDetailBinding bind(@NonNull View view) {
        return (FragmentCrossRetentionDetailBinding) bind(null, view, R.layout.fragment_cross_retention_detail);
    }
}
