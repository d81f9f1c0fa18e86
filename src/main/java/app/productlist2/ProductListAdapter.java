/*
 * Creates and binds the rows of a product list shown in a RecyclerView. onCreateViewHolder picks a
 * holder by view type. Loading, header and footer rows get their own holders. Every other type
 * becomes a product row, and isAdTechPlacement decides its layout and holder class.
 * onBindViewHolder passes each list item to the holder's bind method. The constructor's settings
 * are copied into fields and handed to each product holder when it is created. The two separator
 * positions stay mutable, and ProductListSpacingDecoration reads them on every layout pass.
 */
package app.productlist2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.product.model.ProductListType;
import com.branotra.sm.data.product.model.ProductListTypeKt;
import com.branotra.sm.manager.FavouriteProductManager;
import com.branotra.sm.data.product.model.ProductListViewType;
import com.branotra.sm.data.repository.FavouriteRepository;
import com.branotra.sm.manager.ProductReminderManager;
import com.branotra.sm.ui.common.NumberPickerButton;
import com.branotra.sm.ui.productlist.BaseProductAdapter;
import com.branotra.sm.ui.productlist.note.ProductNoteButton;
import com.branotra.sm.util.banneradapter.LoadingViewBinding;

import errors.ErrorReporter;

import java.util.Objects;

import app.resources.ViewIds;
import app.resources.LayoutIds;

import app.binding2.ProductListCategoryBinding;
import app.binding2.ProductListItemBinding;
import app.binding2.ItemProductFootersBinding;
import app.binding2.ItemProductHeadersBinding;

import kotlin.jvm.functions.Function1;

import cart.CartInsuranceListener;
import productitem.CartNoteListener;
import holders.FooterViewHolder;
import holders.HeaderViewHolder;
import holders.LoadingViewHolder;
import app.productlist.ProductListViewHolder;

import moneyview.MoneyViewBinding;

import fragmentnav.FragmentNavigator2;

/**
 * getItem, getCurrentList, getHeaderCount, getItemViewType, isLoadingMore, updateCallback,
 * headerHolder and footerHolder are inherited. The code below and ProductListSpacingDecoration
 * rely on them.
 */
public final class ProductListAdapter
        extends BaseProductAdapter {

    public final Fragment fragment;
    public final AnalyticsTracker analytics;
    /**
     * May be null. Only the ad-tech product holder receives it; the category holder built in the
     * last branch does not.
     */
    public final Integer limit;
    public final boolean isLoggedIn;
    public final CompanyStore.CompanyType companyType;
    /**
     * Like manager, showAddToCart and showSuggestions, this reaches only the category holder built
     * in the non-ad-tech branch.
     */
    public final boolean showSponsored;
    /**
     * May be null. The category holder receives it as a CartInsuranceListener. The ad-tech holder
     * receives it only when it also implements CartNoteListener, and null otherwise.
     */
    public final CartInsuranceListener viewModel;
    public final FragmentNavigator2 cartRepository;
    public final String categoryId;
    public final String categoryName;
    public final Function1 clickListener;
    /**
     * Adapter positions of the separator rows, headers included, with -1 (the value of
     * RecyclerView.NO_POSITION) meaning no separator. This class only initialises them.
     * ProductListSpacingDecoration reads both on every offset calculation, so they must match the
     * current list before layout runs.
     */
    public int firstSeparatorPosition = -1;
    public int secondSeparatorPosition = -1;
    public final boolean showStockInfo;
    public final boolean showAddToCart;
    public final boolean showSuggestions;
    public final Function1 longClickListener;
    /**
     * Fixed at construction, so every product row of one adapter uses the same layout. True
     * selects item_product_list_inside_ad_tech with ProductViewHolder; false selects the category
     * layout with ProductViewHolder2.
     */
    public final boolean isAdTechPlacement;
    public ProductListType.MayaRecommendation mayaRecommendation;
    public final ProductReminderManager manager;
    public final FavouriteRepository favouriteRepository;

    /**
     * Only companyType, cartRepository, favouriteRepository and analyticsTracker are checked for
     * null, and a null there throws NullPointerException before any field is set. Fragment,
     * viewmodel, manager, limit and the category strings are stored as given and may be null.
     */
    public ProductListAdapter(
            final CompanyStore.CompanyType companyType,
            final boolean showStockInfo,
            final String categoryId,
            final String categoryName,
            final CartInsuranceListener viewmodel,
            final Fragment fragment,
            final FragmentNavigator2 cartRepository,
            final FavouriteRepository favouriteRepository,
            final AnalyticsTracker analyticsTracker,
            final ProductReminderManager manager,
            final boolean isLoggedIn,
            final boolean showSponsored,
            final boolean isAdTechPlacement,
            final boolean showAddToCart,
            final Integer limit,
            final boolean showSuggestions,
            final Function1 clickListener,
            final Function1 longClickListener) {

        super();
        Objects.requireNonNull(companyType);
        Objects.requireNonNull(cartRepository);
        Objects.requireNonNull(favouriteRepository);
        Objects.requireNonNull(analyticsTracker);

        this.companyType = companyType;
        this.showStockInfo = showStockInfo;
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.viewModel = viewmodel;
        this.fragment = fragment;
        this.cartRepository = cartRepository;
        this.favouriteRepository = favouriteRepository;
        this.analytics = analyticsTracker;
        this.manager = manager;
        this.isLoggedIn = isLoggedIn;
        this.showSponsored = showSponsored;
        this.isAdTechPlacement = isAdTechPlacement;
        this.showAddToCart = showAddToCart;
        this.limit = limit;
        this.showSuggestions = showSuggestions;
        this.clickListener = clickListener;
        this.longClickListener = longClickListener;
    }

    /**
     * Every holder passed in is cast to ProductListViewHolder, and every item to ProductListType.
     * A holder of another type throws ClassCastException here, before anything is bound.
     */
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final ProductListViewHolder vh = (ProductListViewHolder) holder;
        Objects.requireNonNull(vh);
        // A null item at this position ends binding with a NullPointerException rather than
        // binding an empty row.
        final Object item = getItem(position);
        Objects.requireNonNull(item);
        vh.bind((ProductListType) item);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {

        Objects.requireNonNull(parent);
        // View types are matched against ProductListViewType ordinals, so getItemViewType must
        // return those ordinals. Any value other than LOADING, HEADER or FOOTER falls through to a
        // product row.
        if (viewType == ProductListViewType.LOADING.ordinal()) {
            // Only the loading binding's root LinearLayout is kept; the holder wraps that view
            // alone.
            final LinearLayout view2 = LoadingViewBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent).root;

            return new LoadingViewHolder(Objects.requireNonNull(view2));
        } else if (viewType == ProductListViewType.HEADER.ordinal()) {
            // Header and footer holders receive their whole generated bindings, inflated against
            // the parent.
            return new HeaderViewHolder(ItemProductHeadersBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent));
        } else if (viewType == ProductListViewType.FOOTER.ordinal()) {
            return new FooterViewHolder(ItemProductFootersBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent));
        } else if (isAdTechPlacement) {
            final View root = LayoutInflater.from(parent.getContext())
                    .inflate(LayoutIds.item_product_list_inside_ad_tech, parent, false);
            // id is set before every lookup, so on any early exit it holds the resource id of the
            // lookup that just failed. The success path returns from inside the block and never
            // reaches the report below.
            int id;
            // Leaves the block with the id of the first missing view
            missing:
            {
                id = ViewIds.cardViewProductList;
                final MaterialCardView cardViewProductList = ViewBindings.findChildViewById(root, id);
                if (cardViewProductList == null) {
                    break missing;
                }
                id = ViewIds.cardViewProductListAddToCartButton;
                final MaterialCardView cardViewProductListAddToCartButton = ViewBindings.findChildViewById(root, id);
                if (cardViewProductListAddToCartButton == null) {
                    break missing;
                }
                id = ViewIds.cardViewProductListNewProductBadge;
                final MaterialCardView cardViewProductListNewProductBadge = ViewBindings.findChildViewById(root, id);
                if (cardViewProductListNewProductBadge == null) {
                    break missing;
                }
                id = ViewIds.constraintLayoutProductListMainPrice;
                final ConstraintLayout constraintLayoutProductListMainPrice = ViewBindings.findChildViewById(root, id);
                if (constraintLayoutProductListMainPrice == null) {
                    break missing;
                }
                id = ViewIds.constraintLayoutProductListProductDetail;
                final ConstraintLayout constraintLayoutProductListProductDetail = ViewBindings.findChildViewById(root, id);
                if (constraintLayoutProductListProductDetail == null) {
                    break missing;
                }
                id = ViewIds.constraintLayoutProductListProductName;
                final ConstraintLayout constraintLayoutProductListProductName = ViewBindings.findChildViewById(root, id);
                if (constraintLayoutProductListProductName == null) {
                    break missing;
                }
                id = ViewIds.constraintLayoutProductListProductSuggestion;
                final ConstraintLayout constraintLayoutProductListProductSuggestion = ViewBindings.findChildViewById(root, id);
                if (constraintLayoutProductListProductSuggestion == null) {
                    break missing;
                }
                id = ViewIds.frameLayoutProductListVariant;
                final FrameLayout frameLayoutProductListVariant = ViewBindings.findChildViewById(root, id);
                if (frameLayoutProductListVariant == null) {
                    break missing;
                }
                id = ViewIds.imageViewMigroskop;
                final ImageView imageViewMigroskop = ViewBindings.findChildViewById(root, id);
                if (imageViewMigroskop == null) {
                    break missing;
                }
                id = ViewIds.imageViewProductListFavorite;
                final ImageView imageViewProductListFavorite = ViewBindings.findChildViewById(root, id);
                if (imageViewProductListFavorite == null) {
                    break missing;
                }
                id = ViewIds.imageViewProductListGorInan;
                final ImageView imageViewProductListGorInan = ViewBindings.findChildViewById(root, id);
                if (imageViewProductListGorInan == null) {
                    break missing;
                }
                id = ViewIds.imageViewProductListProductImage;
                final ImageView imageViewProductListProductImage = ViewBindings.findChildViewById(root, id);
                if (imageViewProductListProductImage == null) {
                    break missing;
                }
                id = ViewIds.imageViewProductListSuggestionQuestionMark;
                final AppCompatImageView imageViewProductListSuggestionQuestionMark = ViewBindings.findChildViewById(root, id);
                if (imageViewProductListSuggestionQuestionMark == null) {
                    break missing;
                }
                id = ViewIds.includeProductListMoneyViewLayout;
                final View includeProductListMoneyViewLayout = ViewBindings.findChildViewById(root, id);
                if (includeProductListMoneyViewLayout == null) {
                    break missing;
                }
                // The money view is an included layout. Its container is found first and then
                // bound as its own MoneyViewBinding, and the item binding takes that nested
                // binding rather than the raw view.
                final MoneyViewBinding bind = MoneyViewBinding.bind(includeProductListMoneyViewLayout);
                id = ViewIds.linearLayoutCompatBadgeContainer;
                final LinearLayoutCompat linearLayoutCompatBadgeContainer = ViewBindings.findChildViewById(root, id);
                if (linearLayoutCompatBadgeContainer == null) {
                    break missing;
                }
                id = ViewIds.linearLayoutPrice;
                final LinearLayout linearLayoutPrice = ViewBindings.findChildViewById(root, id);
                if (linearLayoutPrice == null) {
                    break missing;
                }
                id = ViewIds.linearLayoutProductListCrmDiscount;
                final LinearLayout linearLayoutProductListCrmDiscount = ViewBindings.findChildViewById(root, id);
                if (linearLayoutProductListCrmDiscount == null) {
                    break missing;
                }
                id = ViewIds.linearLayoutProductListCrossDiscountBadge;
                final LinearLayout linearLayoutProductListCrossDiscountBadge = ViewBindings.findChildViewById(root, id);
                if (linearLayoutProductListCrossDiscountBadge == null) {
                    break missing;
                }
                id = ViewIds.linearLayoutProductListMain;
                final LinearLayout linearLayoutProductListMain = ViewBindings.findChildViewById(root, id);
                if (linearLayoutProductListMain == null) {
                    break missing;
                }
                id = ViewIds.numberPickerButtonProductList;
                final NumberPickerButton numberPickerButtonProductList = ViewBindings.findChildViewById(root, id);
                if (numberPickerButtonProductList == null) {
                    break missing;
                }
                id = ViewIds.productNoteButtonProductList;
                final ProductNoteButton productNoteButtonProductList = ViewBindings.findChildViewById(root, id);
                if (productNoteButtonProductList == null) {
                    break missing;
                }
                id = ViewIds.relativeLayoutProductListSaleable;
                final RelativeLayout relativeLayoutProductListSaleable = ViewBindings.findChildViewById(root, id);
                if (relativeLayoutProductListSaleable == null) {
                    break missing;
                }
                id = ViewIds.textViewProductListCrmDiscount;
                final MaterialTextView textViewProductListCrmDiscount = ViewBindings.findChildViewById(root, id);
                if (textViewProductListCrmDiscount == null) {
                    break missing;
                }
                id = ViewIds.textViewProductListCrossDiscountBadge;
                final MaterialTextView textViewProductListCrossDiscountBadge = ViewBindings.findChildViewById(root, id);
                if (textViewProductListCrossDiscountBadge == null) {
                    break missing;
                }
                id = ViewIds.textViewProductListFinalPrice;
                final MaterialTextView textViewProductListFinalPrice = ViewBindings.findChildViewById(root, id);
                if (textViewProductListFinalPrice == null) {
                    break missing;
                }
                id = ViewIds.textViewProductListPriceWithoutMoney;
                final MaterialTextView textViewProductListPriceWithoutMoney = ViewBindings.findChildViewById(root, id);
                if (textViewProductListPriceWithoutMoney == null) {
                    break missing;
                }
                id = ViewIds.textViewProductListProductBrand;
                final MaterialTextView textViewProductListProductBrand = ViewBindings.findChildViewById(root, id);
                if (textViewProductListProductBrand == null) {
                    break missing;
                }
                id = ViewIds.textViewProductListProductName;
                final MaterialTextView textViewProductListProductName = ViewBindings.findChildViewById(root, id);
                if (textViewProductListProductName == null) {
                    break missing;
                }
                id = ViewIds.textViewProductListSaleable;
                final TextView textViewProductListSaleable = ViewBindings.findChildViewById(root, id);
                if (textViewProductListSaleable == null) {
                    break missing;
                }
                id = ViewIds.textViewProductListSponsoredProduct;
                final MaterialTextView textViewProductListSponsoredProduct = ViewBindings.findChildViewById(root, id);
                if (textViewProductListSponsoredProduct == null) {
                    break missing;
                }
                id = ViewIds.textViewProductListStockOutProduct;
                final MaterialTextView textViewProductListStockOutProduct = ViewBindings.findChildViewById(root, id);
                if (textViewProductListStockOutProduct == null) {
                    break missing;
                }
                id = ViewIds.textViewProductListSuggestionDescription;
                final MaterialTextView textViewProductListSuggestionDescription = ViewBindings.findChildViewById(root, id);
                if (textViewProductListSuggestionDescription == null) {
                    break missing;
                }
                id = ViewIds.textViewProductListSuggestionTitle;
                final MaterialTextView textViewProductListSuggestionTitle = ViewBindings.findChildViewById(root, id);
                if (textViewProductListSuggestionTitle == null) {
                    break missing;
                }
                id = ViewIds.textViewProductListUnitConversion;
                final MaterialTextView textViewProductListUnitConversion = ViewBindings.findChildViewById(root, id);
                if (textViewProductListUnitConversion == null) {
                    break missing;
                }
                // This is the last lookup; reaching the return below means every required view was
                // found.
                id = ViewIds.viewEmpty;
                final View viewEmpty = ViewBindings.findChildViewById(root, id);
                if (viewEmpty == null) {
                    break missing;
                }
                // root is cast to ConstraintLayout, so the ad-tech layout's root element must be
                // one. Besides the binding, the holder gets this adapter, the shared settings, the
                // loading flag as it is now, and the favourite callback.
                return new ProductViewHolder(
                        this,
                        new ProductListItemBinding((ConstraintLayout) root, cardViewProductList, cardViewProductListAddToCartButton,
                                cardViewProductListNewProductBadge, constraintLayoutProductListMainPrice,
                                constraintLayoutProductListProductName, constraintLayoutProductListProductSuggestion, frameLayoutProductListVariant,
                                imageViewMigroskop, imageViewProductListFavorite, imageViewProductListGorInan, imageViewProductListProductImage,
                                bind, linearLayoutPrice,
                                linearLayoutProductListCrmDiscount, linearLayoutProductListCrossDiscountBadge, linearLayoutProductListMain,
                                numberPickerButtonProductList, productNoteButtonProductList, relativeLayoutProductListSaleable,
                                textViewProductListCrmDiscount, textViewProductListCrossDiscountBadge, textViewProductListFinalPrice,
                                textViewProductListPriceWithoutMoney, textViewProductListProductBrand, textViewProductListProductName,
                                textViewProductListSaleable, textViewProductListSponsoredProduct, textViewProductListStockOutProduct,
                                textViewProductListUnitConversion,
                                viewEmpty),
                        this.cartRepository,
                        this.companyType,
                        this.categoryId,
                        this.categoryName,
                        this.limit,
                        this.analytics,
                        this.isLoggedIn,
                        this.favouriteRepository,
                        this.fragment,
                        // The row's actions go to the list's listener when it also takes them.
                        this.viewModel instanceof CartNoteListener ? (CartNoteListener) this.viewModel : null,
                        this.isLoadingMore,
                        this.showStockInfo,
                        // A favourite tap adds or removes the listed product by its state at tap time.
                        productId -> {
                            // Each tap converts the whole current list to product models and walks
                            // it until the first product whose id matches. If none matches, the
                            // tap does nothing. Later entries with the same id are never reached.
                            for (ProductModel product : ProductListTypeKt.toProductModelList(getCurrentList())) {
                                if (product.getId() == productId) {
                                    // FavouriteProductManager.INSTANCE decides the direction: an
                                    // id it already holds as favourite is removed, any other is
                                    // added. Both calls get the repository and analytics tracker
                                    // fixed at construction.
                                    if (FavouriteProductManager.INSTANCE.isFavourite(productId)) {
                                        FavouriteProductManager.INSTANCE.removeFavouriteAsync(this.favouriteRepository, product, this.analytics, null);
                                    } else {
                                        FavouriteProductManager.INSTANCE.addFavouriteAsync(this.favouriteRepository, product, this.analytics, null);
                                    }
                                    // Returning right after the first match means one tap toggles
                                    // the favourite at most once.
                                    return;
                                }
                            }
                        });
            }
            // Reached only by a break. The failed id is turned into its resource name for the
            // report, and getResourceName throws if the id has no resource.
            final String name = root.getResources().getResourceName(id);
            ErrorReporter.report("Missing required view with ID: ".concat(name));
            // Each missing-view path reports once, naming only the first missing view, and then
            // returns null instead of a holder.
            return null;
        }
        final int layoutId = LayoutIds.item_product_list_category;
        // The non-ad-tech product row builds ProductViewHolder2 from the inflated category
        // binding. It receives the base adapter's updateCallback, headerHolder and footerHolder as
        // they are at this moment. The two ProductClickHandler instances both wrap this adapter
        // and differ only in the integer passed, 0 or 1.
        return new ProductViewHolder2(this, ProductListCategoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent), this.analytics, this.manager,
                this.cartRepository, this.categoryId, this.categoryName, this.viewModel, this.showStockInfo, this.showSponsored, isLoadingMore,
                this.fragment, this.favouriteRepository,
                this.isLoggedIn, super.updateCallback, super.headerHolder, super.footerHolder, companyType, showAddToCart,
                new ProductClickHandler(this, 0),
                showSuggestions,
                new ProductClickHandler(this, 1));
    }
}
