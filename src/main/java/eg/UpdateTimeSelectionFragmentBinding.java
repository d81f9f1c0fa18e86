/*
 * Binds a delivery-time update screen with a plain view, a constraint-layout root, description and
 * price text, a custom time selection view and an update button, all handed to the constructor.
 * The static table gives five ids the sparse slots 4, 5, 9, 11 and 12. The dirty-flag word
 * dirtyFlags is the only state the methods share, and a static bind helper goes through the base
 * bind with this layout's resource id.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.common.TimeSelectionView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_update_time_selection.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class UpdateTimeSelectionFragmentBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Slots are sparse: delivery price 4, time description 5, time selection 9, the plain view
        // 11, update button 12; rootView has no entry.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textViewDeliveryPrice, 4);
        viewsWithIds.put(R.id.textViewDeliveryTimeDescription, 5);
        viewsWithIds.put(R.id.timeSelectionView, 9);
        viewsWithIds.put(R.id.viewUpdateTimeSelection, 11);
        viewsWithIds.put(R.id.updateButton, 12);
    }

    public final View viewUpdateTimeSelection;
    public final ConstraintLayout rootView;
    public final MaterialTextView textViewDeliveryTimeDescription;
    public final MaterialTextView textViewDeliveryPrice;
    public final TimeSelectionView timeSelectionView;
    public final MaterialButton updateButton;
    public long dirtyFlags = -1L;

    /**
     * Parameter order differs from slot order, so each argument goes to the field of the same name
     * rather than being placed by slot.
     */
    public UpdateTimeSelectionFragmentBinding(DataBindingComponent bindingComponent, View root, View viewUpdateTimeSelection, ConstraintLayout rootView, MaterialTextView textViewDeliveryTimeDescription, MaterialTextView textViewDeliveryPrice, TimeSelectionView timeSelectionView, MaterialButton updateButton) {
        super(bindingComponent, root, 0);
        this.viewUpdateTimeSelection = viewUpdateTimeSelection;
        this.rootView = rootView;
        this.textViewDeliveryTimeDescription = textViewDeliveryTimeDescription;
        this.textViewDeliveryPrice = textViewDeliveryPrice;
        this.timeSelectionView = timeSelectionView;
        this.updateButton = updateButton;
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
            // Nonzero means pending: -1 from the initializer or invalidateAll gives true, and 0
            // after executeBindings gives false.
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

    @NonNull
    public static UpdateTimeSelectionFragmentBinding bind(@NonNull View view) {
        // Passes null as the binding component. The cast throws ClassCastException if the base
        // returns a different binding class.
        return (UpdateTimeSelectionFragmentBinding) bind(null, view, R.layout.fragment_update_time_selection);
    }
}
