/*
 * Holds a RecyclerView, a title TextView, a back button and a container view from
 * fragment_anonymous_lottery_search_result, each stored by the constructor exactly as passed.
 * mDirtyFlags begins at -1L. invalidateAll restores -1L and requests a rebind, hasPendingBindings
 * checks for a non-zero mask, and executeBindings clears it without binding any data.
 */
package eg;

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
 * Binding for layout/fragment_anonymous_lottery_search_result.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentAnonymousLotterySearchResultBinding extends ViewDataBinding {

    /**
     * Slots 1, 2, 4 and 5, one for each view field; no id maps to slot 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewAnonymousLotterySearchResultTitle, 1);
        sViewsWithIds.put(R.id.recyclerViewAnonymousLotterySearchResult, 2);
        sViewsWithIds.put(R.id.viewAnonymousLotterySearchResult, 4);
        sViewsWithIds.put(R.id.buttonBackToSearchByTicketNumber, 5);
    }

    public final MaterialButton buttonBackToSearchByTicketNumber;
    public final View viewAnonymousLotterySearchResult;
    public final RecyclerView recyclerViewAnonymousLotterySearchResult;
    public final TextView textViewAnonymousLotterySearchResultTitle;
    public long mDirtyFlags = -1L;

    /**
     * Passes 0 local fields to the base class, so there are no observable field slots for
     * onFieldChange to report on.
     */
    public FragmentAnonymousLotterySearchResultBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonBackToSearchByTicketNumber, View viewAnonymousLotterySearchResult, RecyclerView recyclerViewAnonymousLotterySearchResult, TextView textViewAnonymousLotterySearchResultTitle) {
        super(bindingComponent, root, 0);
        this.buttonBackToSearchByTicketNumber = buttonBackToSearchByTicketNumber;
        this.viewAnonymousLotterySearchResult = viewAnonymousLotterySearchResult;
        this.recyclerViewAnonymousLotterySearchResult = recyclerViewAnonymousLotterySearchResult;
        this.textViewAnonymousLotterySearchResultTitle = textViewAnonymousLotterySearchResultTitle;
    }

    /**
     * Writes -1L under the lock; requestRebind follows outside it.
     */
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

    /**
     * Always returns false, since nothing is observed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the mask; the RecyclerView's contents and the title text are left to other code.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
