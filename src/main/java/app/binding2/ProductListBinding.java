/*
 * Keeps the root and twenty-one child views of the product list screen in final fields, each
 * assigned once by the constructor in parameter order, and getRoot returns the root
 * ConstraintLayout. The fields cover the list itself, a skeleton loading layout, an empty-result
 * layout, and filter and sort controls. This class switches none of them on or off, so visibility
 * is left to the code that holds the binding. Nothing is looked up, cast or checked here.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import com.branotra.sm.ui.common.ClickAndCollectAttributeView;
import com.branotra.sm.ui.common.VisiblePositionsRecyclerView;
import com.branotra.sm.view.MoneyCardMembershipView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout/fragment_product_list.xml as ProductListFragment.inflateBinding builds it.
 */
public final class ProductListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton buttonExploreCategories;
    @NonNull
    public final MaterialButton buttonReturnToCart;
    @NonNull
    public final MaterialButton buttonSuggestProduct;
    @NonNull
    public final MaterialCardView cardViewReturnToCart;
    @NonNull
    public final ClickAndCollectAttributeView clickAndCollectView;
    @NonNull
    public final ConstraintLayout constraintLayoutEmptyProductListLayout;
    @NonNull
    public final ConstraintLayout constraintLayoutListInfoBar;
    @NonNull
    public final ImageView imageViewSearchNotFound;
    @NonNull
    public final ImageView ivBannerImage;
    /**
     * The filter and order containers are separate fields from the filter and sort texts, so a
     * click listener set on one of them is not set on the other.
     */
    @NonNull
    public final LinearLayout linearLayoutFilter;
    @NonNull
    public final LinearLayout linearLayoutOrder;
    @NonNull
    public final LinearLayoutCompat linearLayoutSimilarAndCrossProducts;
    /**
     * Despite the word Root in its name, this NestedScrollView is a child; getRoot returns
     * rootView, not this view.
     */
    @NonNull
    public final NestedScrollView nestedScrollViewRoot;
    /**
     * Declared as the VisiblePositionsRecyclerView subclass, so holders of the binding can call
     * that type's own methods without a cast.
     */
    @NonNull
    public final VisiblePositionsRecyclerView recyclerViewProducts;
    /**
     * Typed as ShimmerFrameLayout from the Shimmer library, so the caller can start and stop its
     * animation through this field without a cast.
     */
    @NonNull
    public final ShimmerFrameLayout shimmerLayoutSkeletonLoading;
    /**
     * This is the only plain TextView among the texts; the others are MaterialTextView, so code
     * treating all texts alike must use the TextView type.
     */
    @NonNull
    public final TextView textViewEmptySearchResultMessage;
    @NonNull
    public final MaterialTextView textViewFilter;
    @NonNull
    public final MaterialTextView textViewLegalDescriptionInfo;
    @NonNull
    public final MaterialTextView textViewSort;
    @NonNull
    public final MoneyCardMembershipView toBeMoneyMembershipView;
    @NonNull
    public final View viewDivider;

    /**
     * The twenty-two parameters are mapped to fields purely by position. Several runs share a
     * type, such as the three MaterialButtons at the start and the two ImageViews and two
     * LinearLayouts further on, so a swapped pair compiles and binds the wrong view.
     */
    public ProductListBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton buttonExploreCategories,
            @NonNull MaterialButton buttonReturnToCart,
            @NonNull MaterialButton buttonSuggestProduct,
            @NonNull MaterialCardView cardViewReturnToCart,
            @NonNull ClickAndCollectAttributeView clickAndCollectView,
            @NonNull ConstraintLayout constraintLayoutEmptyProductListLayout,
            @NonNull ConstraintLayout constraintLayoutListInfoBar,
            @NonNull ImageView imageViewSearchNotFound,
            @NonNull ImageView ivBannerImage,
            @NonNull LinearLayout linearLayoutFilter,
            @NonNull LinearLayout linearLayoutOrder,
            @NonNull LinearLayoutCompat linearLayoutSimilarAndCrossProducts,
            @NonNull NestedScrollView nestedScrollViewRoot,
            @NonNull VisiblePositionsRecyclerView recyclerViewProducts,
            @NonNull ShimmerFrameLayout shimmerLayoutSkeletonLoading,
            @NonNull TextView textViewEmptySearchResultMessage,
            @NonNull MaterialTextView textViewFilter,
            @NonNull MaterialTextView textViewLegalDescriptionInfo,
            @NonNull MaterialTextView textViewSort,
            @NonNull MoneyCardMembershipView toBeMoneyMembershipView,
            @NonNull View viewDivider) {
        this.rootView = rootView;
        this.buttonExploreCategories = buttonExploreCategories;
        this.buttonReturnToCart = buttonReturnToCart;
        this.buttonSuggestProduct = buttonSuggestProduct;
        this.cardViewReturnToCart = cardViewReturnToCart;
        this.clickAndCollectView = clickAndCollectView;
        this.constraintLayoutEmptyProductListLayout = constraintLayoutEmptyProductListLayout;
        this.constraintLayoutListInfoBar = constraintLayoutListInfoBar;
        this.imageViewSearchNotFound = imageViewSearchNotFound;
        this.ivBannerImage = ivBannerImage;
        this.linearLayoutFilter = linearLayoutFilter;
        this.linearLayoutOrder = linearLayoutOrder;
        this.linearLayoutSimilarAndCrossProducts = linearLayoutSimilarAndCrossProducts;
        this.nestedScrollViewRoot = nestedScrollViewRoot;
        this.recyclerViewProducts = recyclerViewProducts;
        this.shimmerLayoutSkeletonLoading = shimmerLayoutSkeletonLoading;
        this.textViewEmptySearchResultMessage = textViewEmptySearchResultMessage;
        this.textViewFilter = textViewFilter;
        this.textViewLegalDescriptionInfo = textViewLegalDescriptionInfo;
        this.textViewSort = textViewSort;
        this.toBeMoneyMembershipView = toBeMoneyMembershipView;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The return type is narrowed to ConstraintLayout, so callers get the layout type without
        // casting.
        return rootView;
    }
}
