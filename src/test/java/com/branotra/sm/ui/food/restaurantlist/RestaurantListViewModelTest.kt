/*
 * Checks that RestaurantListViewModel.applyFilters turns the cuisine ids of a search response into
 * labelled selected cuisines on the quick filter. Every service behind the repository is a proxy
 * that answers getAllCuisines with one cuisine, id 3 labelled Kebap, and any other call with an
 * empty successful list. The remaining constructor parameters are filled by unused.
 */
package com.branotra.sm.ui.food.restaurantlist

import android.app.Application
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.food.FoodBffService
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.FoodService
import com.branotra.sm.data.food.StoreFeedbackService
import com.branotra.sm.data.food.domain.AllCuisinesAndPaymentMethodsManager
import com.branotra.sm.data.model.response.food.AllCuisines
import com.branotra.sm.data.model.response.foodsearch.search.FilterResponse
import com.branotra.sm.data.model.response.foodsearch.search.FoodSearchResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RestaurantListViewModelTest {

    /**
     * Every method gets a NetworkResult.Success, so no call fails; only getAllCuisines returns
     * data.
     */
    private inline fun <reified T> service(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            NetworkResult.Success(if (method.name == "getAllCuisines") listOf(AllCuisines(3L, "Kebap")) else emptyList<Any>())
        } as T

    // Parts the filter copy does not reach.
    private inline fun <reified T> unused(): T = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").let {
        // Makes the private theUnsafe field readable. allocateInstance then creates a T without
        // running any constructor, so all of its fields hold default values.
        it.isAccessible = true
        (it.get(null) as sun.misc.Unsafe).allocateInstance(T::class.java) as T
    }

    @Test
    fun theFirstResponsesCuisinesGetTheirLabelsWhileNoneIsSelected() {
        val repository = FoodRepository(service<FoodService>(), service<FoodBffService>(), service<StoreFeedbackService>())
        // AllCuisinesAndPaymentMethodsManager shares the same repository, so its cuisine lookup
        // reaches the proxy.
        val viewModel = RestaurantListViewModel(repository, unused(), unused(), unused(), unused(),
            AllCuisinesAndPaymentMethodsManager(repository), unused())
        // The filter selects cuisine id 3, matching the single cuisine the proxy returns.
        val response = FoodSearchResponse(false, emptyList(), emptyList(), FilterResponse(cuisineIds = listOf(3L)), "", false, 1, 1, emptyList())
        runBlocking { viewModel.applyFilters(response) }
        // The response carries only the id, so the Kebap label must come from the looked-up
        // cuisine list.
        assertEquals("Kebap", viewModel.quickFilterViewModel.filterOptions.value.selectedCuisines!!.single().label)
    }
}
