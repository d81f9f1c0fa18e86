/*
 * Holds the three views of the order issue details screen as public final fields and tracks
 * pending rebinds in a single long of dirty bits. The views arrive through the constructor already
 * resolved, and the static table pairs their ids with slots 1, 2 and 4. invalidateAll marks every
 * bit dirty and asks for a rebind, and hasPendingBindings reports any set bit. executeBindings
 * clears the bits without writing to any view, since setVariable accepts no variable.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;

/**
 * Binding for layout/fragment_order_issue_details.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentOrderIssueDetailsBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot number. Slots 0 and 3 have no id entry in this table.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.textViewIssueNumber, 1);
        VIEW_IDS.put(R.id.recyclerViewOrderIssueStatuses, 2);
        VIEW_IDS.put(R.id.buttonLiveChat, 4);
    }

    public final MaterialButton buttonLiveChat;
    public final RecyclerView recyclerViewOrderIssueStatuses;
    public final TextView textViewIssueNumber;
    /**
     * Starts at -1L, which sets all 64 bits, so a new binding reports pending bindings until
     * executeBindings first runs.
     */
    public long dirtyFlags = -1L;

    public FragmentOrderIssueDetailsBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonLiveChat, RecyclerView recyclerViewOrderIssueStatuses, TextView textViewIssueNumber) {
        super(bindingComponent, root, 0);
        this.buttonLiveChat = buttonLiveChat;
        this.recyclerViewOrderIssueStatuses = recyclerViewOrderIssueStatuses;
        this.textViewIssueNumber = textViewIssueNumber;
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
            // Any nonzero value counts as pending, including the initial -1L.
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
