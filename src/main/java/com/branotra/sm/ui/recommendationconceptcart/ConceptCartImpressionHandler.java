/*
 * Receives either a concept cart state or a map of visible carts, chosen by action code. Code 0
 * launches ConceptCartActionCoroutine in the fragment's lifecycle scope with that state. Any other
 * code sends BASKET_IMPRESSION analytics for map entries whose keys fall in a set computed from
 * the visible keys and selectedItems, and records those keys in the fragment's selectedItems,
 * which persists across calls.
 */
package com.branotra.sm.ui.recommendationconceptcart;

import androidx.lifecycle.LifecycleOwnerKt;

import com.branotra.sm.analytics.AnalyticsTracker;
import com.branotra.sm.analytics.model.ScreenViewEvent;
import com.branotra.sm.data.model.response.cart.RecommendationConceptCart;

import java.util.Map;
import java.util.Set;

import kotlin.collections.v;


import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ConceptCartImpressionHandler implements kotlin.jvm.functions.Function1 {
    public final int action;
    public final RecommendationConceptCartFragment fragment;

    public ConceptCartImpressionHandler(RecommendationConceptCartFragment recommendationConceptCartFragment, int action) {
        this.action = action;
        this.fragment = recommendationConceptCartFragment;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.action) {
            case 0:
                {
                    ConceptCartState conceptCartState = (ConceptCartState) object;
                    RecommendationConceptCartFragment fragment = this.fragment;
                    // The coroutine starts at once in lifecycleScope and is cancelled with it when
                    // the fragment's lifecycle is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConceptCartActionCoroutine(fragment, conceptCartState, null));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Log an impression once for each newly visible cart position
                    Map map = (Map) object;
                    Set visibleKeys = v.Q0((Iterable) map.keySet());
                    RecommendationConceptCartFragment fragment = this.fragment;
                    Set selectedItems = fragment.selectedItems;
                    // Computed once before the loop, from the map's keys and a set made from
                    // selectedItems.
                    Set newKeys = rx.g_2.o(visibleKeys, (Iterable) v.Q0(selectedItems));
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        if (newKeys.contains(entry.getKey())) {
                            AnalyticsTracker analytics = fragment.getAnalyticsWorker();
                            String screenName = ScreenViewEvent.RecommendationConceptCarts.INSTANCE.getScreenName();
                            // Map keys are treated as Number positions and values as
                            // RecommendationConceptCart; other types fail with ClassCastException.
                            int position = ((Number) entry.getKey()).intValue();
                            int cartId = ((RecommendationConceptCart) entry.getValue()).getId();
                            String title = ((RecommendationConceptCart) entry.getValue()).getTitle();
                            analytics.trackConceptCartEvent(ConceptCartEventType.BASKET_IMPRESSION, screenName, position, cartId, title);
                            // selectedItems is fragment state, so every key added here stays for
                            // later calls to this handler.
                            selectedItems.add(entry.getKey());
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
