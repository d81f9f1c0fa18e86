/*
 * Adapter for a product list that turns each view-type int into a holder and binds every item
 * through one shared interface. onCreateViewHolder compares the type with ProductListViewType
 * ordinals to build loading, header or footer holders. Every other type gets a
 * ProductCardViewHolder, built from the settings stored at construction plus the inherited update
 * callback and listener. onBindViewHolder then hands getItem(position) to that holder's bind
 * method.
 */
package app.product.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemProductHeadersBinding;
import app.binding2.ItemProductFootersBinding;
import app.binding2.ProductListV2ItemBinding;
import cart.CartInsuranceListener;
import app.product.list.items.FooterViewHolder;
import app.product.list.items.HeaderViewHolder;
import app.product.list.items.LoadingViewHolder;
import productitem.ProductListItemFactory;
import app.productlist.ProductListViewHolder;
import fragmentnav.FragmentNavigator2;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.product.model.ProductListType;
import com.branotra.sm.data.product.model.ProductListViewType;
import com.branotra.sm.ui.productlist.BaseProductAdapter;
import com.branotra.sm.util.banneradapter.LoadingViewBinding;

public final class ProductListAdapter extends BaseProductAdapter {
    /**
     * These settings are kept unchanged from construction and passed to each ProductCardViewHolder
     * this adapter creates.
     */
    public final CompanyStore.CompanyType companyType;
    public final AnalyticsTracker analyticsTracker;
    public final FragmentNavigator2 navigator;
    public final boolean showBannerListener;
    public final String sourceScreen;
    public final String searchQuery;
    public final Boolean hasFilter;
    public final boolean isGrid;
    public final CartInsuranceListener callbacks;
    public final ProductListItemFactory itemFactory;

    public ProductListAdapter(CompanyStore.CompanyType companyType,
                              AnalyticsTracker analyticsTracker,
                              FragmentNavigator2 navigator,
                              boolean showBannerListener,
                              String sourceScreen,
                              String searchQuery,
                              Boolean hasFilter,
                              boolean isGrid,
                              CartInsuranceListener callbacks,
                              ProductListItemFactory itemFactory) {
        this.companyType = companyType;
        this.analyticsTracker = analyticsTracker;
        this.navigator = navigator;
        this.showBannerListener = showBannerListener;
        this.sourceScreen = sourceScreen;
        this.searchQuery = searchQuery;
        this.hasFilter = hasFilter;
        this.isGrid = isGrid;
        this.callbacks = callbacks;
        this.itemFactory = itemFactory;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each branch inflates its own binding from the parent's context. A view type that matches
        // none of the three ordinals reaches the product-card case below, so unknown types also
        // become product cards.
        if (viewType == ProductListViewType.LOADING.ordinal()) {
            final LinearLayout view = LoadingViewBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent)
                    .root;
            return new LoadingViewHolder(view);
        } else if (viewType == ProductListViewType.HEADER.ordinal()) {
            ItemProductHeadersBinding binding = ItemProductHeadersBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent);
            return new HeaderViewHolder(binding);
        } else if (viewType == ProductListViewType.FOOTER.ordinal()) {
            ItemProductFootersBinding binding = ItemProductFootersBinding.inflate(
                    LayoutInflater.from(parent.getContext()),
                    parent);
            return new FooterViewHolder(binding);
        }

        // Product cards inflate ProductListV2ItemBinding for both list and grid use; isGrid is
        // only forwarded to the holder.
        final ProductListV2ItemBinding binding = ProductListV2ItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent);

        // updateCallback and listener are inherited from BaseProductAdapter
        return new ProductCardViewHolder(
                binding,
                companyType,
                analyticsTracker,
                navigator,
                showBannerListener,
                sourceScreen,
                searchQuery,
                hasFilter,
                callbacks,
                itemFactory,
                updateCallback,
                listener instanceof app.productadapter.ProductListStateHolder ? (app.productadapter.ProductListStateHolder) listener : null,
                isGrid
        );
    }

    /**
     * Every holder created above must implement ProductListViewHolder, or this cast throws
     * ClassCastException when the item is bound.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ProductListViewHolder) holder).bind(getItem(position));
    }
}
