package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.common.ClickAndCollectAttributeView;
import com.branotra.sm.ui.common.TimeSelectionView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.google.firebase.messaging.o_2;
import databinding.CheckoutTimeSelectionHeaderBinding;
import databinding.CheckoutTimeSelectionSummaryBinding;

/**
 * Binding for layout/fragment_checkout_time_selection.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentCheckoutTimeSelectionBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    public static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"checkout_time_selection_summary"}, new int[] {4}, new int[] {R.layout.checkout_time_selection_summary});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutCheckoutTimeSelectionInstantDelivery, 5);
        sViewsWithIds.put(R.id.layoutCheckoutTimeSelection, 6);
        sViewsWithIds.put(R.id.clickAndCollectAttributeViewCheckoutTimeSelection, 8);
        sViewsWithIds.put(R.id.timeSelectionView, 9);
        sViewsWithIds.put(R.id.viewCheckoutTimeSelection, 10);
        sViewsWithIds.put(R.id.dontRingTheBellCheckBox, 12);
        sViewsWithIds.put(R.id.contactlessDeliveryCheckBoxText, 13);
        sViewsWithIds.put(R.id.radio, 14);
        sViewsWithIds.put(R.id.dontRingTheBellCheckBoxText, 15);
        sViewsWithIds.put(R.id.buttonCheckoutTimeSelection, 16);
    }

    public final ConstraintLayout layoutCheckoutTimeSelectionInstantDelivery;
    public final ClickAndCollectAttributeView clickAndCollectAttributeViewCheckoutTimeSelection;
    public final MaterialCheckBox radio;
    public final MaterialTextView dontRingTheBellCheckBoxText;
    public final MaterialButton buttonCheckoutTimeSelection;
    public final View viewCheckoutTimeSelection;
    public final MaterialCheckBox dontRingTheBellCheckBox;
    public final MaterialTextView contactlessDeliveryCheckBoxText;
    public final o_2 layoutCheckoutTimeSelectionScheduledDelivery;
    public final CheckoutTimeSelectionSummaryBinding timeSelectionSummary;
    public final CheckoutTimeSelectionHeaderBinding layoutCheckoutTimeSelectionCart;
    public final LinearLayoutCompat contentLayout;
    public final ConstraintLayout layoutCheckoutTimeSelection;
    public final LinearLayout rootLayout;
    public final TimeSelectionView timeSelectionView;
    public long mDirtyFlags = -1L;

    public FragmentCheckoutTimeSelectionBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutCheckoutTimeSelectionInstantDelivery, ClickAndCollectAttributeView clickAndCollectAttributeViewCheckoutTimeSelection, MaterialCheckBox radio, MaterialTextView dontRingTheBellCheckBoxText, MaterialButton buttonCheckoutTimeSelection, View viewCheckoutTimeSelection, MaterialCheckBox dontRingTheBellCheckBox, MaterialTextView contactlessDeliveryCheckBoxText, o_2 layoutCheckoutTimeSelectionScheduledDelivery, CheckoutTimeSelectionSummaryBinding timeSelectionSummary, CheckoutTimeSelectionHeaderBinding layoutCheckoutTimeSelectionCart, LinearLayoutCompat contentLayout, ConstraintLayout layoutCheckoutTimeSelection, LinearLayout rootLayout, TimeSelectionView timeSelectionView) {
        super(bindingComponent, root, 0);
        this.layoutCheckoutTimeSelectionInstantDelivery = layoutCheckoutTimeSelectionInstantDelivery;
        this.clickAndCollectAttributeViewCheckoutTimeSelection = clickAndCollectAttributeViewCheckoutTimeSelection;
        this.radio = radio;
        this.dontRingTheBellCheckBoxText = dontRingTheBellCheckBoxText;
        this.buttonCheckoutTimeSelection = buttonCheckoutTimeSelection;
        this.viewCheckoutTimeSelection = viewCheckoutTimeSelection;
        this.dontRingTheBellCheckBox = dontRingTheBellCheckBox;
        this.contactlessDeliveryCheckBoxText = contactlessDeliveryCheckBoxText;
        this.layoutCheckoutTimeSelectionScheduledDelivery = layoutCheckoutTimeSelectionScheduledDelivery;
        this.timeSelectionSummary = timeSelectionSummary;
        this.layoutCheckoutTimeSelectionCart = layoutCheckoutTimeSelectionCart;
        this.contentLayout = contentLayout;
        this.layoutCheckoutTimeSelection = layoutCheckoutTimeSelection;
        this.rootLayout = rootLayout;
        this.timeSelectionView = timeSelectionView;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        if (timeSelectionSummary != null) timeSelectionSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
            mDirtyFlags = 0;
        }
        if (timeSelectionSummary != null) executeBindingsOn(timeSelectionSummary);
    }

    @NonNull
    public static FragmentCheckoutTimeSelectionBinding bind(@NonNull View view) {
        return (FragmentCheckoutTimeSelectionBinding) bind(null, view, R.layout.fragment_checkout_time_selection);
    }
}
