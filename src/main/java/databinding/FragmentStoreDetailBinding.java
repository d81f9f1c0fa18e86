/*
 * Exposes the pickup store detail screen's views as final fields. These are the name, address and
 * distance texts, favorite and back toolbar icons, directions and pick-up buttons, a clickable
 * map-preview area, two custom card views, a RecyclerView, five plain Views and a ConstraintLayout
 * Group. The static bind(View) entry point wraps an already-inflated view. State is one dirty-flag
 * long: -1L at construction and after invalidateAll, which calls requestRebind. hasPendingBindings
 * is true while it is nonzero, and executeBindings sets it to 0 and assigns no view property.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.branotra.sm.ui.pickupstore.storedetail.featuredhighlights.FeaturedHighlightsCardView;
import com.branotra.sm.ui.pickupstore.storedetail.timeslot.PickupStoreClosestDeliveryTimeSlotCardView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_store_detail.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentStoreDetailBinding extends ViewDataBinding {

    /**
     * Null, so no view of this layout is listed by id here.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public final MaterialButton buttonPickUpStore;
    public final ConstraintLayout viewMapPreviewFragmentContainerClickableArea;
    /**
     * viewStoreDetail through viewStoreDetail5 are held as plain View, so only base View methods
     * apply without a cast.
     */
    public final View viewStoreDetail;
    public final View viewStoreDetail2;
    public final View viewStoreDetail3;
    public final View viewStoreDetail4;
    public final View viewStoreDetail5;
    /**
     * A ConstraintLayout Group; setting its visibility applies to every view it references.
     */
    public final Group groupStoreDetail;
    public final AppCompatImageView imageViewToolbarFavorite;
    public final AppCompatImageView imageViewToolbarNavigateBack;
    public final MaterialButton materialButtonStoreGetDirections;
    public final MaterialTextView tvStoreDistance;
    public final MaterialTextView tvStoreName;
    public final MaterialTextView tvStoreAddress;
    public final PickupStoreClosestDeliveryTimeSlotCardView pickupStoreClosestDeliveryTimeSlotCardViewStoreDetail;
    public final FeaturedHighlightsCardView featuredHighlightsCardViewStoreDetail;
    public final RecyclerView recyclerViewStoreDetail;
    /**
     * Every bit is set at start; bits are never cleared one at a time, only all at once in
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    /**
     * Seventeen views follow root in a fixed order, and each is stored in the field of the same
     * name.
     */
    public FragmentStoreDetailBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonPickUpStore, ConstraintLayout viewMapPreviewFragmentContainerClickableArea, View viewStoreDetail, View viewStoreDetail2, View viewStoreDetail3, View viewStoreDetail4, View viewStoreDetail5, Group groupStoreDetail, AppCompatImageView imageViewToolbarFavorite, AppCompatImageView imageViewToolbarNavigateBack, MaterialButton materialButtonStoreGetDirections, MaterialTextView tvStoreDistance, MaterialTextView tvStoreName, MaterialTextView tvStoreAddress, PickupStoreClosestDeliveryTimeSlotCardView pickupStoreClosestDeliveryTimeSlotCardViewStoreDetail, FeaturedHighlightsCardView featuredHighlightsCardViewStoreDetail, RecyclerView recyclerViewStoreDetail) {
        super(bindingComponent, root, 0);
        this.buttonPickUpStore = buttonPickUpStore;
        this.viewMapPreviewFragmentContainerClickableArea = viewMapPreviewFragmentContainerClickableArea;
        this.viewStoreDetail = viewStoreDetail;
        this.viewStoreDetail2 = viewStoreDetail2;
        this.viewStoreDetail3 = viewStoreDetail3;
        this.viewStoreDetail4 = viewStoreDetail4;
        this.viewStoreDetail5 = viewStoreDetail5;
        this.groupStoreDetail = groupStoreDetail;
        this.imageViewToolbarFavorite = imageViewToolbarFavorite;
        this.imageViewToolbarNavigateBack = imageViewToolbarNavigateBack;
        this.materialButtonStoreGetDirections = materialButtonStoreGetDirections;
        this.tvStoreDistance = tvStoreDistance;
        this.tvStoreName = tvStoreName;
        this.tvStoreAddress = tvStoreAddress;
        this.pickupStoreClosestDeliveryTimeSlotCardViewStoreDetail = pickupStoreClosestDeliveryTimeSlotCardViewStoreDetail;
        this.featuredHighlightsCardViewStoreDetail = featuredHighlightsCardViewStoreDetail;
        this.recyclerViewStoreDetail = recyclerViewStoreDetail;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = -1L;
        }
        // Called after the synchronized block ends, so requestRebind runs without this binding's
        // monitor held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same monitor as the writes, so a half-written long is never observed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared; every id gets false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed; each change report yields false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The only step is clearing the flag, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Passes a null component and the fragment_store_detail layout id to the three-argument bind
     * and casts the result; if that call returns another binding type, the cast throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentStoreDetailBinding bind(@NonNull View view) {
        return (FragmentStoreDetailBinding) bind(null, view, R.layout.fragment_store_detail);
    }
}
