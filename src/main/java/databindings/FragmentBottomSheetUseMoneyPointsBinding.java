/*
 * Holds the views of the use-money-points bottom sheet, including a nested binding for the
 * included use_money_points_content layout. A single long, mDirtyFlags, records whether a rebind
 * is due: invalidateAll sets every bit, executeBindings clears it, and hasPendingBindings reports
 * true while any bit is set. Each of those three methods also forwards to moneyPointsContent, so
 * the outer sheet and its include are marked, queried and rebound together. The binding takes no
 * variables and observes no fields.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/fragment_bottom_sheet_use_money_points.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetUseMoneyPointsBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public static final IncludedLayouts sIncludes;

    static {
        // Registers the one include: the use_money_points_content layout, hung off index 0 with
        // its binding in slot 1.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[] {"use_money_points_content"}, new int[] {1}, new int[] {R.layout.use_money_points_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewUseMoneyPoints, 6);
    }

    public final LinearLayout rootLayout;
    public final UseMoneyPointsContentBinding moneyPointsContent;
    public final TextView textViewUseMoneyPoints;
    /**
     * -1L sets all 64 bits, so a new instance reports pending bindings until its first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentBottomSheetUseMoneyPointsBinding(DataBindingComponent bindingComponent, View root, LinearLayout rootLayout, UseMoneyPointsContentBinding moneyPointsContent, TextView textViewUseMoneyPoints) {
        super(bindingComponent, root, 0);
        this.rootLayout = rootLayout;
        this.moneyPointsContent = moneyPointsContent;
        this.textViewUseMoneyPoints = textViewUseMoneyPoints;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        if (moneyPointsContent != null) moneyPointsContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean outer flag is not enough: pending work in the included binding still counts, and
        // a null child is treated as clean.
        if (moneyPointsContent != null && moneyPointsContent.hasPendingBindings()) return true;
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
        if (moneyPointsContent != null) executeBindingsOn(moneyPointsContent);
    }
}
