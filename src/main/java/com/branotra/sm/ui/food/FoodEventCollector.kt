/*
 * Reacts to app bus events for FoodFragment, with one collector instance per event kind. The kind
 * set at construction picks which event type each value is cast to and which fragment or view
 * model refreshes run. A value of any other type makes the cast throw ClassCastException, so each
 * instance relies on a filter upstream passing only its own type, as HandshakeEventFilter does.
 */
package com.branotra.sm.ui.food

import com.branotra.sm.bus.FavouriteRestaurantUpdatedEvent
import com.branotra.sm.bus.FoodOrderEvent
import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import com.branotra.sm.bus.RestaurantListingTypeChangedEvent
import com.branotra.sm.bus.DeliveryRegionSavedEvent
import com.branotra.sm.bus.OrderRated
import com.branotra.sm.bus.ScreenEvent
import kotlinx.coroutines.flow.FlowCollector

class FoodEventCollector(
    val fragment: FoodFragment,
    val kind: Int // 0=favourite, 1=registered/logged-in, 2=delivery-region, 3=order, 4=screen-resume, 5=order-rated, other=listing-type
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            // The under-cuisine adapters are gathered into cuisineItems on the first favourite
            // event and reused afterwards; if none is ready yet, the list stays empty and the
            // gathering is retried next time.
            0 -> with(fragment) {
                val event = value as FavouriteRestaurantUpdatedEvent
                // adapters whose lateinit property is not initialized yet are left out
                if (cuisineItems.isEmpty()) cuisineItems.addAll(
                    listOfNotNull(
                        runCatching { underCuisinesFirstAdapter }.getOrNull(),
                        runCatching { underCuisinesSecondAdapter }.getOrNull(),
                        runCatching { underCuisinesThirdAdapter }.getOrNull(),
                        runCatching { underCuisinesFourthAdapter }.getOrNull(),
                        runCatching { underCuisinesFifthAdapter }.getOrNull(),
                        runCatching { underCuisinesSixthAdapter }.getOrNull()
                    )
                )
                // Each adapter is searched on its own, so a store shown in two adapters gets its
                // first matching row updated and redrawn in both.
                for (adapter in cuisineItems) {
                    val index = adapter.items.indexOfFirst { it.store.id == event.storeId }
                    if (index != -1) {
                        adapter.items[index].store.isFavorite = event.isFavorite
                        adapter.notifyItemChanged(index)
                    }
                }
                // The nearby adapter may be null, in which case only the cuisine adapters are
                // updated.
                nearbyRestaurantsAdapter?.updateFavorite(event.storeId, event.isFavorite)
            }

            1 -> with(fragment) {
                value as RegisteredOrLoggedInEvent
                // These four calls run in this order, one after another, for every login or
                // registration event.
                foodViewModel.reloadAfterRegistration()
                refreshAddressCard()
                foodViewModel.reload()
                foodViewModel.loadUser()
            }

            2 -> with(fragment) {
                value as DeliveryRegionSavedEvent
                foodViewModel.reloadOnDeliveryRegionSaved()
                foodViewModel.loadPlaceholders(true)
            }

            3 -> {
                value as FoodOrderEvent
                fragment.foodViewModel.reloadOnOrderEvent()
            }
            4 -> {
                // Only the Resume screen event triggers the star discount check; every other
                // screen event is ignored.
                if ((value as ScreenEvent) == ScreenEvent.Resume) fragment.checkStarDiscountPrompt()
            }

            5 -> with(fragment) {
                value as OrderRated
                foodViewModel.updateOrderRating()
                foodViewModel.loadUnratedOrders()
            }

            else -> {
                val event = value as RestaurantListingTypeChangedEvent
                with(fragment) {
                    val currentState = foodViewModel.cuisineState.value
                    // Without a cuisine state there is nothing to re-render, so the shrink change
                    // is dropped.
                    if (currentState != null) {
                        renderNearbyRestaurants(currentState, event.shrink)
                    }
                }
            }
        }
    }
}
