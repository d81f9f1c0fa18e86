/*
 * Binds the region card layout, which holds card, ETA, delivery-option, time-slot, error and
 * no-capacity views. sViewsWithIds gives each view id a slot from 1 to 28. The public constructor
 * has mapBindings fill a 29-entry array from the root, and the private constructor copies each
 * slot into its field with a cast. It then tags the root and marks everything dirty. The remaining
 * methods only set, test or clear mDirtyFlags, since no variables or observed fields exist.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/layout_region_card.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class LayoutRegionCardBinding extends ViewDataBinding {

    /**
     * Slot numbers here must agree with the indices read in the private constructor; moving a view
     * to a different slot without updating both puts the wrong view, or a failing cast, in a
     * field.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 28 are used once each, with no gaps.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closestTimeSlotConstraint, 1);
        sViewsWithIds.put(R.id.divider, 2);
        sViewsWithIds.put(R.id.viewFlipperRegionCard, 3);
        sViewsWithIds.put(R.id.regionTextView, 4);
        sViewsWithIds.put(R.id.closestDeliveryTimeSlot, 5);
        sViewsWithIds.put(R.id.textViewRegionCardErrorBar, 6);
        sViewsWithIds.put(R.id.textViewDistanceFromLocationInfo, 7);
        sViewsWithIds.put(R.id.deliveryTypeImageView, 8);
        sViewsWithIds.put(R.id.textViewRegionCardErrorOutsideFlipper, 9);
        sViewsWithIds.put(R.id.closestDeliveryTitle, 10);
        sViewsWithIds.put(R.id.arrow3, 11);
        sViewsWithIds.put(R.id.closesTimeCargoTextView, 12);
        sViewsWithIds.put(R.id.etaConstraintLayout, 13);
        sViewsWithIds.put(R.id.townTextView, 14);
        sViewsWithIds.put(R.id.textViewRegionCardNoCapacityOutsideFlipper, 15);
        sViewsWithIds.put(R.id.imageViewRegionCardIcon, 16);
        sViewsWithIds.put(R.id.textViewRegionCardTitle, 17);
        sViewsWithIds.put(R.id.tvEta, 18);
        sViewsWithIds.put(R.id.storePickTextView, 19);
        sViewsWithIds.put(R.id.textViewRegionCardStandardDeliveryTimeSlot, 20);
        sViewsWithIds.put(R.id.textViewRegionCardEta, 21);
        sViewsWithIds.put(R.id.deliveryPreferenceConstraint, 22);
        sViewsWithIds.put(R.id.textViewRegionCardInstantDeliveryTimeSlot, 23);
        sViewsWithIds.put(R.id.deliveryOptionContainer, 24);
        sViewsWithIds.put(R.id.timeSlotFlipperItem, 25);
        sViewsWithIds.put(R.id.textViewRegionCardNoCapacity, 26);
        sViewsWithIds.put(R.id.instantDeliveryFlipperItem, 27);
        sViewsWithIds.put(R.id.textViewRegionCardInstantDelivery, 28);
    }

    /**
     * Fields typed as plain View accept any view class in the layout; the narrower fields below
     * rely on their casts to the declared types.
     */
    public final View closestTimeSlotConstraint;
    public final View divider;
    public final MaterialCardView viewFlipperRegionCard;
    public final MaterialTextView regionTextView;
    public final View closestDeliveryTimeSlot;
    public final MaterialTextView textViewRegionCardErrorBar;
    public final MaterialTextView textViewDistanceFromLocationInfo;
    public final AppCompatImageView deliveryTypeImageView;
    public final MaterialTextView textViewRegionCardErrorOutsideFlipper;
    public final MaterialTextView closestDeliveryTitle;
    public final View arrow3;
    public final MaterialTextView closesTimeCargoTextView;
    public final ConstraintLayout etaConstraintLayout;
    public final MaterialTextView townTextView;
    public final MaterialTextView textViewRegionCardNoCapacityOutsideFlipper;
    public final AppCompatImageView imageViewRegionCardIcon;
    public final MaterialTextView textViewRegionCardTitle;
    public final MaterialTextView tvEta;
    public final MaterialTextView storePickTextView;
    public final MaterialTextView textViewRegionCardStandardDeliveryTimeSlot;
    public final MaterialTextView textViewRegionCardEta;
    public final View deliveryPreferenceConstraint;
    public final MaterialTextView textViewRegionCardInstantDeliveryTimeSlot;
    public final ConstraintLayout deliveryOptionContainer;
    public final View timeSlotFlipperItem;
    public final MaterialTextView textViewRegionCardNoCapacity;
    public final View instantDeliveryFlipperItem;
    public final MaterialTextView textViewRegionCardInstantDelivery;
    public long mDirtyFlags = -1L;

    public LayoutRegionCardBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 29 covers indices 0 to 28, so the highest mapped slot, 28, is in range; index
        // 0 is not read into any field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private LayoutRegionCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast throws ClassCastException if the view the layout puts in a slot has a
        // different type. For example, slot 3 must hold a MaterialCardView.
        this.closestTimeSlotConstraint = (View) bindings[1];
        this.divider = (View) bindings[2];
        this.viewFlipperRegionCard = (MaterialCardView) bindings[3];
        this.regionTextView = (MaterialTextView) bindings[4];
        this.closestDeliveryTimeSlot = (View) bindings[5];
        this.textViewRegionCardErrorBar = (MaterialTextView) bindings[6];
        this.textViewDistanceFromLocationInfo = (MaterialTextView) bindings[7];
        this.deliveryTypeImageView = (AppCompatImageView) bindings[8];
        this.textViewRegionCardErrorOutsideFlipper = (MaterialTextView) bindings[9];
        this.closestDeliveryTitle = (MaterialTextView) bindings[10];
        this.arrow3 = (View) bindings[11];
        this.closesTimeCargoTextView = (MaterialTextView) bindings[12];
        this.etaConstraintLayout = (ConstraintLayout) bindings[13];
        this.townTextView = (MaterialTextView) bindings[14];
        this.textViewRegionCardNoCapacityOutsideFlipper = (MaterialTextView) bindings[15];
        this.imageViewRegionCardIcon = (AppCompatImageView) bindings[16];
        this.textViewRegionCardTitle = (MaterialTextView) bindings[17];
        this.tvEta = (MaterialTextView) bindings[18];
        this.storePickTextView = (MaterialTextView) bindings[19];
        this.textViewRegionCardStandardDeliveryTimeSlot = (MaterialTextView) bindings[20];
        this.textViewRegionCardEta = (MaterialTextView) bindings[21];
        this.deliveryPreferenceConstraint = (View) bindings[22];
        this.textViewRegionCardInstantDeliveryTimeSlot = (MaterialTextView) bindings[23];
        this.deliveryOptionContainer = (ConstraintLayout) bindings[24];
        this.timeSlotFlipperItem = (View) bindings[25];
        this.textViewRegionCardNoCapacity = (MaterialTextView) bindings[26];
        this.instantDeliveryFlipperItem = (View) bindings[27];
        this.textViewRegionCardInstantDelivery = (MaterialTextView) bindings[28];
        // The root's old tag is cleared before setRootTag runs, and invalidateAll comes last so
        // the card starts fully dirty.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // -1L marks all 64 flags dirty; the lock is released before requestRebind is called.
            mDirtyFlags = -1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them, so a check never sees a half-done update.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a pass only resets the flags to zero.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static LayoutRegionCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Hands layout creation and binding to the base class with a null DataBindingComponent.
        return inflateInternal(inflater, R.layout.layout_region_card, root, attachToRoot, null);
    }
}
