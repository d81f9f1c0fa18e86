/*
 * Holds direct references to an icon image and two text views of a campaign task row, plus a
 * ConstraintLayout field, and tracks one dirty-flag word whose only states in this class are
 * all-set and cleared. Nothing is bound into the views: no variable is accepted, no field change
 * is observed, and executeBindings only clears the flags. The usual sequence is invalidateAll,
 * which sets the flags and asks the base class to rebind, then executeBindings, after which
 * hasPendingBindings reports false.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Binding for layout/item_ecosystem_campaign_task.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class EcosystemCampaignTaskItemBinding extends ViewDataBinding {

    /**
     * Maps view ids to slot numbers 1, 2 and 4; rootView and the absent slots 0 and 3 have no
     * entry here.
     */
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageViewEcoSystemCampaignTaskIcon, 1);
        viewsWithIds.put(R.id.textViewEcoSystemCampaignTaskTitle, 2);
        viewsWithIds.put(R.id.textViewEcoSystemCampaignTaskState, 4);
    }

    public final ConstraintLayout rootView;
    public final ShapeableImageView imageViewEcoSystemCampaignTaskIcon;
    public final AppCompatTextView textViewEcoSystemCampaignTaskState;
    public final AppCompatTextView textViewEcoSystemCampaignTaskTitle;
    /**
     * -1L sets all 64 bits, so a new instance reports pending bindings until executeBindings first
     * runs; the constructor never calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    /**
     * Views are taken positionally, and the two text views share a type, so swapping the state and
     * title arguments compiles but leaves each field pointing at the other view.
     */
    public EcosystemCampaignTaskItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootView, ShapeableImageView imageViewEcoSystemCampaignTaskIcon, AppCompatTextView textViewEcoSystemCampaignTaskState, AppCompatTextView textViewEcoSystemCampaignTaskTitle) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.imageViewEcoSystemCampaignTaskIcon = imageViewEcoSystemCampaignTaskIcon;
        this.textViewEcoSystemCampaignTaskState = textViewEcoSystemCampaignTaskState;
        this.textViewEcoSystemCampaignTaskTitle = textViewEcoSystemCampaignTaskTitle;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }
}
