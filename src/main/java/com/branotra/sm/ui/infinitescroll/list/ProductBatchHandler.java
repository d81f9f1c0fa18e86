/*
 * Two-argument function that reports product impressions for InfiniteScrollItemFragment, skipping
 * product ids already reported. Mode 0 uses the fragment's seenProductKeys set, and every other
 * mode uses seenCarouselProductKeys. Each call keeps only products whose id is not yet in the
 * chosen set, adds those ids to it, and makes one trackProductImpressions call. That call's
 * criteria come from the view model's search query, category id and sort option. Because the sets
 * belong to the fragment, a product is reported at most once per set for as long as the fragment
 * keeps the set.
 */
package com.branotra.sm.ui.infinitescroll.list;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.data.model.ProductModel;
import com.branotra.sm.data.model.response.product.ProductListCriteria;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ProductBatchHandler implements Function2 {
    /**
     * 0 selects the main-list set, and any other value selects the carousel set; the value is
     * fixed at construction.
     */
    public final int mode;
    public final InfiniteScrollItemFragment fragment;

    public ProductBatchHandler(InfiniteScrollItemFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    // Reports impressions only for products whose ids were not reported before.
    @Override
    public final Object invoke(Object products, Object flag) {
        List items = (List) products;
        // Unboxing throws NullPointerException for a null flag. Otherwise the value goes to the
        // tracker unchanged.
        boolean impressionFlag = (Boolean) flag;
        switch (mode) {
            case 0: {
                // Throws NullPointerException for a null list before anything is recorded.
                items.getClass();
                Set sentProducts = fragment.seenProductKeys;
                if (!items.isEmpty()) {
                    ArrayList newItems = new ArrayList();
                    Iterator iterator = items.iterator();

                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        // Every id is checked before any id is added, so repeats inside one batch
                        // all pass. Example: set {A}, batch [A, B, B] → newItems [B, B].
                        if (!sentProducts.contains(((ProductModel) item).getId())) {
                            newItems.add(item);
                        }
                    }

                    // When every product was seen before, nothing is added and no event is sent.
                    if (!newItems.isEmpty()) {
                        Iterator newIterator = newItems.iterator();

                        while (newIterator.hasNext()) {
                            ProductModel model = (ProductModel) newIterator.next();
                            // Ids are marked before tracking runs, so they stay marked even if the
                            // tracking call throws.
                            sentProducts.add(model.getId());
                        }

                        String searchQuery = fragment.getViewModel().searchQuery;
                        // A null query becomes an empty string before the criteria are built.
                        if (searchQuery == null) {
                            searchQuery = "";
                        }

                        ProductListCriteria criteria = ProductListCriteria.Companion.createFromPrettyName(searchQuery, fragment.getViewModel().categoryId, fragment.getViewModel().sortOption);
                        // Passes the view model's total item count here; for example, 40 loaded
                        // items → 40.
                        AnalyticsTracker.trackProductImpressions(fragment.getAnalyticsWorker(), newItems, criteria, "category", impressionFlag, fragment.getViewModel().items.size(), null, false, null, 160);
                    }
                }

                return Unit.INSTANCE;
            }
            // Same flow as mode 0, but against the carousel set.
            default: {
                items.getClass();
                Set sentProducts = fragment.seenCarouselProductKeys;
                if (!items.isEmpty()) {
                    ArrayList newItems = new ArrayList();
                    Iterator iterator = items.iterator();

                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (!sentProducts.contains(((ProductModel) item).getId())) {
                            newItems.add(item);
                        }
                    }

                    if (!newItems.isEmpty()) {
                        Iterator newIterator = newItems.iterator();

                        while (newIterator.hasNext()) {
                            ProductModel model = (ProductModel) newIterator.next();
                            sentProducts.add(model.getId());
                        }

                        String searchQuery = fragment.getViewModel().searchQuery;
                        if (searchQuery == null) {
                            searchQuery = "";
                        }

                        ProductListCriteria criteria = ProductListCriteria.Companion.createFromPrettyName(searchQuery, fragment.getViewModel().categoryId, fragment.getViewModel().sortOption);
                        // Passes the carousel set's size after the new ids are added; for example,
                        // 3 seen plus 2 new → 5.
                        AnalyticsTracker.trackProductImpressions(fragment.getAnalyticsWorker(), newItems, criteria, "category", impressionFlag, sentProducts.size(), null, false, null, 160);
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
