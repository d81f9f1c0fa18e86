/*
 * Holds the dependencies, shared state and LiveData outputs of the service selection search
 * screen. Extension functions in other files run the food, product and menu requests and write
 * their results back into these fields. queryType and cartInfo are shared state that the analytics
 * and product conversion read. pendingCompanyCheck starts as true and is cleared by the first
 * product analytics send.
 */
package com.branotra.sm.ui.serviceselection.search

import app.address.AddressSelectionManager
import androidx.lifecycle.MutableLiveData
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusResponse
import com.branotra.sm.data.home.domain.ChangeCompanyUseCase
import com.branotra.sm.data.model.QueryType
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResponse
import com.branotra.sm.data.model.response.product.ProductSearchInfo
import com.branotra.sm.data.repository.ProductRepository
import app.ui.misc.ScreenViewViewModel
import app.navigation.UniqueIdGenerator
import com.branotra.sm.util.ext.launchInScopeWithDefaults

class ServiceSelectionSearchViewModel(
    val getCartUseCase: GetCartUseCase,
    val productRepository: ProductRepository,
    val foodRepository: FoodRepository,
    val changeCompanyUseCase: ChangeCompanyUseCase,
    val companyStore: CompanyStore,
    val analytics: AnalyticsTracker,
    val lockTracker: UniqueIdGenerator,
    handler: RequestResponseHandler,
    val preferences: AddressSelectionManager
) : ScreenViewViewModel() {
    /**
     * When this is null, loadFoodSearch skips its analytics and the product analytics send a null
     * query type.
     */
    var queryType: QueryType? = null
    /**
     * This is set by postSearchResult and read when products are converted for listing analytics.
     */
    var cartInfo: CartInfo? = null
    /**
     * In the shown code the third value is always 1.
     */
    val productResults = MutableLiveData<Triple<ProductSearchInfo?, CartInfo?, Int?>>()
    val categoryResults = MutableLiveData<Pair<ProductSearchInfo?, CartInfo?>>()
    val restaurantMenus = MutableLiveData<GetRestaurantMenusResponse>()
    val foodSearchResults = MutableLiveData<FoodSearchResponse>()
    val cartChanges = MutableLiveData<Any>()
    val emptyResults = MutableLiveData<Any?>()
    var pendingCompanyCheck: Boolean = true

    fun switchCompany(companyType: CompanyStore.CompanyType) {
        // cartChanges reloads the results; a failed switch emits it as well.
        launchInScopeWithDefaults(false, { cartChanges.value = companyType }) {
            changeCompanyUseCase.invoke(ChangeCompanyUseCase.Params(companyType))
            // This runs only after the suspend company change returns, and the value posted is
            // always the requested company type.
            cartChanges.value = companyType
        }
    }

    fun postSearchResult(page: Int, cart: CartInfo?, searchInfo: ProductSearchInfo?) {
        cartInfo = cart
        // Page 1 goes to productResults. Every other page value, such as 2 or 0, goes to
        // categoryResults.
        if (page == 1) productResults.value = Triple(searchInfo, cart, 1)
        else categoryResults.value = Pair(searchInfo, cart)
    }

    /** Loads a store's menus into restaurantMenus (ServiceSelectionSearchFunction). */
    fun getRestaurantMenus(storeId: Long, storeGroupId: Long) {
        launchInScopeWithDefaults {
            // Unlike loadRestaurantMenu, both ids here are non-null.
            restaurantMenus.value = foodRepository.getRestaurantMenus(
                com.branotra.sm.data.food.restaurantdetail.GetRestaurantMenusRequest(storeId = storeId, storeGroupId = storeGroupId)
            )
        }
    }
}
