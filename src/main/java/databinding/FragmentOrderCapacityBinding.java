/*
 * Binds the order capacity layout, which includes a checkout time selection summary binding and
 * also holds a time selection header binding, along with buttons, texts and containers. Its
 * binding methods extend to the nested summary: invalidateAll invalidates it, hasPendingBindings
 * reports its pending work, and executeBindings runs it after clearing its own flags. The header
 * binding takes part in none of these calls. Each step on the summary is skipped when that field
 * is null.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_order_capacity.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentOrderCapacityBinding extends ViewDataBinding {

    public static final SparseIntArray VIEW_IDS;
    /**
     * Records the included checkout_time_selection_summary layout at slot 3 under element 0. Slot
     * 3 is taken by the include, and VIEW_IDS starts at 4.
     */
    public static final IncludedLayouts INCLUDED_LAYOUTS;

    static {
        INCLUDED_LAYOUTS = new IncludedLayouts(11);
        INCLUDED_LAYOUTS.setIncludes(0, new String[] {"checkout_time_selection_summary"}, new int[] {3}, new int[] {R.layout.checkout_time_selection_summary});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.crmTagLayout, 4);
        VIEW_IDS.put(R.id.imageViewOrderCapacityLocationIcon, 5);
        VIEW_IDS.put(R.id.crossPromotedBadgeText, 6);
        VIEW_IDS.put(R.id.productName, 7);
        // Slot 8 has no id entry here; viewOrderCapacitySeparator takes 9.
        VIEW_IDS.put(R.id.viewOrderCapacitySeparator, 9);
        VIEW_IDS.put(R.id.addButton, 10);
    }

    public final MaterialButton addButton;
    public final ConstraintLayout crmTagLayout;
    public final AppCompatImageView imageViewOrderCapacityLocationIcon;
    public final CheckoutTimeSelectionSummaryBinding timeSelectionSummary;
    public final CheckoutTimeSelectionHeaderBinding timeSelectionHeader;
    public final LinearLayoutCompat contentLayout;
    public final MaterialTextView productName;
    public final MaterialTextView crossPromotedBadgeText;
    public final View viewOrderCapacitySeparator;
    public long dirtyFlags = -1L;

    /**
     * Every field, both nested bindings included, is stored as given. The parameter order differs
     * from the slot order in VIEW_IDS.
     */
    public FragmentOrderCapacityBinding(DataBindingComponent bindingComponent, View root, MaterialButton addButton, ConstraintLayout crmTagLayout, AppCompatImageView imageViewOrderCapacityLocationIcon, CheckoutTimeSelectionSummaryBinding timeSelectionSummary, CheckoutTimeSelectionHeaderBinding timeSelectionHeader, LinearLayoutCompat contentLayout, MaterialTextView productName, MaterialTextView crossPromotedBadgeText, View viewOrderCapacitySeparator) {
        super(bindingComponent, root, 0);
        this.addButton = addButton;
        this.crmTagLayout = crmTagLayout;
        this.imageViewOrderCapacityLocationIcon = imageViewOrderCapacityLocationIcon;
        this.timeSelectionSummary = timeSelectionSummary;
        this.timeSelectionHeader = timeSelectionHeader;
        this.contentLayout = contentLayout;
        this.productName = productName;
        this.crossPromotedBadgeText = crossPromotedBadgeText;
        this.viewOrderCapacitySeparator = viewOrderCapacitySeparator;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = -1L;
        }
        // The summary is marked dirty before requestRebind is called, so both this binding and the
        // summary carry pending flags when the request goes out.
        if (timeSelectionSummary != null) timeSelectionSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first, under the lock. The summary is consulted
        // only when those flags are clear, and a null summary counts as nothing pending.
        if (timeSelectionSummary != null && timeSelectionSummary.hasPendingBindings()) return true;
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
        // Own flags are cleared first, then the nested summary runs through executeBindingsOn. A
        // null summary is skipped.
        if (timeSelectionSummary != null) executeBindingsOn(timeSelectionSummary);
    }

    @NonNull
    public static FragmentOrderCapacityBinding bind(@NonNull View view) {
        return (FragmentOrderCapacityBinding) bind(null, view, R.layout.fragment_order_capacity);
    }
}
