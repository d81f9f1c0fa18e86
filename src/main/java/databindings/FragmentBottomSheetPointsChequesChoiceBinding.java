/*
 * Exposes the layout, scroll view and expandable list of the points-cheques choice sheet. Two of
 * the three views are registered by id, while the scroll view is only received through the
 * constructor. No variables are bound, and the rebind methods only set or clear the dirty mask.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.checkout.payment.pointcheques.FixFocusErrorNestedScrollView;
import com.branotra.sm.ui.common.expandablerecyclerview.ExpandableRecyclerView;

/**
 * Binding for layout/fragment_bottom_sheet_points_cheques_choice.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetPointsChequesChoiceBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 6 are mapped; slots 0 and 2 to 5 have no id entry.
        sViewsWithIds.put(R.id.layoutPointsChequesChoice, 1);
        sViewsWithIds.put(R.id.recyclerViewPointsChequesChoice, 6);
    }

    public final ConstraintLayout layoutPointsChequesChoice;
    /**
     * Has no id entry in the map above; it reaches the binding only as a constructor argument.
     */
    public final FixFocusErrorNestedScrollView scrollView;
    public final ExpandableRecyclerView recyclerViewPointsChequesChoice;
    public long mDirtyFlags = -1L;

    /**
     * Views arrive in field order (layout, scroll view, list) and are all kept as given.
     */
    public FragmentBottomSheetPointsChequesChoiceBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutPointsChequesChoice, FixFocusErrorNestedScrollView scrollView, ExpandableRecyclerView recyclerViewPointsChequesChoice) {
        super(bindingComponent, root, 0);
        this.layoutPointsChequesChoice = layoutPointsChequesChoice;
        this.scrollView = scrollView;
        this.recyclerViewPointsChequesChoice = recyclerViewPointsChequesChoice;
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

    /**
     * Clears the mask without touching the scroll position or the list contents.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
