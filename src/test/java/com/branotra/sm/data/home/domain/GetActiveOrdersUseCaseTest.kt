/*
 * Checks when GetActiveOrdersUseCase asks OrderRepository for active orders. Of the cases tested,
 * only a signed-in user under SANALMARKET triggers the request. Services are dynamic proxies from
 * fake that answer one named method and fail on any other call. The user is set straight into
 * UserLocalDataSource and the company through CompanyStore, and orderCalls counts getActiveOrders
 * calls so a test can prove the back end was never asked.
 */
package com.branotra.sm.data.home.domain

import android.app.Application
import android.content.Context
import app.settings.PreferenceStore
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.OrderBFFService
import com.branotra.sm.data.api.OrderService
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.repository.OrderRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.ReferralService
import com.branotra.sm.data.user.UserEdgeRepository
import com.branotra.sm.data.user.UserEdgeService
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.data.user.UserService
import com.branotra.sm.data.user.VerifyResetPasswordEmailErrorHandler
import com.branotra.sm.data.user.datasource.UserLocalDataSource
import com.branotra.sm.data.user.datasource.UserRemoteDataSource
import com.branotra.sm.data.user.model.UserInfo
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GetActiveOrdersUseCaseTest {

    /**
     * A single order parsed with Gson serves both as the back end's answer and as the expected
     * result.
     */
    private val activeOrders = listOf(Gson().fromJson("""{"deliveryPrice":990}""", OrderInfo::class.java))
    /**
     * Counts getActiveOrders calls. JUnit makes a new test-class instance per test method, so the
     * count starts at 0 in each test.
     */
    private var orderCalls = 0

    /** An interface whose only expected call is [name], answered with [answer]. */
    private inline fun <reified T> fake(name: String? = null, crossinline answer: () -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == name) answer() else throw AssertionError("unexpected call ${method.name}")
        } as T

    /** The user the app holds: signed in when [signedIn], else a guest. */
    private fun users(signedIn: Boolean): GetUserUseCase {
        // A signed-in user has id 5 and an email. A guest is held as UserInfo with a null user.
        val local = UserLocalDataSource()
        local.setUser(UserInfo(if (signedIn) Gson().fromJson("""{"id":5,"email":"a@b.c"}""", User::class.java) else null))
        // None of the remote services permits any call, so every user lookup on these paths has to
        // be served locally.
        val remote = UserRemoteDataSource(fake<UserService>(), fake<UserEdgeService>(), fake<ReferralService>())
        return GetUserUseCase(
            UserRepository(remote, local),
            UserEdgeRepository(fake(), remote, local, VerifyResetPasswordEmailErrorHandler()),
        )
    }

    private fun useCase(signedIn: Boolean, company: CompanyType): GetActiveOrdersUseCase {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("test", Context.MODE_PRIVATE)
        // The company is written through the store into the shared "test" preferences.
        val store = CompanyStore(PreferenceStore(prefs)).apply { this.company = company }
        // OrderService permits no call. The BFF proxy answers only getActiveOrders, bumping
        // orderCalls and returning activeOrders wrapped in NetworkResult.Success.
        val orders = OrderRepository(fake<OrderService>(), fake<OrderBFFService>("getActiveOrders") {
            orderCalls++
            NetworkResult.Success(activeOrders)
        })
        return GetActiveOrdersUseCase(orders, store, users(signedIn))
    }

    @Test
    fun aSignedInShopperSeesTheirActiveOrders() = runBlocking {
        // The result equals the plain list, so the Success wrapper is unwrapped on the way out.
        assertEquals(activeOrders, useCase(signedIn = true, CompanyType.SANALMARKET).execute())
    }

    @Test
    fun guestsAndKurbanOrElectronicShoppersAreNotAskedForActiveOrders() = runBlocking {
        assertEquals(emptyList<OrderInfo>(), useCase(signedIn = false, CompanyType.SANALMARKET).execute())
        assertEquals(emptyList<OrderInfo>(), useCase(signedIn = true, CompanyType.KURBAN).execute())
        assertEquals(emptyList<OrderInfo>(), useCase(signedIn = true, CompanyType.ELEKTRONIK).execute())
        // A count of zero shows all three empty lists were decided before any request, not read
        // from an empty answer.
        assertEquals(0, orderCalls)
    }
}
