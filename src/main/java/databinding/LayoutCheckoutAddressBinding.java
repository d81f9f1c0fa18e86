/*
 * Binds the checkout address layout, which nests five included layouts, each wrapped in its own
 * child binding. The constructor maps the root into six slots through sViewsWithIds, wraps slots 1
 * to 5 in the child binding classes, then marks itself dirty. No variables of its own are bound;
 * executeBindings only clears mDirtyFlags, under the same lock that invalidateAll and
 * hasPendingBindings use.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;

/**
 * Binding for layout/layout_checkout_address.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutCheckoutAddressBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each include's root id gets the slot its child binding is built from; no id is given
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutDistrict, 1);
        sViewsWithIds.put(R.id.layoutAddressShipment, 2);
        sViewsWithIds.put(R.id.layoutPickPoint, 3);
        sViewsWithIds.put(R.id.layoutFoundation, 4);
        sViewsWithIds.put(R.id.layoutAddressShipmentLottery, 5);
    }

    public final LayoutCheckoutAddressDistrictBinding layoutDistrict;
    public final LayoutCheckoutAddressShipmentBinding layoutAddressShipment;
    public final LayoutCheckoutAddressPickPointBinding layoutPickPoint;
    public final LayoutCheckoutAddressFoundationBinding layoutFoundation;
    public final LayoutCheckoutAddressShipmentLotteryBinding layoutAddressShipmentLottery;
    public long mDirtyFlags = -1L;

    public LayoutCheckoutAddressBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots, so index 5, the highest in sViewsWithIds, is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private LayoutCheckoutAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each child binding is built from its include's root view and shares this component; a
        // slot must hold the view type its child expects, for example a LinearLayoutCompat root
        // for the pick-point binding, whose constructor casts it and would throw
        // ClassCastException otherwise.
        this.layoutDistrict = new LayoutCheckoutAddressDistrictBinding((View) bindings[1], bindingComponent);
        this.layoutAddressShipment = new LayoutCheckoutAddressShipmentBinding((View) bindings[2], bindingComponent);
        this.layoutPickPoint = new LayoutCheckoutAddressPickPointBinding((View) bindings[3], bindingComponent);
        this.layoutFoundation = new LayoutCheckoutAddressFoundationBinding((View) bindings[4], bindingComponent);
        this.layoutAddressShipmentLottery = new LayoutCheckoutAddressShipmentLotteryBinding((View) bindings[5], bindingComponent);
        root.setTag(null);
        setRootTag(root);
        // Runs only after all five children exist, so the dirty state covers the fully built
        // binding.
        invalidateAll();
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

    @NonNull
    public static LayoutCheckoutAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to inflateInternal with this layout's resource id and a null binding
        // component.
        return inflateInternal(inflater, R.layout.layout_checkout_address, root, attachToRoot, null);
    }
}
