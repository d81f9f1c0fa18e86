/*
 * Gives the pick-up store screen typed access to the views it drives, from the location permission
 * area and map preview to the campaign pager and the store lists. The constructor stores each
 * reference unchanged, thirteen in all including the root, and getRoot returns the
 * ConstraintLayout root as a plain View. The custom store-list and campaign-card views come in as
 * finished view objects, so their own inner views are not reached through this binding.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.branotra.sm.ui.pickupstore.campaign.PickupStoreCampaignCardView;
import com.branotra.sm.ui.pickupstore.stores.PickUpStoresAndFavoritesView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_pickup_store.xml as PickupStoreFragment binds it (views only checked for presence are
 * not kept here).
 */
public final class PickupStoreBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonAllowLocationPermission;
    @NonNull
    public final MaterialButton buttonPickupStoreShowMap;
    /**
     * A FragmentContainerView: whatever fragment is placed in it is reached through a
     * FragmentManager, not through this binding.
     */
    @NonNull
    public final FragmentContainerView fragmentContainerViewPreviewMap;
    @NonNull
    public final FrameLayout frameLayoutBannerContainer;
    @NonNull
    public final FrameLayout frameLayoutLocationPermissionMap;
    @NonNull
    public final NestedScrollView nestedScrollViewPickupStore;
    @NonNull
    public final PickUpStoresAndFavoritesView pickUpStoresAndFavoritesView;
    @NonNull
    public final PickupStoreCampaignCardView pickupStoreCampaignCardView;
    @NonNull
    public final RecyclerView recyclerViewCompanyStore;
    @NonNull
    public final TextView textViewCampaignsCount;
    @NonNull
    public final MaterialTextView textViewNearStore;
    /**
     * A ViewPager2 shows pages from an adapter set on it; this binding holds only the pager, not
     * its pages.
     */
    @NonNull
    public final ViewPager2 viewPagerPickupStoreCampaigns;

    /**
     * Parameters follow field declaration order. The two MaterialButtons and the two FrameLayouts
     * share types, so swapping either pair compiles and leaves each field holding the other view.
     */
    public PickupStoreBinding(@NonNull final ConstraintLayout rootView,
                              @NonNull final MaterialButton buttonAllowLocationPermission,
                              @NonNull final MaterialButton buttonPickupStoreShowMap,
                              @NonNull final FragmentContainerView fragmentContainerViewPreviewMap,
                              @NonNull final FrameLayout frameLayoutBannerContainer,
                              @NonNull final FrameLayout frameLayoutLocationPermissionMap,
                              @NonNull final NestedScrollView nestedScrollViewPickupStore,
                              @NonNull final PickUpStoresAndFavoritesView pickUpStoresAndFavoritesView,
                              @NonNull final PickupStoreCampaignCardView pickupStoreCampaignCardView,
                              @NonNull final RecyclerView recyclerViewCompanyStore,
                              @NonNull final TextView textViewCampaignsCount,
                              @NonNull final MaterialTextView textViewNearStore,
                              @NonNull final ViewPager2 viewPagerPickupStoreCampaigns) {
        this.rootView = rootView;
        this.buttonAllowLocationPermission = buttonAllowLocationPermission;
        this.buttonPickupStoreShowMap = buttonPickupStoreShowMap;
        this.fragmentContainerViewPreviewMap = fragmentContainerViewPreviewMap;
        this.frameLayoutBannerContainer = frameLayoutBannerContainer;
        this.frameLayoutLocationPermissionMap = frameLayoutLocationPermissionMap;
        this.nestedScrollViewPickupStore = nestedScrollViewPickupStore;
        this.pickUpStoresAndFavoritesView = pickUpStoresAndFavoritesView;
        this.pickupStoreCampaignCardView = pickupStoreCampaignCardView;
        this.recyclerViewCompanyStore = recyclerViewCompanyStore;
        this.textViewCampaignsCount = textViewCampaignsCount;
        this.textViewNearStore = textViewNearStore;
        this.viewPagerPickupStoreCampaigns = viewPagerPickupStoreCampaigns;
    }

    /**
     * Declared to return View, unlike the sibling bindings that narrow to ConstraintLayout, so
     * callers needing layout methods must cast or use rootView directly.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
