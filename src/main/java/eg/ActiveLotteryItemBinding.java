/*
 * Holds a card, an image, a linear progress indicator, a NumberPickerButton and seven text views,
 * all passed in by the caller. It also keeps a separate ConstraintLayout reference beside the root
 * view given to the base class. Pending work is a 64-bit mask named dirtyFlags: invalidateAll sets
 * every bit, hasPendingBindings tests for any set bit, and executeBindings clears the mask without
 * touching a view, each under the instance lock. setVariable and onFieldChange accept nothing.
 */
package eg;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/item_active_lottery.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class ActiveLotteryItemBinding extends ViewDataBinding {

    public static final SparseIntArray viewsWithIds;

    static {
        // Eleven ids map to slots 1 through 12, with slot 4 absent. Counting the entries (11) does
        // not give the highest slot (12), so anything sized from this table must use the largest
        // value.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textViewActiveLottery5, 1);
        viewsWithIds.put(R.id.imageViewActiveLottery, 2);
        viewsWithIds.put(R.id.textViewActiveLottery3, 3);
        viewsWithIds.put(R.id.textViewActiveLottery4, 5);
        viewsWithIds.put(R.id.textViewActiveLotteryDetailTicketPrice, 6);
        viewsWithIds.put(R.id.textViewActiveLottery6, 7);
        viewsWithIds.put(R.id.progressBarActiveLottery, 8);
        viewsWithIds.put(R.id.textViewActiveLottery2, 9);
        viewsWithIds.put(R.id.textViewActiveLottery, 10);
        viewsWithIds.put(R.id.cardViewActiveLottery, 11);
        viewsWithIds.put(R.id.buttonDisplayActiveLottery, 12);
    }

    public final ConstraintLayout rootView;
    public final MaterialCardView cardViewActiveLottery;
    public final ShapeableImageView imageViewActiveLottery;
    public final LinearProgressIndicator progressBarActiveLottery;
    public final NumberPickerButton buttonDisplayActiveLottery;
    public final MaterialTextView textViewActiveLotteryDetailTicketPrice;
    public final MaterialTextView textViewActiveLottery;
    public final MaterialTextView textViewActiveLottery2;
    public final MaterialTextView textViewActiveLottery3;
    public final MaterialTextView textViewActiveLottery4;
    public final MaterialTextView textViewActiveLottery5;
    public final MaterialTextView textViewActiveLottery6;
    /**
     * Begins with all bits set, so hasPendingBindings is true from construction even though the
     * constructor never calls invalidateAll or touches the mask.
     */
    public long dirtyFlags = -1L;

    /**
     * The argument order is component, then root, then rootView and the remaining views. Seven
     * parameters are MaterialTextView, so a swapped pair still compiles and wires the wrong text
     * view to a field.
     */
    public ActiveLotteryItemBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootView, MaterialCardView cardViewActiveLottery, ShapeableImageView imageViewActiveLottery, LinearProgressIndicator progressBarActiveLottery, NumberPickerButton buttonDisplayActiveLottery, MaterialTextView textViewActiveLotteryDetailTicketPrice, MaterialTextView textViewActiveLottery, MaterialTextView textViewActiveLottery2, MaterialTextView textViewActiveLottery3, MaterialTextView textViewActiveLottery4, MaterialTextView textViewActiveLottery5, MaterialTextView textViewActiveLottery6) {
        super(bindingComponent, root, 0);
        // rootView is stored apart from root; only root reaches the base-class constructor.
        this.rootView = rootView;
        this.cardViewActiveLottery = cardViewActiveLottery;
        this.imageViewActiveLottery = imageViewActiveLottery;
        this.progressBarActiveLottery = progressBarActiveLottery;
        this.buttonDisplayActiveLottery = buttonDisplayActiveLottery;
        this.textViewActiveLotteryDetailTicketPrice = textViewActiveLotteryDetailTicketPrice;
        this.textViewActiveLottery = textViewActiveLottery;
        this.textViewActiveLottery2 = textViewActiveLottery2;
        this.textViewActiveLottery3 = textViewActiveLottery3;
        this.textViewActiveLottery4 = textViewActiveLottery4;
        this.textViewActiveLottery5 = textViewActiveLottery5;
        this.textViewActiveLottery6 = textViewActiveLottery6;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        // requestRebind is called after the synchronized block ends, so the lock is not held
        // during that call.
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
