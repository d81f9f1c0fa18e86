/*
 * Keeps references to the nine views of the save-region layout, among them an address list, a
 * scroll root and two plain View fields, and tracks rebinding with a single flag word.
 * invalidateAll sets every flag and asks for a rebind, executeBindings zeroes the word, and
 * hasPendingBindings returns true only while the word is nonzero. No static bind helper is
 * declared here.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_save_region.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentSaveRegionBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final RecyclerView addressesRecyclerView;
    public final MaterialTextView whereToDeliverOrderTextView;
    public final MaterialButton chooseDifferentRegionButton;
    public final MaterialTextView descriptionTextView;
    public final View viewSaveRegion;
    public final View viewSaveRegion2;
    public final ConstraintLayout loginUserConstraint;
    public final NestedScrollView rootScrollView;
    public final MaterialTextView chooseDeliveryAddressTextView;
    /**
     * -1L equals all bits set; any nonzero value makes hasPendingBindings true, so a fresh binding
     * reports work pending until the first executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Views are stored in the order received, so swapping two arguments of the same type, such as
     * the two View or the MaterialTextView ones, compiles and quietly wires the wrong views.
     */
    public FragmentSaveRegionBinding(DataBindingComponent bindingComponent, View root, RecyclerView addressesRecyclerView, MaterialTextView whereToDeliverOrderTextView, MaterialButton chooseDifferentRegionButton, MaterialTextView descriptionTextView, View viewSaveRegion, View viewSaveRegion2, ConstraintLayout loginUserConstraint, NestedScrollView rootScrollView, MaterialTextView chooseDeliveryAddressTextView) {
        super(bindingComponent, root, 0);
        this.addressesRecyclerView = addressesRecyclerView;
        this.whereToDeliverOrderTextView = whereToDeliverOrderTextView;
        this.chooseDifferentRegionButton = chooseDifferentRegionButton;
        this.descriptionTextView = descriptionTextView;
        this.viewSaveRegion = viewSaveRegion;
        this.viewSaveRegion2 = viewSaveRegion2;
        this.loginUserConstraint = loginUserConstraint;
        this.rootScrollView = rootScrollView;
        this.chooseDeliveryAddressTextView = chooseDeliveryAddressTextView;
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

    /**
     * Always false: this layout takes no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags under the lock; nothing is written to any view, so a pass is cheap and
     * repeated calls leave the same state.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
