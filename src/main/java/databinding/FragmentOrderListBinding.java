/*
 * Exposes the twelve views of the order list screen as public final fields, among them a Compose
 * host, a search field, a list and two buttons, and keeps a long of dirty bits for rebind
 * requests. The constructor receives every view already resolved and only stores it; nothing here
 * looks views up. invalidateAll sets all bits and calls requestRebind, and hasPendingBindings
 * reads the bits under the same lock. executeBindings only clears the bits, because no variable is
 * bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_order_list.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentOrderListBinding extends ViewDataBinding {

    /**
     * Holds twelve id-to-slot pairs using slots 3 through 18 with gaps. Slots 0 to 2, 11 and 15 to
     * 17 carry no id here, so a slot number is not a count of views.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.editTextFoodOrderList, 3);
        VIEW_IDS.put(R.id.layoutOrderList2, 4);
        VIEW_IDS.put(R.id.textViewOrderList, 5);
        VIEW_IDS.put(R.id.composeViewOrderList, 6);
        VIEW_IDS.put(R.id.textViewFoodOrderListHelpTitle, 7);
        VIEW_IDS.put(R.id.recyclerViewFoodOrderList, 8);
        VIEW_IDS.put(R.id.layoutOrderList3, 9);
        VIEW_IDS.put(R.id.layoutOrderList, 10);
        VIEW_IDS.put(R.id.textViewOrderList2, 12);
        VIEW_IDS.put(R.id.buttonOrderList2, 13);
        VIEW_IDS.put(R.id.layout_food_order_list_empty_content, 14);
        VIEW_IDS.put(R.id.buttonOrderList, 18);
    }

    public final ComposeView composeViewOrderList;
    public final ConstraintLayout layout_food_order_list_empty_content;
    public final ConstraintLayout layoutOrderList;
    public final TextInputEditText editTextFoodOrderList;
    public final LinearLayoutCompat layoutOrderList2;
    public final MaterialButton buttonOrderList;
    public final FrameLayout layoutOrderList3;
    public final RecyclerView recyclerViewFoodOrderList;
    public final MaterialButton buttonOrderList2;
    public final MaterialTextView textViewFoodOrderListHelpTitle;
    public final AppCompatTextView textViewOrderList;
    public final TextView textViewOrderList2;
    /**
     * -1L sets all 64 bits, and any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1L;

    /**
     * Arguments follow field declaration order, not slot order: composeViewOrderList (slot 6)
     * comes first and textViewOrderList2 (slot 12) last. Two pairs share a type, the two
     * ConstraintLayouts and the two MaterialButtons. Swapping buttonOrderList and buttonOrderList2
     * at a call site therefore compiles and silently wires each field to the other button.
     */
    public FragmentOrderListBinding(DataBindingComponent bindingComponent, View root, ComposeView composeViewOrderList, ConstraintLayout layout_food_order_list_empty_content, ConstraintLayout layoutOrderList, TextInputEditText editTextFoodOrderList, LinearLayoutCompat layoutOrderList2, MaterialButton buttonOrderList, FrameLayout layoutOrderList3, RecyclerView recyclerViewFoodOrderList, MaterialButton buttonOrderList2, MaterialTextView textViewFoodOrderListHelpTitle, AppCompatTextView textViewOrderList, TextView textViewOrderList2) {
        super(bindingComponent, root, 0);
        this.composeViewOrderList = composeViewOrderList;
        this.layout_food_order_list_empty_content = layout_food_order_list_empty_content;
        this.layoutOrderList = layoutOrderList;
        this.editTextFoodOrderList = editTextFoodOrderList;
        this.layoutOrderList2 = layoutOrderList2;
        this.buttonOrderList = buttonOrderList;
        this.layoutOrderList3 = layoutOrderList3;
        this.recyclerViewFoodOrderList = recyclerViewFoodOrderList;
        this.buttonOrderList2 = buttonOrderList2;
        this.textViewFoodOrderListHelpTitle = textViewFoodOrderListHelpTitle;
        this.textViewOrderList = textViewOrderList;
        this.textViewOrderList2 = textViewOrderList2;
    }

    @Override
    public void invalidateAll() {
        // The flags are written under the instance lock, and requestRebind runs only after the
        // lock is released.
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
        // Rejects every variable id, so callers get false and nothing is stored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is the only effect. Afterwards hasPendingBindings returns false until
            // invalidateAll is called again.
            dirtyFlags = 0;
        }
    }
}
