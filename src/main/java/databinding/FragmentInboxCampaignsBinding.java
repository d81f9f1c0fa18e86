/*
 * Holds a list, its empty-state layout and that state's text. Both public constructors produce a
 * four-slot array, one via mapBindings and one from views passed in. The private constructor casts
 * that array into fields before tagging the root and marking every flag dirty. The remaining
 * methods only set, test and clear mDirtyFlags, since the binding has no variables or observed
 * fields.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_inbox_campaigns.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentInboxCampaignsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The three ids take slots 1 to 3 after the root at 0, which is why mapBindings is asked
        // for 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inboxCampaignsRecyclerView, 1);
        sViewsWithIds.put(R.id.emptyInboxCampaignConstraintLayout, 2);
        sViewsWithIds.put(R.id.tvEmptyCampaignText, 3);
    }

    public final RecyclerView inboxCampaignsRecyclerView;
    public final ConstraintLayout emptyInboxCampaignConstraintLayout;
    public final MaterialTextView tvEmptyCampaignText;
    public long mDirtyFlags = -1L;

    public FragmentInboxCampaignsBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    /** The plain view-binding order the inbox campaigns screen passes: the root, then its views alphabetically. */
    public FragmentInboxCampaignsBinding(@NonNull View root, @NonNull ConstraintLayout emptyInboxCampaignConstraintLayout, @NonNull RecyclerView inboxCampaignsRecyclerView, @NonNull MaterialTextView tvEmptyCampaignText) {
        // Parameters arrive alphabetically, but the array is built in slot order, so two of them
        // swap. inboxCampaignsRecyclerView, the second parameter, goes to slot 1;
        // emptyInboxCampaignConstraintLayout, the first, goes to slot 2; tvEmptyCampaignText stays
        // at slot 3. Slot 0 is null since it is never read.
        this(null, root, new Object[]{null, inboxCampaignsRecyclerView, emptyInboxCampaignConstraintLayout, tvEmptyCampaignText});
    }

    private FragmentInboxCampaignsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.inboxCampaignsRecyclerView = (RecyclerView) bindings[1];
        // A slot holding a view of another type would throw ClassCastException on these casts.
        this.emptyInboxCampaignConstraintLayout = (ConstraintLayout) bindings[2];
        this.tvEmptyCampaignText = (MaterialTextView) bindings[3];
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
        // No observed fields exist, so any change notice is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flags, since there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
