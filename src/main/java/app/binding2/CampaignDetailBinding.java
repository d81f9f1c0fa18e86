package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binding of the cart campaign detail screen: the product list inside its scroll view, the
 * skeleton shown while loading, the legal description and the return-to-cart button.
 * CartCampaignDetailFragment.inflateBinding builds it after checking every view.
 */
public final class CampaignDetailBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final MaterialButton buttonReturnToCart;
    public final NestedScrollView nestedScrollViewRoot;
    public final VisiblePositionsRecyclerView recyclerViewProducts;
    public final ShimmerFrameLayout shimmerLayoutSkeletonLoading;
    public final MaterialTextView textViewLegalDescriptionInfo;

    public CampaignDetailBinding(FrameLayout rootView, MaterialButton buttonReturnToCart,
            NestedScrollView nestedScrollViewRoot, VisiblePositionsRecyclerView recyclerViewProducts,
            ShimmerFrameLayout shimmerLayoutSkeletonLoading, MaterialTextView textViewLegalDescriptionInfo) {
        this.rootView = rootView;
        this.buttonReturnToCart = buttonReturnToCart;
        this.nestedScrollViewRoot = nestedScrollViewRoot;
        this.recyclerViewProducts = recyclerViewProducts;
        this.shimmerLayoutSkeletonLoading = shimmerLayoutSkeletonLoading;
        this.textViewLegalDescriptionInfo = textViewLegalDescriptionInfo;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
