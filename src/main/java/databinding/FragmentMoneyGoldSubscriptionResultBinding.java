/*
 * Holds the success and failure containers, the collection information text and the return-home
 * button of the subscription result layout, plus a dirty-bit word. invalidateAll fills the word
 * and calls requestRebind, executeBindings empties it, and hasPendingBindings tests it for
 * non-zero. setVariable and onFieldChange both return false, so the word is the only state these
 * methods touch.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_money_gold_subscription_result.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentMoneyGoldSubscriptionResultBinding extends ViewDataBinding {

    /**
     * The slots are sparse (1, 7, 8, 12), and their order differs from the constructor's parameter
     * order, so match views by name, not by slot.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.failureConstraint, 1);
        VIEW_IDS.put(R.id.collectionInformationTextView, 7);
        VIEW_IDS.put(R.id.successConstraint, 8);
        VIEW_IDS.put(R.id.returnHomeButton, 12);
    }

    public final MaterialTextView collectionInformationTextView;
    public final ConstraintLayout successConstraint;
    public final MaterialButton returnHomeButton;
    public final ConstraintLayout failureConstraint;
    public long dirtyFlags = -1L;

    /**
     * Every argument is stored as given. The two ConstraintLayout parameters share a type, so
     * swapping successConstraint and failureConstraint at a call site compiles but crosses the two
     * fields.
     */
    public FragmentMoneyGoldSubscriptionResultBinding(DataBindingComponent bindingComponent, View root, MaterialTextView collectionInformationTextView, ConstraintLayout successConstraint, MaterialButton returnHomeButton, ConstraintLayout failureConstraint) {
        super(bindingComponent, root, 0);
        this.collectionInformationTextView = collectionInformationTextView;
        this.successConstraint = successConstraint;
        this.returnHomeButton = returnHomeButton;
        this.failureConstraint = failureConstraint;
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for every id and ignores the value, null included.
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
