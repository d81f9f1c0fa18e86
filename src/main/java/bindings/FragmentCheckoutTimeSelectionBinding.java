/*
 * Holds the checkout delivery-time screen's views and nested bindings, and can be built two ways.
 * The data-binding constructor receives views and raw bindings. It wraps the instant-delivery view
 * and the roots of the scheduled-delivery and cart bindings in their own binding types, and finds
 * the remaining views by id under root. The second constructor takes everything already bound and
 * leaves the data-binding-only fields null. Its own mDirtyFlags and the nested
 * timeSelectionSummary binding share invalidation, pending checks and execution, and each summary
 * step is skipped when that field is null.
 */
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
import app.binding2.IncludedLayoutBinding;
import databinding.CheckoutTimeSelectionHeaderBinding;
import databinding.CheckoutTimeSelectionSummaryBinding;
import databinding.LayoutCheckoutTimeSelectionCartBinding;
import databinding.LayoutCheckoutTimeSelectionScheduledDeliveryBinding;
import databinding.LayoutErrorMessageBinding;
import pickup.PickupStoreInfoBinding;

/**
 * Binding for layout/fragment_checkout_time_selection.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentCheckoutTimeSelectionBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;
    /**
     * sIncludes describes 17 slots and one include under slot 0: the
     * checkout_time_selection_summary layout at slot 4, with its layout id.
     */
    public static final IncludedLayouts sIncludes;

    static {
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"checkout_time_selection_summary"}, new int[] {4}, new int[] {R.layout.checkout_time_selection_summary});
        // View ids map to slots 5, 6 and 8 to 16; slot 7, slot 11 and the include at slot 4 have
        // no id entry.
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

    /**
     * Holds a binding wrapped around the instant-delivery view, not the view itself.
     */
    public final InstantDeliveryLayoutBinding layoutCheckoutTimeSelectionInstantDelivery;
    public final ClickAndCollectAttributeView clickAndCollectAttributeViewCheckoutTimeSelection;
    public final MaterialCheckBox radio;
    public final MaterialTextView dontRingTheBellCheckBoxText;
    public final MaterialButton buttonCheckoutTimeSelection;
    public final View viewCheckoutTimeSelection;
    public final MaterialCheckBox dontRingTheBellCheckBox;
    public final MaterialTextView contactlessDeliveryCheckBoxText;
    public final LayoutCheckoutTimeSelectionScheduledDeliveryBinding layoutCheckoutTimeSelectionScheduledDelivery;
    public final CheckoutTimeSelectionSummaryBinding timeSelectionSummary;
    public final LayoutCheckoutTimeSelectionCartBinding layoutCheckoutTimeSelectionCart;
    public final LinearLayoutCompat contentLayout;
    public final ConstraintLayout layoutCheckoutTimeSelection;
    public final LinearLayout rootLayout;
    public final TimeSelectionView timeSelectionView;
    // Views of the hand-bound version of this screen (CheckoutTimeSelectionFragment.inflateBinding).
    public final ConstraintLayout clRoot;
    /**
     * Names the same object as clickAndCollectAttributeViewCheckoutTimeSelection; both
     * constructors assign it from one argument.
     */
    public final ClickAndCollectAttributeView clickAndCollectView;
    public final MaterialCheckBox contactlessDeliveryCheckBox;
    public final View divider4;
    public final PickupStoreInfoBinding includePickupStoreInfo;
    public final LayoutErrorMessageBinding textLayout;
    public final LinearLayoutCompat linearLayoutDeliveryChoices;
    public final ConstraintLayout moneyGoldConstraint;
    /**
     * -1 sets all 64 bits, so hasPendingBindings returns true until executeBindings first runs;
     * neither constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FragmentCheckoutTimeSelectionBinding(DataBindingComponent bindingComponent, View root, ConstraintLayout layoutCheckoutTimeSelectionInstantDelivery, ClickAndCollectAttributeView clickAndCollectAttributeViewCheckoutTimeSelection, MaterialCheckBox radio, MaterialTextView dontRingTheBellCheckBoxText, MaterialButton buttonCheckoutTimeSelection, View viewCheckoutTimeSelection, MaterialCheckBox dontRingTheBellCheckBox, MaterialTextView contactlessDeliveryCheckBoxText, IncludedLayoutBinding layoutCheckoutTimeSelectionScheduledDelivery, CheckoutTimeSelectionSummaryBinding timeSelectionSummary, CheckoutTimeSelectionHeaderBinding layoutCheckoutTimeSelectionCart, LinearLayoutCompat contentLayout, ConstraintLayout layoutCheckoutTimeSelection, LinearLayout rootLayout, TimeSelectionView timeSelectionView) {
        super(bindingComponent, root, 0);
        // A null view leaves the field null instead of calling bind on it.
        this.layoutCheckoutTimeSelectionInstantDelivery = layoutCheckoutTimeSelectionInstantDelivery != null ? InstantDeliveryLayoutBinding.bind(layoutCheckoutTimeSelectionInstantDelivery) : null;
        this.clickAndCollectAttributeViewCheckoutTimeSelection = clickAndCollectAttributeViewCheckoutTimeSelection;
        this.radio = radio;
        this.dontRingTheBellCheckBoxText = dontRingTheBellCheckBoxText;
        this.buttonCheckoutTimeSelection = buttonCheckoutTimeSelection;
        this.viewCheckoutTimeSelection = viewCheckoutTimeSelection;
        this.dontRingTheBellCheckBox = dontRingTheBellCheckBox;
        this.contactlessDeliveryCheckBoxText = contactlessDeliveryCheckBoxText;
        // The argument is an IncludedLayoutBinding, so only its root view is reused, and bind
        // wraps it as the scheduled-delivery binding type.
        this.layoutCheckoutTimeSelectionScheduledDelivery = layoutCheckoutTimeSelectionScheduledDelivery != null ? LayoutCheckoutTimeSelectionScheduledDeliveryBinding.bind(layoutCheckoutTimeSelectionScheduledDelivery.getRoot()) : null;
        this.timeSelectionSummary = timeSelectionSummary;
        // Likewise the header binding passed in is replaced by a cart binding built over the same
        // root view.
        this.layoutCheckoutTimeSelectionCart = layoutCheckoutTimeSelectionCart != null ? LayoutCheckoutTimeSelectionCartBinding.bind(layoutCheckoutTimeSelectionCart.getRoot()) : null;
        this.contentLayout = contentLayout;
        this.layoutCheckoutTimeSelection = layoutCheckoutTimeSelection;
        this.rootLayout = rootLayout;
        this.timeSelectionView = timeSelectionView;
        // These views are not constructor arguments, so they are looked up by id under root;
        // findViewById returns null when the id is absent, which leaves the field null.
        this.clRoot = root.findViewById(R.id.cl_root);
        this.clickAndCollectView = clickAndCollectAttributeViewCheckoutTimeSelection;
        this.contactlessDeliveryCheckBox = root.findViewById(R.id.contactlessDeliveryCheckBox);
        this.divider4 = root.findViewById(R.id.divider4);
        // Included layouts are wrapped only when their root is found, so a layout without this id
        // gives a null binding rather than passing null to bind.
        View pickupStoreInfo = root.findViewById(R.id.includePickupStoreInfo);
        this.includePickupStoreInfo = pickupStoreInfo != null ? PickupStoreInfoBinding.bind(pickupStoreInfo) : null;
        // The error-message include is found under layoutErrorMessage but stored in textLayout.
        View errorMessage = root.findViewById(R.id.layoutErrorMessage);
        this.textLayout = errorMessage != null ? LayoutErrorMessageBinding.bind(errorMessage) : null;
        this.linearLayoutDeliveryChoices = root.findViewById(R.id.linearLayoutDeliveryChoices);
        this.moneyGoldConstraint = root.findViewById(R.id.moneyGoldConstraint);
    }

    /**
     * The hand-bound version (CheckoutTimeSelectionFragment.inflateBinding): the screen's views in the order it finds
     * them. Views only the data-binding version has are null here.
     */
    public FragmentCheckoutTimeSelectionBinding(LinearLayout root, ConstraintLayout clRoot, ClickAndCollectAttributeView clickAndCollectView, MaterialCheckBox contactlessDeliveryCheckBox, MaterialTextView contactlessDeliveryCheckBoxText, View divider4, MaterialCheckBox dontRingTheBellCheckBox, MaterialTextView dontRingTheBellCheckBoxText, PickupStoreInfoBinding includePickupStoreInfo, LayoutCheckoutTimeSelectionCartBinding layoutCheckoutTimeSelectionCart, InstantDeliveryLayoutBinding layoutCheckoutTimeSelectionInstantDelivery, LayoutCheckoutTimeSelectionScheduledDeliveryBinding layoutCheckoutTimeSelectionScheduledDelivery, LayoutErrorMessageBinding textLayout, LinearLayoutCompat linearLayoutDeliveryChoices, ConstraintLayout moneyGoldConstraint, TimeSelectionView timeSelectionView) {
        // No DataBindingComponent exists on this path, so the base gets null.
        super(null, root, 0);
        // Here the root itself is rootLayout, whereas the data-binding constructor takes
        // rootLayout as a separate argument from root.
        this.rootLayout = root;
        this.clRoot = clRoot;
        this.clickAndCollectView = clickAndCollectView;
        // Both click-and-collect fields get the same view, matching the aliasing in the
        // data-binding constructor.
        this.clickAndCollectAttributeViewCheckoutTimeSelection = clickAndCollectView;
        this.contactlessDeliveryCheckBox = contactlessDeliveryCheckBox;
        this.contactlessDeliveryCheckBoxText = contactlessDeliveryCheckBoxText;
        this.divider4 = divider4;
        this.dontRingTheBellCheckBox = dontRingTheBellCheckBox;
        this.dontRingTheBellCheckBoxText = dontRingTheBellCheckBoxText;
        this.includePickupStoreInfo = includePickupStoreInfo;
        this.layoutCheckoutTimeSelectionCart = layoutCheckoutTimeSelectionCart;
        this.layoutCheckoutTimeSelectionInstantDelivery = layoutCheckoutTimeSelectionInstantDelivery;
        this.layoutCheckoutTimeSelectionScheduledDelivery = layoutCheckoutTimeSelectionScheduledDelivery;
        this.textLayout = textLayout;
        this.linearLayoutDeliveryChoices = linearLayoutDeliveryChoices;
        this.moneyGoldConstraint = moneyGoldConstraint;
        this.timeSelectionView = timeSelectionView;
        this.radio = null;
        this.buttonCheckoutTimeSelection = null;
        this.viewCheckoutTimeSelection = null;
        this.timeSelectionSummary = null;
        this.contentLayout = null;
        this.layoutCheckoutTimeSelection = null;
    }

    @Override
    public void invalidateAll() {
        // All bits are set under the lock shared with hasPendingBindings and executeBindings.
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // The summary keeps its own dirty flags, so it is invalidated too; in the hand-bound
        // version the field is null and only this object is marked.
        if (timeSelectionSummary != null) timeSelectionSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the summary is checked afterwards, outside it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is pending if this binding's bits or the nested summary's are set.
        if (timeSelectionSummary != null && timeSelectionSummary.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Own flags clear first; the summary then runs through executeBindingsOn, which is
            // skipped when the field is null.
            mDirtyFlags = 0;
        }
        if (timeSelectionSummary != null) executeBindingsOn(timeSelectionSummary);
    }

    @NonNull
    public static FragmentCheckoutTimeSelectionBinding bind(@NonNull View view) {
        // Passes a null component and this layout's id to the base bind; the cast throws
        // ClassCastException if the result is another binding type.
        return (FragmentCheckoutTimeSelectionBinding) bind(null, view, R.layout.fragment_checkout_time_selection);
    }
}
