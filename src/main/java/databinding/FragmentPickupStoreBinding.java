/*
 * Resolves the ten views of the pickup store screen from an inflated root, among them a campaign
 * pager, a scroll container, a map preview container and a location permission button, and tracks
 * rebinds with dirty bits. The public constructor fills an Object array of length 11 through
 * mapBindings and sViewsWithIds. The private constructor casts slots 1 to 10 into fields in slot
 * order, clears and then sets the root tag, and finally calls invalidateAll. The bits only move
 * between all ones and zero, because no variable or observed field is handled.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewpager2.widget.ViewPager2;
import com.branotra.sm.R;
import com.branotra.sm.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding for layout/fragment_pickup_store.xml (written in the generated style; no build step makes it here). Built by
 * com.branotra.sm.DataBinderMapperImpl; views in slot order by id or binding_N tag.
 */
public class FragmentPickupStoreBinding extends ViewDataBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Each id gets one slot from 1 to 10, and slot n is read back as bindings[n]. For example,
        // R.id.textViewNearStore maps to slot 10 and fills textViewNearStore.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttonPickupStoreShowMap, 1);
        sViewsWithIds.put(R.id.viewPagerPickupStoreCampaigns, 2);
        sViewsWithIds.put(R.id.textViewCampaignsCount, 3);
        sViewsWithIds.put(R.id.pickUpStoresAndFavoritesView, 4);
        sViewsWithIds.put(R.id.buttonAllowLocationPermission, 5);
        sViewsWithIds.put(R.id.pickupStoreCampaignCardView, 6);
        sViewsWithIds.put(R.id.nestedScrollViewPickupStore, 7);
        sViewsWithIds.put(R.id.frameLayoutLocationPermissionMap, 8);
        sViewsWithIds.put(R.id.fragmentContainerViewPreviewMap, 9);
        sViewsWithIds.put(R.id.textViewNearStore, 10);
    }

    public final MaterialButton buttonPickupStoreShowMap;
    public final ViewPager2 viewPagerPickupStoreCampaigns;
    public final TextView textViewCampaignsCount;
    public final View pickUpStoresAndFavoritesView;
    public final MaterialButton buttonAllowLocationPermission;
    public final View pickupStoreCampaignCardView;
    public final NestedScrollView nestedScrollViewPickupStore;
    public final FrameLayout frameLayoutLocationPermissionMap;
    public final FragmentContainerView fragmentContainerViewPreviewMap;
    public final MaterialTextView textViewNearStore;
    public long mDirtyFlags = -1L;

    public FragmentPickupStoreBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 11 is the highest slot, 10, plus one for slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentPickupStoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.buttonPickupStoreShowMap = (MaterialButton) bindings[1];
        this.viewPagerPickupStoreCampaigns = (ViewPager2) bindings[2];
        this.textViewCampaignsCount = (TextView) bindings[3];
        // pickUpStoresAndFavoritesView and pickupStoreCampaignCardView are cast to plain View, so
        // any view type at slots 4 and 6 is accepted.
        this.pickUpStoresAndFavoritesView = (View) bindings[4];
        this.buttonAllowLocationPermission = (MaterialButton) bindings[5];
        this.pickupStoreCampaignCardView = (View) bindings[6];
        this.nestedScrollViewPickupStore = (NestedScrollView) bindings[7];
        this.frameLayoutLocationPermissionMap = (FrameLayout) bindings[8];
        // Expects a FragmentContainerView at slot 9. A different view type at that id makes this
        // cast throw ClassCastException.
        this.fragmentContainerViewPreviewMap = (FragmentContainerView) bindings[9];
        this.textViewNearStore = (MaterialTextView) bindings[10];
        root.setTag(null);
        setRootTag(root);
        // Runs only after every field is set and the root is tagged.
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
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the bits; no view is touched.
            mDirtyFlags = 0;
        }
    }
}
