/*
 * Binds an order-rating screen: a comment field with a character counter, rating-bar views, a
 * reasons list and a compose view, a step indicator, and continue and skip buttons. The public
 * constructor maps views into an eleven-slot array through the static id table. The private
 * constructor casts each slot into its field, tags the root and invalidates. No variables exist,
 * so executeBindings only clears the dirty flags.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_rate_order.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentRateOrderBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 each belong to one view id, and slot 0 is never read back.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textInputEditTextComment, 1);
        sViewsWithIds.put(R.id.buttonRateOrderContinue, 2);
        sViewsWithIds.put(R.id.ratingBarRateOrder, 3);
        sViewsWithIds.put(R.id.buttonSkip, 4);
        sViewsWithIds.put(R.id.composeViewRateOrderReasons, 5);
        sViewsWithIds.put(R.id.twoStepIndicatorRateOrder, 6);
        sViewsWithIds.put(R.id.charCounter, 7);
        sViewsWithIds.put(R.id.rvReasons, 8);
        sViewsWithIds.put(R.id.ratingBar, 9);
        sViewsWithIds.put(R.id.buttonContinue, 10);
    }

    public final TextInputEditText textInputEditTextComment;
    public final MaterialButton buttonRateOrderContinue;
    public final View ratingBarRateOrder;
    public final MaterialButton buttonSkip;
    public final View composeViewRateOrderReasons;
    public final View twoStepIndicatorRateOrder;
    public final MaterialTextView charCounter;
    public final RecyclerView rvReasons;
    public final View ratingBar;
    public final MaterialButton buttonContinue;
    /**
     * -1L marks every binding dirty before the constructor's own invalidateAll sets the flags
     * again.
     */
    public long mDirtyFlags = -1L;

    public FragmentRateOrderBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 leaves room for indices 0 through 10, matching the highest slot put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentRateOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // bindings[1] is the comment field because textInputEditTextComment was put at 1. A type
        // mismatch in any slot fails here with ClassCastException, while a null slot stores null.
        this.textInputEditTextComment = (TextInputEditText) bindings[1];
        this.buttonRateOrderContinue = (MaterialButton) bindings[2];
        this.ratingBarRateOrder = (View) bindings[3];
        this.buttonSkip = (MaterialButton) bindings[4];
        this.composeViewRateOrderReasons = (View) bindings[5];
        this.twoStepIndicatorRateOrder = (View) bindings[6];
        this.charCounter = (MaterialTextView) bindings[7];
        this.rvReasons = (RecyclerView) bindings[8];
        this.ratingBar = (View) bindings[9];
        this.buttonContinue = (MaterialButton) bindings[10];
        // The tag is cleared, then setRootTag runs on the root, then invalidateAll schedules the
        // first rebind.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All bits are set, and requestRebind is issued outside the lock.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any flag bit remains set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable ids are declared for this layout, so the value is ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass.
            mDirtyFlags = 0;
        }
    }
}
