/*
 * Holds direct references to the fifteen views of the my-ticket-detail bottom sheet so callers can
 * reach them without looking each one up. The static map pairs each view id with its slot number,
 * and the constructor stores the views it is handed. The rebind methods only move a 64-bit dirty
 * mask between all bits set and zero. No variables or observed fields are accepted, so any content
 * in these views is set outside this class. The static bind(view) hands construction to the base
 * class with this layout's id.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_bottom_sheet_my_ticket_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetMyTicketDetailBinding extends ViewDataBinding {

    /**
     * Maps a view id to its binding slot. Fifteen ids take slots 1, 2, 5 and 7 through 18, so
     * slots 0, 3, 4 and 6 have no id entry here. A second put with an existing key replaces the
     * earlier slot, so each id must appear once.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewMyTicketDetail3, 1);
        sViewsWithIds.put(R.id.tabLayoutTicketDetail, 2);
        sViewsWithIds.put(R.id.viewMyTicketDetail, 5);
        sViewsWithIds.put(R.id.layoutMyTicketDetail, 7);
        sViewsWithIds.put(R.id.linearLayoutMyLotteryWon, 8);
        sViewsWithIds.put(R.id.imageViewMyTicketDetail, 9);
        sViewsWithIds.put(R.id.textViewMyLotteryDrawStatus, 10);
        sViewsWithIds.put(R.id.linearLayoutCampaignDetails, 11);
        sViewsWithIds.put(R.id.buttonHowCanICollectMyPrize, 12);
        sViewsWithIds.put(R.id.recyclerViewTickets, 13);
        sViewsWithIds.put(R.id.linearLayoutMyLotteryDrawStatus, 14);
        sViewsWithIds.put(R.id.imageViewMyLotteryDrawStatusIcon, 15);
        sViewsWithIds.put(R.id.webViewMyTicketDetail, 16);
        sViewsWithIds.put(R.id.viewMyTicketDetail2, 17);
        sViewsWithIds.put(R.id.buttonGoBack, 18);
    }

    /**
     * Final references set once in the constructor and never reassigned; a null passed in stays
     * null.
     */
    public final MaterialButton buttonGoBack;
    public final MaterialButton buttonHowCanICollectMyPrize;
    public final View viewMyTicketDetail;
    public final ImageView imageViewMyLotteryDrawStatusIcon;
    public final ImageView imageViewMyTicketDetail;
    public final LinearLayout linearLayoutMyLotteryDrawStatus;
    public final LinearLayoutCompat linearLayoutMyLotteryWon;
    public final LinearLayoutCompat linearLayoutCampaignDetails;
    public final LinearLayout layoutMyTicketDetail;
    public final RecyclerView recyclerViewTickets;
    public final TabLayout tabLayoutTicketDetail;
    public final MaterialTextView textViewMyLotteryDrawStatus;
    public final View viewMyTicketDetail2;
    public final View viewMyTicketDetail3;
    public final WebView webViewMyTicketDetail;
    /**
     * Dirty mask: -1L sets all 64 bits, so a new binding reports pending work until
     * executeBindings clears it to 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * Takes the views in field-declaration order, not slot order, and passes 0 as localFieldCount,
     * matching onFieldChange never reacting to any field.
     */
    public FragmentBottomSheetMyTicketDetailBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonGoBack, MaterialButton buttonHowCanICollectMyPrize, View viewMyTicketDetail, ImageView imageViewMyLotteryDrawStatusIcon, ImageView imageViewMyTicketDetail, LinearLayout linearLayoutMyLotteryDrawStatus, LinearLayoutCompat linearLayoutMyLotteryWon, LinearLayoutCompat linearLayoutCampaignDetails, LinearLayout layoutMyTicketDetail, RecyclerView recyclerViewTickets, TabLayout tabLayoutTicketDetail, MaterialTextView textViewMyLotteryDrawStatus, View viewMyTicketDetail2, View viewMyTicketDetail3, WebView webViewMyTicketDetail) {
        super(bindingComponent, root, 0);
        this.buttonGoBack = buttonGoBack;
        this.buttonHowCanICollectMyPrize = buttonHowCanICollectMyPrize;
        this.viewMyTicketDetail = viewMyTicketDetail;
        this.imageViewMyLotteryDrawStatusIcon = imageViewMyLotteryDrawStatusIcon;
        this.imageViewMyTicketDetail = imageViewMyTicketDetail;
        this.linearLayoutMyLotteryDrawStatus = linearLayoutMyLotteryDrawStatus;
        this.linearLayoutMyLotteryWon = linearLayoutMyLotteryWon;
        this.linearLayoutCampaignDetails = linearLayoutCampaignDetails;
        this.layoutMyTicketDetail = layoutMyTicketDetail;
        this.recyclerViewTickets = recyclerViewTickets;
        this.tabLayoutTicketDetail = tabLayoutTicketDetail;
        this.textViewMyLotteryDrawStatus = textViewMyLotteryDrawStatus;
        this.viewMyTicketDetail2 = viewMyTicketDetail2;
        this.viewMyTicketDetail3 = viewMyTicketDetail3;
        this.webViewMyTicketDetail = webViewMyTicketDetail;
    }

    /**
     * Marks everything dirty under the instance lock, then calls requestRebind after leaving the
     * lock, so the base call runs without holding this monitor.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    /**
     * Reads the mask under the same lock that invalidateAll and executeBindings write it under.
     * Trace: a new binding holds -1L and returns true; after executeBindings it holds 0 and
     * returns false; invalidateAll makes it true again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No layout variables exist, so every id is rejected with false and the value is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so a change report for any field never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty mask and writes no view, so pending work is consumed without changing
     * the screen.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Calls the base class's three-argument bind with no binding component and this layout id,
     * then casts. A result of another type throws ClassCastException, and a null result is
     * returned as null.
     */
    @NonNull
    public static FragmentBottomSheetMyTicketDetailBinding bind(@NonNull View view) {
        return (FragmentBottomSheetMyTicketDetailBinding) bind(null, view, R.layout.fragment_bottom_sheet_my_ticket_detail);
    }
}
