/*
 * Holds the six views of the ecosystem detail header row and a dirty-flag word for a binding with
 * no variables. One public constructor takes views the caller has already resolved. The other maps
 * the root with mapBindings, then finds each view by id, tags the root and requests a full rebind.
 * Flag reads and writes are locked on the instance, and executeBindings only clears the flags, so
 * no view values are set here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.branotra.sm.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/layout_header_ecosystem_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutHeaderEcosystemDetailBinding extends ViewDataBinding {

    /**
     * Left null, so mapBindings receives no id-to-slot table for this layout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    /**
     * -1L sets all 64 bits, so hasPendingBindings is true until executeBindings first stores 0.
     */
    public long mDirtyFlags = -1L;
    // Views EcoSystemCampaignAdapter reads for the header row.
    public MaterialButton buttonEcoSystemDetailNavigateCampaignDetail;
    public AppCompatImageView imageViewEcoSystemDetailMoneyIcon;
    public LinearLayoutCompat linearLayoutTasksContainer;
    public AppCompatTextView textViewEcoSystemDetailCompleteTasksEarnMoney;
    public AppCompatTextView textViewEcoSystemDetailMoneyDiscount;
    public AppCompatTextView textViewEcoSystemDetailTasksContinue;

    /** Built by EcoSystemCampaignAdapter from views it has already resolved. */
    public LayoutHeaderEcosystemDetailBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton buttonEcoSystemDetailNavigateCampaignDetail, @NonNull AppCompatImageView imageViewEcoSystemDetailMoneyIcon, @NonNull LinearLayoutCompat linearLayoutTasksContainer, @NonNull AppCompatTextView textViewEcoSystemDetailCompleteTasksEarnMoney, @NonNull AppCompatTextView textViewEcoSystemDetailMoneyDiscount, @NonNull AppCompatTextView textViewEcoSystemDetailTasksContinue) {
        // Passes no binding component and only assigns fields: no root tag is set and
        // invalidateAll is not called.
        super(null, root, 0);
        this.buttonEcoSystemDetailNavigateCampaignDetail = buttonEcoSystemDetailNavigateCampaignDetail;
        this.imageViewEcoSystemDetailMoneyIcon = imageViewEcoSystemDetailMoneyIcon;
        this.linearLayoutTasksContainer = linearLayoutTasksContainer;
        this.textViewEcoSystemDetailCompleteTasksEarnMoney = textViewEcoSystemDetailCompleteTasksEarnMoney;
        this.textViewEcoSystemDetailMoneyDiscount = textViewEcoSystemDetailMoneyDiscount;
        this.textViewEcoSystemDetailTasksContinue = textViewEcoSystemDetailTasksContinue;
    }

    public LayoutHeaderEcosystemDetailBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Asks mapBindings for a one-slot array before delegating; the fields are then filled by
        // id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    private LayoutHeaderEcosystemDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // findViewById searches root and its descendants, giving null for any id the inflated
        // layout lacks.
        this.buttonEcoSystemDetailNavigateCampaignDetail = root.findViewById(R.id.buttonEcoSystemDetailNavigateCampaignDetail);
        this.imageViewEcoSystemDetailMoneyIcon = root.findViewById(R.id.imageViewEcoSystemDetailMoneyIcon);
        this.linearLayoutTasksContainer = root.findViewById(R.id.linearLayoutTasksContainer);
        this.textViewEcoSystemDetailCompleteTasksEarnMoney = root.findViewById(R.id.textViewEcoSystemDetailCompleteTasksEarnMoney);
        this.textViewEcoSystemDetailMoneyDiscount = root.findViewById(R.id.textViewEcoSystemDetailMoneyDiscount);
        this.textViewEcoSystemDetailTasksContinue = root.findViewById(R.id.textViewEcoSystemDetailTasksContinue);
        // The tag is cleared before setRootTag, and invalidateAll runs last so the rebind is
        // requested once every field is assigned.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The lock covers only the flag write; requestRebind is called after it is released.
     */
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
        // No variable ids exist, so every call returns false and stores nothing.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flags to 0; no view property is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
