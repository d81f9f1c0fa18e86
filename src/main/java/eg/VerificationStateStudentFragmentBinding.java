/*
 * Binds a screen of fourteen id-keyed views, among them image views, text views, two cards, a
 * recycler view and five views held only as plain View. The public constructor has mapBindings
 * collect views into a 15-slot array. The private one casts slots 1 to 14 into fields, clears and
 * resets the root tag, then calls invalidateAll so that the dirty-flag word is fully set. A static
 * bind helper reaches the class through the base bind with this layout's id.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_verification_state_student.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class VerificationStateStudentFragmentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Fourteen ids take slots 1 to 14 in one unbroken run, and the private constructor reads
        // them in this same order.
        sViewsWithIds.put(R.id.crossRetention, 1);
        sViewsWithIds.put(R.id.brandCampaigns, 2);
        sViewsWithIds.put(R.id.campaignHeader, 3);
        sViewsWithIds.put(R.id.campaignsComposeView, 4);
        sViewsWithIds.put(R.id.navigateBack, 5);
        sViewsWithIds.put(R.id.profile, 6);
        sViewsWithIds.put(R.id.detailsAndConditions, 7);
        sViewsWithIds.put(R.id.appBar, 8);
        sViewsWithIds.put(R.id.guides, 9);
        sViewsWithIds.put(R.id.titleText, 10);
        sViewsWithIds.put(R.id.descriptionText, 11);
        sViewsWithIds.put(R.id.statusCard, 12);
        sViewsWithIds.put(R.id.statusIcon, 13);
        sViewsWithIds.put(R.id.cardContainer, 14);
    }

    public final View crossRetention;
    public final View brandCampaigns;
    public final View campaignHeader;
    public final View campaignsComposeView;
    public final AppCompatImageView navigateBack;
    public final AppCompatImageView profile;
    public final MaterialTextView detailsAndConditions;
    public final View appBar;
    public final RecyclerView guides;
    public final TextView titleText;
    public final AppCompatTextView descriptionText;
    public final MaterialCardView statusCard;
    public final AppCompatImageView statusIcon;
    public final MaterialCardView cardContainer;
    public long mDirtyFlags = -1L;

    public VerificationStateStudentFragmentBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fifteen slots give indexes 0 to 14, exactly covering the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }

    private VerificationStateStudentFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Five views, this one, the next three and appBar, are cast only to View, so they accept
        // any view type in their slots. The rest throw ClassCastException if their slot holds
        // another type.
        this.crossRetention = (View) bindings[1];
        this.brandCampaigns = (View) bindings[2];
        this.campaignHeader = (View) bindings[3];
        this.campaignsComposeView = (View) bindings[4];
        this.navigateBack = (AppCompatImageView) bindings[5];
        this.profile = (AppCompatImageView) bindings[6];
        this.detailsAndConditions = (MaterialTextView) bindings[7];
        this.appBar = (View) bindings[8];
        this.guides = (RecyclerView) bindings[9];
        this.titleText = (TextView) bindings[10];
        this.descriptionText = (AppCompatTextView) bindings[11];
        this.statusCard = (MaterialCardView) bindings[12];
        this.statusIcon = (AppCompatImageView) bindings[13];
        this.cardContainer = (MaterialCardView) bindings[14];
        // Clearing the tag and calling setRootTag come before invalidateAll, which runs only after
        // all fourteen final fields are assigned.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // For example, -1 right after construction returns true, and 0 after executeBindings
            // returns false.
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
    public static VerificationStateStudentFragmentBinding bind(@NonNull View view) {
        // Passes a null binding component with this layout's resource id and casts the base result
        // to this class.
        return (VerificationStateStudentFragmentBinding) bind(null, view, R.layout.fragment_verification_state_student);
    }
}
