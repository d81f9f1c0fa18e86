/*
 * Tests CheckoutOtpViewModel.sendOtp through a real AuthenticationRepository. That repository sits
 * over an AuthenticationService proxy which accepts only sendOtpForRegister, records each
 * PhoneAuthRequest and returns one fixed reply. The checkout service proxy fails on any call, and
 * CompanyStore is backed by Robolectric shared preferences. Each test sends once, idles the main
 * looper and then reads the resulting state. A successful reply replaces the claim id and posts
 * its two timers. Missing fields keep the old claim and give zero timers. Error code 40002 becomes
 * UserExistException.
 */
package com.branotra.sm.ui.otp

import android.app.Application
import android.content.Context
import android.os.Looper
import app.settings.PreferenceStore
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkError
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.api.AuthenticationService
import com.branotra.sm.data.api.CheckoutService
import com.branotra.sm.data.cart.UnAvailableItemsErrorHandler
import com.branotra.sm.data.checkout.CheckoutErrorHandler
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.InstantDiscountErrorHandler
import com.branotra.sm.data.checkout.datasource.CheckoutLocalDataSource
import com.branotra.sm.data.checkout.datasource.CheckoutRemoteDataSource
import com.branotra.sm.data.checkout.domain.CreateAnonymousCheckoutUseCase
import com.branotra.sm.data.model.request.PhoneAuthRequest
import com.branotra.sm.data.model.response.EmailOtpResponse
import com.branotra.sm.data.repository.AuthenticationRepository
import com.branotra.sm.data.user.RegisterErrorHandler
import com.branotra.sm.data.user.datasource.UserLocalDataSource
import com.branotra.sm.data.user.exception.UserExistException
import com.google.gson.Gson
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CheckoutOtpViewModelTest {

    /**
     * Filled by the proxy. single() in the tests therefore asserts that exactly one OTP request
     * left the view model.
     */
    private val sentRequests = mutableListOf<PhoneAuthRequest>()

    /**
     * The proxy returns otpReply for every call, so the test controls both the success and the
     * failure path through this one argument.
     */
    private fun viewModel(otpReply: NetworkResult<EmailOtpResponse>): CheckoutOtpViewModel {
        // check throws IllegalStateException, so any call other than sendOtpForRegister ends the
        // test with an error.
        val auth = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthenticationService::class.java)) { _, method, args ->
            check(method.name == "sendOtpForRegister")
            sentRequests += args[0] as PhoneAuthRequest
            otpReply
        } as AuthenticationService
        val checkoutService = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CheckoutService::class.java)) { _, _, _ ->
            error("not used")
        } as CheckoutService
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("otp-test", Context.MODE_PRIVATE)
        val companyStore = CompanyStore(PreferenceStore(prefs))
        val checkoutRepository = CheckoutRepository(
            CheckoutLocalDataSource(), CheckoutErrorHandler(Gson()), InstantDiscountErrorHandler(),
            UnAvailableItemsErrorHandler(), CheckoutRemoteDataSource(checkoutService), checkoutService
        )
        // phoneNumber is set before any sendOtp call because the request built by sendOtp carries
        // it.
        return CheckoutOtpViewModel(
            AuthenticationRepository(auth, RegisterErrorHandler(), UserLocalDataSource()),
            CreateAnonymousCheckoutUseCase(BehaviorSubject.create(), checkoutRepository, PublishSubject.create(), companyStore),
            companyStore
        ).apply { phoneNumber = "5321234567" }
    }

    @Test
    fun sentCodeKeepsTheNewClaimIdAndPostsItsTimers() {
        val vm = viewModel(NetworkResult.Success(EmailOtpResponse("claim-2", 180, 60, null, null, null)))

        // The arguments are the current phone claim id and the email claim id. An empty email
        // claim id is sent as null.
        vm.sendOtp("claim-1", "")
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(PhoneAuthRequest(phoneNumber = "5321234567", emailClaimId = null), sentRequests.single())
        // The claim id in the reply replaces the one passed to sendOtp.
        assertEquals("claim-2", vm.phoneNumberClaimId)
        // The pair is the reply's second and third fields, 180 and 60, in that order.
        assertEquals(180 to 60, vm.otpSentLiveData.value)
        // Loading is cleared once the reply has been handled.
        assertEquals(false, vm.loading.value)
    }

    @Test
    fun replyWithoutClaimIdKeepsTheOldOneAndMissingTimersAreZero() {
        val vm = viewModel(NetworkResult.Success(EmailOtpResponse(null, null, null, null, null, null)))

        vm.sendOtp("claim-1", "mail-claim")
        shadowOf(Looper.getMainLooper()).idle()

        // A non-empty email claim id is passed through unchanged.
        assertEquals("mail-claim", sentRequests.single().emailClaimId)
        // A null claim id in the reply leaves the previous claim id in place.
        assertEquals("claim-1", vm.phoneNumberClaimId)
        // Null timer fields are posted as 0 rather than left null.
        assertEquals(0 to 0, vm.otpSentLiveData.value)
    }

    @Test
    fun alreadyRegisteredPhoneReportsUserExist() {
        // Error code 40002 is the case that maps to an already-registered phone.
        val vm = viewModel(NetworkResult.Error(NetworkError(errorCode = "40002")))

        vm.sendOtp("claim-1", "")
        shadowOf(Looper.getMainLooper()).idle()

        // assertSame works because UserExistException is a single object. The error is posted as
        // that object, not as a copy.
        assertSame(UserExistException, vm.errorLiveData.value)
        // No timers are posted when the request fails.
        assertNull(vm.otpSentLiveData.value)
    }
}
