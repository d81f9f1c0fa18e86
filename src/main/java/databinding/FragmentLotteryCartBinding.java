/*
 * Holds the lottery cart screen's views: a delete panel with its selection checkbox and cancel
 * text, the ticket list, a price divider, and two nested bindings for the empty-cart button and
 * the total price. The constructor only stores what it is given, so each field is whatever the
 * caller passes. Pending state is one long of dirty flags under this object's lock, set to -1 by
 * invalidateAll and cleared by executeBindings. With no variables or observed fields, setVariable
 * and onFieldChange return false for every input.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;
import layouts.LayoutButtonBinding;

/**
 * Binding for layout/fragment_lottery_cart.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentLotteryCartBinding extends ViewDataBinding {

    /**
     * Slots 4 to 8 and 10 are found by id; contentLayout and the two nested bindings have no entry
     * here.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.constraintLayoutDeletePanel, 4);
        VIEW_IDS.put(R.id.checkboxSelectionForDeletion, 5);
        VIEW_IDS.put(R.id.textViewCancelDeletion, 6);
        VIEW_IDS.put(R.id.viewLotteryCartPriceDivider, 7);
        VIEW_IDS.put(R.id.layoutLotteryCart, 8);
        VIEW_IDS.put(R.id.recyclerViewLotteryCartTicket, 10);
    }

    public final AppCompatCheckBox checkboxSelectionForDeletion;
    public final ConstraintLayout constraintLayoutDeletePanel;
    public final ConstraintLayout contentLayout;
    /**
     * Nested bindings, not views: their own flags and rebinds are separate from this binding's
     * dirtyFlags.
     */
    public final LayoutButtonBinding includeLotteryEmptyCart;
    public final LotteryCartTotalBinding layoutLotteryCartTotalPrice;
    public final LinearLayoutCompat layoutLotteryCart;
    public final RecyclerView recyclerViewLotteryCartTicket;
    public final MaterialTextView textViewCancelDeletion;
    public final View viewLotteryCartPriceDivider;
    public long dirtyFlags = -1L;

    public FragmentLotteryCartBinding(DataBindingComponent bindingComponent, View root, AppCompatCheckBox checkboxSelectionForDeletion, ConstraintLayout constraintLayoutDeletePanel, ConstraintLayout contentLayout, LayoutButtonBinding includeLotteryEmptyCart, LotteryCartTotalBinding layoutLotteryCartTotalPrice, LinearLayoutCompat layoutLotteryCart, RecyclerView recyclerViewLotteryCartTicket, MaterialTextView textViewCancelDeletion, View viewLotteryCartPriceDivider) {
        super(bindingComponent, root, 0);
        this.checkboxSelectionForDeletion = checkboxSelectionForDeletion;
        this.constraintLayoutDeletePanel = constraintLayoutDeletePanel;
        this.contentLayout = contentLayout;
        this.includeLotteryEmptyCart = includeLotteryEmptyCart;
        this.layoutLotteryCartTotalPrice = layoutLotteryCartTotalPrice;
        this.layoutLotteryCart = layoutLotteryCart;
        this.recyclerViewLotteryCartTicket = recyclerViewLotteryCartTicket;
        this.textViewCancelDeletion = textViewCancelDeletion;
        this.viewLotteryCartPriceDivider = viewLotteryCartPriceDivider;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        // Only this binding is invalidated; the two nested bindings keep their own flags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads only this binding's flags, so pending work in includeLotteryEmptyCart or
            // layoutLotteryCartTotalPrice does not make this return true.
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
            // Clears the flags without running the nested bindings, so their pending state is left
            // as it was.
            dirtyFlags = 0;
        }
    }
}
