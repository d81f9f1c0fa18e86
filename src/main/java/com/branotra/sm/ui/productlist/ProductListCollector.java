/*
 * Reacts to values emitted on a flow by acting on one product list fragment, with the branch fixed
 * at construction by switching_field. Branches refresh the product list, mark a recommended
 * dynamic page as favourite, apply chosen filter aggregations or a sort order, or rerun the
 * product search. The filter and sort branches act only on events carrying this fragment's hash
 * code. They write the new choice into fragment fields, reapply the fragment's criteria and queue
 * analytics. Every branch returns Unit at once without suspending.
 */
package com.branotra.sm.ui.productlist;

import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.AnalyticsEventTask2;
import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.bus.FavouriteCmsContentUpdatedEvent;
import com.branotra.sm.bus.FilterCategoryAggregationsApplied;
import com.branotra.sm.bus.ProductSortOrderApplied;
import com.branotra.sm.data.CompanyStore;
import com.branotra.sm.data.model.response.DynamicPage;
import com.branotra.sm.data.model.response.MayaRecommendationsResponse;
import com.branotra.sm.data.model.response.product.ProductListCriteria;
import com.branotra.sm.data.model.response.product.SortCriteria;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import io.reactivex.Completable;
import kotlin.collections.MapsKt;

public final class ProductListCollector implements kotlinx.coroutines.flow.FlowCollector {
    // Selects which bus event this collector reacts to.
    public final int switching_field;
    public final ProductListFragment fragment;

    public ProductListCollector(ProductListFragment fragment, int i) {
        this.switching_field = i;
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object obj, kotlin.coroutines.Continuation continuation) {
        Object value;
        ProductListFragment productListFragment = this.fragment;
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.switching_field) {
            case 0:
                // Clearing the recycled view pool before notifyDataSetChanged makes the list build
                // fresh view holders instead of rebinding cached ones; if the adapter is still
                // null, only the pool is cleared.
                productListFragment.getBinding().recyclerViewProducts.getRecycledViewPool().clear();
                RecyclerView.Adapter adapter = productListFragment.adapter;
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return unit;
            case 1:
                FavouriteCmsContentUpdatedEvent favouriteCmsContentUpdatedEvent = (FavouriteCmsContentUpdatedEvent) obj;
                int cmsId = favouriteCmsContentUpdatedEvent.cmsId;
                boolean isFavorite = favouriteCmsContentUpdatedEvent.isFavorite;
                // With no recommendations or no dynamic pages no flag changes, but the list below
                // is still refreshed.
                MayaRecommendationsResponse recommendations = (MayaRecommendationsResponse) productListFragment.getViewModel().messageLive.getValue();
                if (recommendations != null) {
                    Iterable<DynamicPage> dynamicPages = recommendations.getDynamicPages();
                    if (dynamicPages != null) {
                        Iterator<DynamicPage> it = dynamicPages.iterator();
                        // Finds the first page whose id equals cmsId; if none match, value ends
                        // null and nothing is set, e.g. cmsId 7 against pages 3 and 5.
                        while (true) {
                            if (!it.hasNext()) {
                                value = null;
                                break;
                            }
                            value = it.next();
                            if (((DynamicPage) value).getId() == cmsId) {
                                break;
                            }
                        }
                        DynamicPage dynamicPage = (DynamicPage) value;
                        if (dynamicPage != null) {
                            dynamicPage.setFavourite(isFavorite);
                        }
                    }
                }
                productListFragment.getBinding().recyclerViewProducts.getRecycledViewPool().clear();
                RecyclerView.Adapter adapter2 = productListFragment.adapter;
                if (adapter2 != null) {
                    adapter2.notifyDataSetChanged();
                }
                return unit;
            case 2:
                FilterCategoryAggregationsApplied filterCategoryAggregationsApplied = (FilterCategoryAggregationsApplied) obj;
                ConcurrentHashMap concurrentHashMap;
                // Events from another fragment instance carry a different hash code and are
                // ignored, as are events with a null aggregation map; otherwise the map becomes
                // the fragment's current filters.
                if (filterCategoryAggregationsApplied.getHashCode() == productListFragment.hashCode() && (concurrentHashMap = filterCategoryAggregationsApplied.getAggregationsMap()) != null) {
                    productListFragment.aggregationFilters = concurrentHashMap;
                    productListFragment.getViewModel();
                    Map map = productListFragment.aggregationFilters;
                    if (map == null) {
                        map = MapsKt.emptyMap();
                    }
                    // Combines the selected filters with the fragment's aggregation groups into
                    // the parameter map that is stored on the criteria and used for screen-view
                    // tracking.
                    HashMap buildAggregationParams = ProductListViewModel.buildAggregationParams(map, productListFragment.aggregationGroups, false);
                    ProductListCriteria productListCriteria = productListFragment.productListCriteria;
                    if (productListCriteria != null) {
                        // HEMEN sends no filter map to analytics; other companies get a copy, so
                        // the queued task does not see later changes to aggregationFilters.
                        ConcurrentHashMap trackedFilters = productListFragment.getCompanyStore().getCompany() == CompanyStore.CompanyType.HEMEN ? null : new ConcurrentHashMap<>(concurrentHashMap);
                        AnalyticsTracker analyticsTracker = productListFragment.getAnalyticsWorker();
                        String prettyName = productListCriteria.getCriterion().getPrettyName();
                        AnalyticsEventTask2 action = new AnalyticsEventTask2(analyticsTracker, prettyName, trackedFilters, 1);
                        // The analytics task is queued before the criteria change and reload, and
                        // only when the fragment has criteria.
                        analyticsTracker.execute(Completable.fromAction(action));
                        productListCriteria.setFilteredAggregations(buildAggregationParams);
                        ProductListFragment.applyCriteria(productListFragment, productListCriteria, false);
                        // An empty parameter map, such as after clearing every filter, still
                        // reloads the list but tracks no filter screen view.
                        if (!buildAggregationParams.isEmpty()) {
                            productListFragment.getAnalyticsWorker().trackScreenView(new ScreenViewEvent.ProductListFilter(buildAggregationParams));
                        }
                    }
                }
                return unit;
            case 3:
                ProductSortOrderApplied productSortOrderApplied = (ProductSortOrderApplied) obj;
                // Picking the sort that is already selected, or an event for another fragment,
                // changes nothing and triggers no reload.
                if (productListFragment.selectedSortCriteria != productSortOrderApplied.getProductSortType() && productSortOrderApplied.getHashCode() == productListFragment.hashCode()) {
                    productListFragment.selectedSortCriteria = productSortOrderApplied.getProductSortType();
                    ProductListCriteria productListCriteria2 = productListFragment.productListCriteria;
                    if (productListCriteria2 != null) {
                        // Unlike the filter branch, criteria are reapplied with true, and before
                        // analytics rather than after.
                        ProductListFragment.applyCriteria(productListFragment, productListCriteria2, true);
                        SortCriteria sortCriteria = productListFragment.selectedSortCriteria;
                        // A null sort type from the event is stored and the criteria are
                        // reapplied, but both analytics calls are skipped.
                        if (sortCriteria != null) {
                            productListFragment.getAnalyticsWorker().trackScreenView(new ScreenViewEvent.ProductListSort(sortCriteria));
                            SortCriteria trackedSortCriteria = productListFragment.getCompanyStore().getCompany() == CompanyStore.CompanyType.HEMEN ? null : sortCriteria;
                            AnalyticsTracker analyticsTracker2 = productListFragment.getAnalyticsWorker();
                            String prettyName2 = productListCriteria2.getCriterion().getPrettyName();
                            // The same task class gets sort and name in the opposite order to the
                            // filter branch, with 2 in place of 1 as its last argument.
                            AnalyticsEventTask2 action2 = new AnalyticsEventTask2(analyticsTracker2, trackedSortCriteria, prettyName2, 2);
                            analyticsTracker2.execute(Completable.fromAction(action2));
                        }
                    }
                }
                return unit;
            case 4:
                ProductListCriteria productListCriteria3 = productListFragment.productListCriteria;
                if (productListCriteria3 != null) {
                    // Reruns the search with no referrer id when criteria exist; membership setup
                    // below runs even when they are null.
                    ProductListViewModel.searchProducts(productListFragment.getViewModel(), productListCriteria3, null);
                }
                productListFragment.setupMoneyCardMembership();
                return unit;
            case 5:
                ProductListCriteria productListCriteria4 = productListFragment.productListCriteria;
                if (productListCriteria4 != null) {
                    // Same search as branch 4, but it passes the fragment's referrerEventId and
                    // skips membership setup.
                    ProductListViewModel.searchProducts(productListFragment.getViewModel(), productListCriteria4, productListFragment.referrerEventId);
                }
                return unit;
            default:
                productListFragment.getBinding().recyclerViewProducts.getRecycledViewPool().clear();
                RecyclerView.Adapter adapter3 = productListFragment.adapter;
                if (adapter3 != null) {
                    adapter3.notifyDataSetChanged();
                }
                return unit;
        }
    }
}
