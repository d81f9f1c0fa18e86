/*
 * Holds a sheet's button and description text. Both public constructors produce a three-slot
 * array, from mapBindings or from the passed views. The private constructor casts slots 1 and 2
 * into fields, tags the root and marks every flag dirty. With no variables or observed fields, the
 * rest only sets, tests and clears mDirtyFlags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_inbox_campaign_info.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentInboxCampaignInfoBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Two ids plus the root slot give the count of 3 used by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.couponInfoButton, 1);
        sViewsWithIds.put(R.id.couponInfoDescriptionTextView, 2);
    }

    public final MaterialButton couponInfoButton;
    public final AppCompatTextView couponInfoDescriptionTextView;
    public long mDirtyFlags = -1L;

    public FragmentInboxCampaignInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    /** The plain view-binding order the campaign info sheet passes: the root, then its views alphabetically. */
    public FragmentInboxCampaignInfoBinding(@NonNull View root, @NonNull MaterialButton couponInfoButton, @NonNull AppCompatTextView couponInfoDescriptionTextView) {
        // Slot 0 stays null because only slots 1 and 2 are read. Both parameters already match
        // slot order, so no reordering is needed.
        this(null, root, new Object[]{null, couponInfoButton, couponInfoDescriptionTextView});
    }

    private FragmentInboxCampaignInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.couponInfoButton = (MaterialButton) bindings[1];
        this.couponInfoDescriptionTextView = (AppCompatTextView) bindings[2];
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizing makes the 64-bit store to mDirtyFlags atomic and visible to other threads.
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction, since the private constructor sets every bit, until
            // executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is refused with false.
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
