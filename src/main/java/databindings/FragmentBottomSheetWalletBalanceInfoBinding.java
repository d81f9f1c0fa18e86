/*
 * Holds the views of the wallet-balance info sheet: five Group views, a divider view and seven
 * text views for amounts, the total and a description. No data expressions are bound; the class
 * only keeps references to the views and a single dirty word. invalidateAll marks that word fully
 * dirty and asks for a rebind, executeBindings resets it to zero, and hasPendingBindings reports
 * whether it is nonzero. Setting text or toggling group visibility is left to code that holds this
 * binding.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_bottom_sheet_wallet_balance_info.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetWalletBalanceInfoBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 19 in rising order; slots 0, 2, 5, 8, 11, 14 and 17 carry no id
        // entry, so only the listed ids are resolved by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.groupMoneyPro, 1);
        sViewsWithIds.put(R.id.tvMoneyProAmount, 3);
        sViewsWithIds.put(R.id.groupCashAmount, 4);
        sViewsWithIds.put(R.id.tvCashAmount, 6);
        sViewsWithIds.put(R.id.groupPersonnelBonus, 7);
        sViewsWithIds.put(R.id.tvPersonnelBonusAmount, 9);
        sViewsWithIds.put(R.id.groupWalletCashback, 10);
        sViewsWithIds.put(R.id.tvWalletBalanceDescription, 12);
        sViewsWithIds.put(R.id.groupWalletProFlex, 13);
        sViewsWithIds.put(R.id.tvTotalWalletBalance, 15);
        sViewsWithIds.put(R.id.viewWalletBalanceInfo, 16);
        sViewsWithIds.put(R.id.tvWalletCashbackAmount, 18);
        sViewsWithIds.put(R.id.textViewWalletProFlexAmount, 19);
    }

    public final Group groupMoneyPro;
    public final Group groupPersonnelBonus;
    public final Group groupCashAmount;
    public final Group groupWalletCashback;
    public final Group groupWalletProFlex;
    public final View viewWalletBalanceInfo;
    public final MaterialTextView tvTotalWalletBalance;
    public final MaterialTextView tvMoneyProAmount;
    public final MaterialTextView tvPersonnelBonusAmount;
    public final MaterialTextView tvCashAmount;
    public final MaterialTextView tvWalletCashbackAmount;
    public final MaterialTextView textViewWalletProFlexAmount;
    public final MaterialTextView tvWalletBalanceDescription;
    /**
     * Starts at -1L, with every bit set, so a newly built instance counts as having pending
     * bindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Arguments arrive grouped by type, which is not the slot order of the id map above; each is
     * stored unchanged in the matching field.
     */
    public FragmentBottomSheetWalletBalanceInfoBinding(DataBindingComponent bindingComponent, View root, Group groupMoneyPro, Group groupPersonnelBonus, Group groupCashAmount, Group groupWalletCashback, Group groupWalletProFlex, View viewWalletBalanceInfo, MaterialTextView tvTotalWalletBalance, MaterialTextView tvMoneyProAmount, MaterialTextView tvPersonnelBonusAmount, MaterialTextView tvCashAmount, MaterialTextView tvWalletCashbackAmount, MaterialTextView textViewWalletProFlexAmount, MaterialTextView tvWalletBalanceDescription) {
        super(bindingComponent, root, 0);
        this.groupMoneyPro = groupMoneyPro;
        this.groupPersonnelBonus = groupPersonnelBonus;
        this.groupCashAmount = groupCashAmount;
        this.groupWalletCashback = groupWalletCashback;
        this.groupWalletProFlex = groupWalletProFlex;
        this.viewWalletBalanceInfo = viewWalletBalanceInfo;
        this.tvTotalWalletBalance = tvTotalWalletBalance;
        this.tvMoneyProAmount = tvMoneyProAmount;
        this.tvPersonnelBonusAmount = tvPersonnelBonusAmount;
        this.tvCashAmount = tvCashAmount;
        this.tvWalletCashbackAmount = tvWalletCashbackAmount;
        this.textViewWalletProFlexAmount = textViewWalletProFlexAmount;
        this.tvWalletBalanceDescription = tvWalletBalanceDescription;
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
        // Reading under the same lock as the writes in invalidateAll and executeBindings gives a
        // consistent view of the flag across threads.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No layout variables exist, so any id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing to zero is the whole rebind: no expressions are evaluated, so after this call
        // hasPendingBindings returns false until invalidateAll runs again.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
