/*
 * Holds the ten views of the return-shipment screen as final fields and tracks in one 64-bit flag
 * word whether a rebind is still owed. invalidateAll marks every bit dirty and requests a rebind,
 * executeBindings clears the word, and hasPendingBindings reports whether any bit is set between
 * those two calls. No variable or observable field is accepted, so a binding pass changes no view
 * content. The static bind helper wraps an already inflated view in this binding.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_return_shipment.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentReturnShipmentBinding extends ViewDataBinding {

    /**
     * Null here: no view of this layout is registered by id for slot lookup.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final MaterialButton buttonReturnShipment;
    public final AppCompatImageView imageViewReturnShipment;
    public final RelativeLayout layoutReturnShipment;
    public final TextView returnCodeTextView;
    public final AppCompatImageView imageViewReturnShipment2;
    public final MaterialTextView returnShipmentProcessFollowUpInfoTextView;
    public final MaterialTextView returnShipmentExpirationCodeTextView;
    public final MaterialButton buttonReturnShipment2;
    public final MaterialTextView textViewReturnShipment;
    public final MaterialTextView textViewReturnShipment2;
    /**
     * Starts as -1L, with all 64 bits set, so a new binding counts as pending until
     * executeBindings first runs; the methods below read and write it only under the instance
     * lock.
     */
    public long mDirtyFlags = -1L;

    /**
     * Each view is stored as passed, with no null check, so a missing view only shows up when a
     * caller uses its field.
     */
    public FragmentReturnShipmentBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonReturnShipment, AppCompatImageView imageViewReturnShipment, RelativeLayout layoutReturnShipment, TextView returnCodeTextView, AppCompatImageView imageViewReturnShipment2, MaterialTextView returnShipmentProcessFollowUpInfoTextView, MaterialTextView returnShipmentExpirationCodeTextView, MaterialButton buttonReturnShipment2, MaterialTextView textViewReturnShipment, MaterialTextView textViewReturnShipment2) {
        super(bindingComponent, root, 0);
        this.buttonReturnShipment = buttonReturnShipment;
        this.imageViewReturnShipment = imageViewReturnShipment;
        this.layoutReturnShipment = layoutReturnShipment;
        this.returnCodeTextView = returnCodeTextView;
        this.imageViewReturnShipment2 = imageViewReturnShipment2;
        this.returnShipmentProcessFollowUpInfoTextView = returnShipmentProcessFollowUpInfoTextView;
        this.returnShipmentExpirationCodeTextView = returnShipmentExpirationCodeTextView;
        this.buttonReturnShipment2 = buttonReturnShipment2;
        this.textViewReturnShipment = textViewReturnShipment;
        this.textViewReturnShipment2 = textViewReturnShipment2;
    }

    /**
     * The flag is set inside the lock, but requestRebind is called after the lock is released, so
     * it never runs while this binding's monitor is held.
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

    /**
     * Rejects every variable id with false, so callers cannot push data into these views through
     * this binding.
     */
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
     * Passes a null component and this layout's id to the inherited bind, then casts the result;
     * if that call returns any other type, the cast throws ClassCastException.
     */
    @NonNull
    public static FragmentReturnShipmentBinding bind(@NonNull View view) {
        return (FragmentReturnShipmentBinding) bind(null, view, R.layout.fragment_return_shipment);
    }
}
