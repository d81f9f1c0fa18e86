/*
 * Holds typed references to the delivery form's views: a ConstraintLayout root, an inner
 * LinearLayout, a RecyclerView for undelivered items, and title and subtitle text. The public
 * constructor receives every view ready-made and stores it. With no variables declared, the
 * rebinding methods only move mDirtyFlags between -1L and 0.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_delivery_form.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutDeliveryFormBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // The slots used are 1, 2, 4 and 5; no id maps to slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewDeliveryFormSubtitle, 1);
        sViewsWithIds.put(R.id.textViewDeliveryFormTitle, 2);
        sViewsWithIds.put(R.id.recyclerViewDeliveryFormUndeliveredItems, 4);
        sViewsWithIds.put(R.id.layoutDeliveryForm, 5);
    }

    public final ConstraintLayout rootView;
    public final LinearLayout layoutDeliveryForm;
    public final RecyclerView recyclerViewDeliveryFormUndeliveredItems;
    public final MaterialTextView textViewDeliveryFormTitle;
    public final MaterialTextView textViewDeliveryFormSubtitle;
    /**
     * -1L marks everything dirty until executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    /**
     * Arguments are stored in the order given, with no type or null checks; title and subtitle
     * share a type, so swapping them still compiles.
     */
    public LayoutDeliveryFormBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout rootView, LinearLayout layoutDeliveryForm, RecyclerView recyclerViewDeliveryFormUndeliveredItems, MaterialTextView textViewDeliveryFormTitle, MaterialTextView textViewDeliveryFormSubtitle) {
        super(bindingComponent, root, 0);
        this.rootView = rootView;
        this.layoutDeliveryForm = layoutDeliveryForm;
        this.recyclerViewDeliveryFormUndeliveredItems = recyclerViewDeliveryFormUndeliveredItems;
        this.textViewDeliveryFormTitle = textViewDeliveryFormTitle;
        this.textViewDeliveryFormSubtitle = textViewDeliveryFormSubtitle;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets every bit before requesting a rebind, so hasPendingBindings is true until
            // executeBindings clears it.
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
        // No variables exist, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to apply; clearing the flags is the whole execution.
            mDirtyFlags = 0;
        }
    }
}
