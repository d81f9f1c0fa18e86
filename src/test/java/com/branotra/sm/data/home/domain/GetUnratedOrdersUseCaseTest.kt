/*
 * Checks GetUnratedOrdersUseCase. A signed-in user gets the unrated orders the BFF service returns
 * unless the remote config key rateAndReviewEnabled is "false", and a guest gets an empty list.
 * RemoteConfig.configMap is global state, so it is set per case and reset after each test.
 * Services are proxies that answer one named method and throw AssertionError on any other.
 */
package com.branotra.sm.data.home.domain

import app.company.RemoteConfig
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.OrderBFFService
import com.branotra.sm.data.api.OrderService
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.order.SimpleOrderFeedback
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
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

class GetUnratedOrdersUseCaseTest {

    /**
     * One unrated order, used both as the back end's answer and as the expected result.
     */
    private val unrated = listOf(Gson().fromJson("""{"orderId":11,"storeId":3}""", SimpleOrderFeedback::class.java))

    /**
     * Proxy implementing T: a call to the method called name returns answer(), and every other
     * call throws AssertionError, including Object methods invoked on the proxy.
     */
    private inline fun <reified T> fake(name: String? = null, crossinline answer: () -> Any? = { null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            if (method.name == name) answer() else throw AssertionError("unexpected call ${method.name}")
        } as T

    private fun useCase(signedIn: Boolean): GetUnratedOrdersUseCase {
        val local = UserLocalDataSource()
        // A signed-in user has id 5. A guest is held as UserInfo with a null user.
        local.setUser(UserInfo(if (signedIn) Gson().fromJson("""{"id":5,"email":"a@b.c"}""", User::class.java) else null))
        val remote = UserRemoteDataSource(fake<UserService>(), fake<UserEdgeService>(), fake<ReferralService>())
        val users = GetUserUseCase(UserRepository(remote, local), UserEdgeRepository(fake(), remote, local, VerifyResetPasswordEmailErrorHandler()))
        // Only getUnratedOrders answers, returning unrated wrapped in NetworkResult.Success;
        // OrderService permits no call.
        val orders = OrderRepository(fake<OrderService>(), fake<OrderBFFService>("getUnratedOrders") { NetworkResult.Success(unrated) })
        return GetUnratedOrdersUseCase(orders, users)
    }

    @After
    fun resetRemoteConfig() {
        // Clears the global config so that later tests start with no keys.
        RemoteConfig.configMap = emptyMap()
    }

    @Test
    fun aSignedInShopperIsAskedToRateUnlessRatingIsSwitchedOff() = runBlocking {
        // With the key absent, rating is treated as enabled.
        RemoteConfig.configMap = emptyMap()
        assertEquals(unrated, useCase(signedIn = true).execute())

        RemoteConfig.configMap = mapOf("rateAndReviewEnabled" to "true")
        assertEquals(unrated, useCase(signedIn = true).execute())

        RemoteConfig.configMap = mapOf("rateAndReviewEnabled" to "false")
        // Of the values tried, only "false" turns rating off, which yields an empty list.
        assertEquals(emptyList<SimpleOrderFeedback>(), useCase(signedIn = true).execute())
    }

    @Test
    fun aGuestIsNeverAskedToRate() = runBlocking {
        // Rating is enabled here, so the empty result comes from the guest check alone.
        RemoteConfig.configMap = mapOf("rateAndReviewEnabled" to "true")

        assertEquals(emptyList<SimpleOrderFeedback>(), useCase(signedIn = false).execute())
    }
}
