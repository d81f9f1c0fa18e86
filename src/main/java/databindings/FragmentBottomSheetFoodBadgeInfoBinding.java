/*
 * Binds a bottom sheet layout describing a badge: icons, title, description, coupon and reminder
 * texts, delivery images, a button and a scrolling details area. Thirteen view ids map to slots 1
 * to 13 of a fourteen-slot array that the public constructor builds from the root. The private
 * constructor casts each slot into a final field, tags the root and invalidates. No variables or
 * observed fields exist, so executeBindings only clears the dirty flags, and callers work with the
 * exposed view fields directly.
 */
package databindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_bottom_sheet_food_badge_info.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentBottomSheetFoodBadgeInfoBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers run from 1 to 13 with no gaps. Adding a view means adding a new slot here,
        // raising the count passed to mapBindings and adding a matching cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewFoodBottomSheetBadgeInfoBadgeIcon, 1);
        sViewsWithIds.put(R.id.textViewFoodBottomSheetBadgeInfoBadgeTitle, 2);
        sViewsWithIds.put(R.id.textViewFoodBottomSheetBadgeInfoBadgeDescription, 3);
        sViewsWithIds.put(R.id.linearLayoutDelivery, 4);
        sViewsWithIds.put(R.id.linearLayoutFoodBottomSheetBadgeInfoBadgeCopyCoupon, 5);
        sViewsWithIds.put(R.id.cardViewFoodBottomSheetBadgeInfoBadgeIcon, 6);
        sViewsWithIds.put(R.id.textViewFoodBottomSheetBadgeInfoBadgeReminderInfo, 7);
        sViewsWithIds.put(R.id.imageViewFoodBottomSheetBadgeInfoMigrosDelivery, 8);
        sViewsWithIds.put(R.id.imageViewFoodBottomSheetBadgeInfoRestaurantDelivery, 9);
        sViewsWithIds.put(R.id.buttonFoodBottomSheetBadgeInfoBadge, 10);
        sViewsWithIds.put(R.id.nestedScrollViewFoodBottomSheetBadgeInfoBadgeDetails, 11);
        sViewsWithIds.put(R.id.viewFoodBottomSheetBadgeInfoBadge, 12);
        sViewsWithIds.put(R.id.textViewFoodBottomSheetBadgeInfoBadgeCoupon, 13);
    }

    public final AppCompatImageView imageViewFoodBottomSheetBadgeInfoBadgeIcon;
    public final MaterialTextView textViewFoodBottomSheetBadgeInfoBadgeTitle;
    public final MaterialTextView textViewFoodBottomSheetBadgeInfoBadgeDescription;
    public final LinearLayout linearLayoutDelivery;
    /**
     * Declared as ConstraintLayout despite its linearLayout name, matching the cast in the private
     * constructor.
     */
    public final ConstraintLayout linearLayoutFoodBottomSheetBadgeInfoBadgeCopyCoupon;
    /**
     * An AppCompatImageView despite its cardView name; the field type follows the cast, not the
     * name.
     */
    public final AppCompatImageView cardViewFoodBottomSheetBadgeInfoBadgeIcon;
    public final MaterialTextView textViewFoodBottomSheetBadgeInfoBadgeReminderInfo;
    public final AppCompatImageView imageViewFoodBottomSheetBadgeInfoMigrosDelivery;
    public final AppCompatImageView imageViewFoodBottomSheetBadgeInfoRestaurantDelivery;
    public final MaterialButton buttonFoodBottomSheetBadgeInfoBadge;
    public final NestedScrollView nestedScrollViewFoodBottomSheetBadgeInfoBadgeDetails;
    /**
     * Typed as plain View, so any view class at that id passes the cast.
     */
    public final View viewFoodBottomSheetBadgeInfoBadge;
    public final MaterialTextView textViewFoodBottomSheetBadgeInfoBadgeCoupon;
    public long mDirtyFlags = -1L;

    public FragmentBottomSheetFoodBadgeInfoBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 14 is one more than 13, the highest slot the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentBottomSheetFoodBadgeInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Each cast follows the view type declared in the layout at that id. A mismatch throws
        // ClassCastException here, during construction.
        this.imageViewFoodBottomSheetBadgeInfoBadgeIcon = (AppCompatImageView) bindings[1];
        this.textViewFoodBottomSheetBadgeInfoBadgeTitle = (MaterialTextView) bindings[2];
        this.textViewFoodBottomSheetBadgeInfoBadgeDescription = (MaterialTextView) bindings[3];
        this.linearLayoutDelivery = (LinearLayout) bindings[4];
        this.linearLayoutFoodBottomSheetBadgeInfoBadgeCopyCoupon = (ConstraintLayout) bindings[5];
        this.cardViewFoodBottomSheetBadgeInfoBadgeIcon = (AppCompatImageView) bindings[6];
        this.textViewFoodBottomSheetBadgeInfoBadgeReminderInfo = (MaterialTextView) bindings[7];
        this.imageViewFoodBottomSheetBadgeInfoMigrosDelivery = (AppCompatImageView) bindings[8];
        this.imageViewFoodBottomSheetBadgeInfoRestaurantDelivery = (AppCompatImageView) bindings[9];
        this.buttonFoodBottomSheetBadgeInfoBadge = (MaterialButton) bindings[10];
        this.nestedScrollViewFoodBottomSheetBadgeInfoBadgeDetails = (NestedScrollView) bindings[11];
        this.viewFoodBottomSheetBadgeInfoBadge = (View) bindings[12];
        this.textViewFoodBottomSheetBadgeInfoBadgeCoupon = (MaterialTextView) bindings[13];
        // Clears any tag left on the root before setRootTag is called.
        root.setTag(null);
        setRootTag(root);
        // Runs after all fields are assigned, leaving every dirty bit set.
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
        // Reached only when the flag word is zero, which in this class happens only through
        // executeBindings.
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
            // No view is updated from data here; the method only records that nothing is pending.
            mDirtyFlags = 0;
        }
    }
}
