/*
 * Binds the special-campaigns layout: a title, a close button, a campaigns RecyclerView, a
 * continue button and a plain View, plus a static bind(View) entry point for an already-inflated
 * view. Unlike most sibling bindings, it fills an id-to-slot table, placing five view ids at slots
 * 3, 4, 5, 7 and 8. The dirty-flag word follows the usual path: -1L at start and on invalidateAll,
 * a nonzero check in hasPendingBindings, and 0 after executeBindings.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_special_campaigns.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentSpecialCampaignsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 to 2 and 6 have no id entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleTextView, 3);
        sViewsWithIds.put(R.id.closeButton, 4);
        sViewsWithIds.put(R.id.campaignsRecyclerView, 5);
        sViewsWithIds.put(R.id.viewSpecialCampaigns, 7);
        sViewsWithIds.put(R.id.continueCartButton, 8);
    }

    public final View viewSpecialCampaigns;
    public final ImageButton closeButton;
    public final RecyclerView campaignsRecyclerView;
    public final MaterialButton continueCartButton;
    public final MaterialTextView titleTextView;
    public long mDirtyFlags = -1L;

    /**
     * The root comes first and the component fourth, unlike the sibling constructors, so callers
     * must pass arguments in exactly this order.
     */
    public FragmentSpecialCampaignsBinding(View root, View viewSpecialCampaigns, ImageButton closeButton, DataBindingComponent bindingComponent, RecyclerView campaignsRecyclerView, MaterialButton continueCartButton, MaterialTextView titleTextView) {
        super(bindingComponent, root, 0);
        this.viewSpecialCampaigns = viewSpecialCampaigns;
        this.closeButton = closeButton;
        this.campaignsRecyclerView = campaignsRecyclerView;
        this.continueCartButton = continueCartButton;
        this.titleTextView = titleTextView;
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

    /**
     * Delegates to the three-argument bind with a null component and this layout's resource id,
     * then casts the result; a result of another binding type would throw ClassCastException.
     */
    @NonNull
    public static FragmentSpecialCampaignsBinding bind(@NonNull View view) {
        return (FragmentSpecialCampaignsBinding) bind(null, view, R.layout.fragment_special_campaigns);
    }
}
