/*
 * Exposes the frame, two info text views and the action button of the return-shipment sheet. The
 * static bind(view) routes construction through the base class for this layout. The rebind methods
 * never write to the views and only toggle the dirty mask between all ones and zero.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_bottom_sheet_return_shipment.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetReturnShipmentBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Four ids fill slots 1 to 4 in order; slot 0 is not mapped.
        sViewsWithIds.put(R.id.layoutReturnShipment, 1);
        sViewsWithIds.put(R.id.returnShipmentProcessFollowUpInfoTextView, 2);
        sViewsWithIds.put(R.id.returnShipmentInfoTextView, 3);
        sViewsWithIds.put(R.id.returnShipmentButton, 4);
    }

    public final MaterialButton returnShipmentButton;
    public final FrameLayout layoutReturnShipment;
    public final MaterialTextView returnShipmentProcessFollowUpInfoTextView;
    public final MaterialTextView returnShipmentInfoTextView;
    public long mDirtyFlags = -1L;

    /**
     * Parameter order differs from slot order: the button (slot 4) comes first and the frame (slot
     * 1) second. The two MaterialTextView parameters are adjacent, so swapping them compiles but
     * crosses the follow-up and info texts.
     */
    public FragmentBottomSheetReturnShipmentBinding(DataBindingComponent bindingComponent, View root, MaterialButton returnShipmentButton, FrameLayout layoutReturnShipment, MaterialTextView returnShipmentProcessFollowUpInfoTextView, MaterialTextView returnShipmentInfoTextView) {
        super(bindingComponent, root, 0);
        this.returnShipmentButton = returnShipmentButton;
        this.layoutReturnShipment = layoutReturnShipment;
        this.returnShipmentProcessFollowUpInfoTextView = returnShipmentProcessFollowUpInfoTextView;
        this.returnShipmentInfoTextView = returnShipmentInfoTextView;
    }

    /**
     * Sets all bits under the lock before requesting the rebind, so the mask is already dirty by
     * the time the rebind is requested.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Casts the base class's result for this layout id with no binding component. A result of
     * another type throws ClassCastException, and a null result is returned as null.
     */
    @NonNull
    public static FragmentBottomSheetReturnShipmentBinding bind(@NonNull View view) {
        return (FragmentBottomSheetReturnShipmentBinding) bind(null, view, R.layout.fragment_bottom_sheet_return_shipment);
    }
}
