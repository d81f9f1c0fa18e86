/*
 * Covers two jobs of FoodDetailViewModel. The first is summing a food's price from its chosen
 * options. The second is deciding whether picking a choice loads sub-options or only confirms the
 * selection. Every service is a reflection proxy: the FoodBffService proxy answers foodOptions
 * with an empty FoodMenu and records each request in optionRequests, and any other call fails the
 * test. choice and group fill the positional constructors, so tests vary only price, selection,
 * quantity, object type, object id and the children flag.
 */
package com.branotra.sm.ui.food.fooddetail

import android.app.Application
import android.os.Looper
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.api.FavouriteService
import com.branotra.sm.data.food.FoodBffService
import com.branotra.sm.data.food.FoodRepository
import com.branotra.sm.data.food.FoodService
import com.branotra.sm.data.food.StoreFeedbackService
import com.branotra.sm.data.food.domain.FavoriteFoodUseCase
import com.branotra.sm.data.food.foodmenu.FoodMenu
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem.FoodObjectType
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem.FoodViewType
import com.branotra.sm.data.food.foodmenu.FoodOptionsRequest
import com.branotra.sm.data.repository.FavouriteRepository
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FoodDetailViewModelTest {

    /**
     * An empty FoodMenu parsed from {} by Gson; it is compared by identity to prove the view model
     * exposes exactly what the service returned.
     */
    private val menu = Gson().fromJson("{}", FoodMenu::class.java)
    /**
     * Filled by the bff proxy and read by the assertions; a new test instance gives each test an
     * empty list.
     */
    private val optionRequests = mutableListOf<FoodOptionsRequest>()

    /**
     * answer receives the method name and raw argument array, and crossinline is required because
     * it is called from inside the proxy's handler lambda.
     */
    private inline fun <reified T> service(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /**
     * Returning Nothing lets this serve as the result expression of the proxy lambdas.
     */
    private fun unexpected(name: String): Nothing = throw AssertionError("unexpected call $name")

    private fun viewModel(): FoodDetailViewModel {
        val bff = service<FoodBffService> { name, args ->
            if (name != "foodOptions") unexpected(name)
            // The first argument is the request; it is recorded before answering so tests can
            // check which ids were asked for.
            optionRequests += args!![0] as FoodOptionsRequest
            NetworkResult.Success(menu)
        }
        // The favourite use case is not part of the option and price rules; its tracker is never reached.
        val unusedTracker = sun.misc.Unsafe::class.java.getDeclaredField("theUnsafe").let {
            // theUnsafe is private, so it is made accessible before get(null) reads the static
            // field. allocateInstance then creates an AnalyticsTracker without running any
            // constructor, leaving its fields at default values.
            it.isAccessible = true
            (it.get(null) as sun.misc.Unsafe).allocateInstance(AnalyticsTracker::class.java) as AnalyticsTracker
        }
        // Only the bff proxy answers; the FoodService, StoreFeedbackService and FavouriteService
        // proxies fail on any call.
        return FoodDetailViewModel(
            FoodRepository(service<FoodService> { n, _ -> unexpected(n) }, bff, service<StoreFeedbackService> { n, _ -> unexpected(n) }),
            RequestResponseHandler(),
            FavoriteFoodUseCase(FavouriteRepository(service<FavouriteService> { n, _ -> unexpected(n) }), unusedTracker),
        )
    }

    /**
     * The id also fills the basic info's id and its name "o" plus id. Price is passed both as a
     * number and as text such as "15 TL", and the remaining positional values stay fixed.
     */
    private fun choice(id: Long, price: Int, selected: Boolean, quantity: Int = 0,
                       type: FoodObjectType? = FoodObjectType.OPTION, objectId: Long? = null, hasChildren: Boolean = false) =
        FoodMenuOptionItem.FoodOptionItemInfo(
            id, FoodMenuOptionItem.FoodOptionItemBasic(id, "o$id", objectId, type, hasChildren, null),
            price, "$price TL", 0, selected, quantity,
        )

    /**
     * All groups share the same id, header and fixed values; only the view type, the choices and
     * the ownerProduct flag vary.
     */
    private fun group(type: FoodViewType, vararg choices: FoodMenuOptionItem.FoodOptionItemInfo, ownerProduct: Boolean = true) =
        FoodMenuOptionItem(1, type, FoodMenuOptionItem.OptionHeader(1, "h", "d", false), 9, ownerProduct, 0, null, null,
            choices.toList(), null, null)

    @Test
    fun theFoodPriceAddsEachChosenPaidOptionAndExtrasByQuantity() {
        val vm = viewModel()
        val chosen = arrayListOf(
            group(FoodViewType.ONE_SELECT, choice(1, 15, selected = true), choice(2, 40, selected = false)),
            group(FoodViewType.MULTI_SELECT_PLUS, choice(3, 20, selected = true, quantity = 3), choice(4, 0, selected = true, quantity = 2)),
            group(FoodViewType.MULTI_SELECT_ADD, choice(5, 5, selected = true, quantity = 4), choice(6, -10, selected = true)),
        )

        // Worked sum: 100 base, plus 15 for the selected one-select choice (the unselected 40 is
        // ignored), plus 20 × 3 and 0 × 2 from the plus group. Then add 5 from the add group,
        // counted once despite quantity 4, while the selected −10 choice adds nothing. That totals
        // 180.
        vm.calculateTotalPrice(chosen, 100)
        assertEquals(100 + 15 + 20 * 3 + 5, vm.totalPriceLiveData.value)

        // A null list leaves the base price as the total.
        vm.calculateTotalPrice(null, 100)
        assertEquals(100, vm.totalPriceLiveData.value)
    }

    @Test
    fun aChoiceWithSubOptionsLoadsThemByProductOrOptionId() {
        val vm = viewModel()
        val options = arrayListOf(
            group(FoodViewType.ONE_SELECT,
                choice(1, 0, true, type = FoodObjectType.PRODUCT, objectId = 501, hasChildren = true),
                choice(2, 0, true, type = FoodObjectType.OPTION, objectId = 502, hasChildren = true),
                ownerProduct = false),
        )

        // Both choices have children, and the group's ownerProduct flag is false.
        vm.loadChildOptions(options, 0, 0, menuId = 77)
        vm.loadChildOptions(options, 0, 1, menuId = 77)
        // Runs the work queued on the main looper, so both loads finish before the assertions.
        shadowOf(Looper.getMainLooper()).idle()

        // The PRODUCT choice is requested by its objectId 501, but the OPTION choice by its own id
        // 2 rather than its objectId 502. menuId 77 is passed through, and the first flag is false
        // both times.
        assertEquals(listOf(FoodOptionsRequest(false, 77, 501), FoodOptionsRequest(false, 77, 2)), optionRequests)
        // The posted value is the very menu the proxy returned.
        assertSame(menu, vm.foodOptionsLiveData.value)
    }

    @Test
    fun aChoiceWithoutSubOptionsOnlyConfirmsTheSelection() {
        val vm = viewModel()
        val options = arrayListOf(
            group(FoodViewType.ONE_SELECT,
                choice(1, 0, true, type = FoodObjectType.PRODUCT, objectId = 501, hasChildren = false),
                choice(2, 0, true, type = FoodObjectType.INGREDIENT, objectId = 502, hasChildren = true)),
        )
        var confirmations = 0
        // Counts every emission of selectionHelper; observeForever needs no lifecycle owner.
        vm.selectionHelper.observeForever { confirmations++ }

        // Two cases confirm the selection instead of loading: a PRODUCT without children, and an
        // INGREDIENT even with hasChildren true.
        vm.loadChildOptions(options, 0, 0, menuId = 77)
        vm.loadChildOptions(options, 0, 1, menuId = 77)
        shadowOf(Looper.getMainLooper()).idle()

        // One confirmation per call, no option request sent, and no menu posted.
        assertEquals(2, confirmations)
        assertEquals(emptyList<FoodOptionsRequest>(), optionRequests)
        assertNull(vm.foodOptionsLiveData.value)
    }
}
