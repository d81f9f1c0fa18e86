/*
 * Holds the lottery tickets screen's views: a filter chip group, a PastTimePeriodView, the ticket
 * list and an empty-list view, each stored as the constructor receives it. Pending rebinds are
 * tracked in one long of dirty flags under this object's lock. The flags are -1 after creation or
 * invalidateAll and 0 after executeBindings. No variables or observed fields are bound, so
 * setVariable and onFieldChange return false for every input.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.lottery.ticket.LotteryTicketsFilterChipGroup;
import com.branotra.sm.ui.timeperiod.PastTimePeriodView;
import com.branotra.sm.view.EmptyListView;

/**
 * Binding for layout/fragment_lottery_tickets.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentLotteryTicketsBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slots 3, 5, 6 and 7 are found by id; slots 0 to 2 and 4 have no entry.
        VIEW_IDS.put(R.id.chipGroupTicket, 3);
        VIEW_IDS.put(R.id.pastTimePeriodView, 5);
        VIEW_IDS.put(R.id.recyclerViewTickets, 6);
        VIEW_IDS.put(R.id.emptyListView, 7);
    }

    public final LotteryTicketsFilterChipGroup chipGroupTicket;
    public final EmptyListView emptyListView;
    public final PastTimePeriodView pastTimePeriodView;
    public final RecyclerView recyclerViewTickets;
    public long dirtyFlags = -1L;

    public FragmentLotteryTicketsBinding(DataBindingComponent bindingComponent, View root, LotteryTicketsFilterChipGroup chipGroupTicket, EmptyListView emptyListView, PastTimePeriodView pastTimePeriodView, RecyclerView recyclerViewTickets) {
        super(bindingComponent, root, 0);
        this.chipGroupTicket = chipGroupTicket;
        this.emptyListView = emptyListView;
        this.pastTimePeriodView = pastTimePeriodView;
        this.recyclerViewTickets = recyclerViewTickets;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        // requestRebind runs after the lock is released, so the flag update is already complete
        // when it is called.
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
        // No variable id is accepted by this layout, so every call reports false.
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
