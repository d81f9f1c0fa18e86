/*
 * Holds the authentication screen's state and supplies what login and registration need around the
 * web use cases. It builds a device header for login requests and publishes the signed-in user.
 * publishUserInfo posts a RegisteredOrLoggedInEvent on the app event bus before it pushes the user
 * into userInfo, so bus listeners hear of the sign-in before LiveData observers receive the user.
 * Continuation classes such as RegisterUserContinuation read the constructor's public properties
 * to call the use cases and repositories, and then call back into publishUserInfo.
 */
package com.branotra.sm.ui.authentication

import com.branotra.sm.util.ext.launchInScopeWithDefaults
import android.content.Context
import android.os.Build
import android.provider.Settings
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.RegisteredOrLoggedInEvent
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.interceptor.HeaderInterceptor
import com.branotra.sm.data.model.LoginHeaderModel
import com.branotra.sm.data.repository.DeliveryAddressRepository
import com.branotra.sm.data.user.UserRepository
import com.branotra.sm.data.user.domain.LoginOnWebUseCase
import com.branotra.sm.data.user.domain.RegisterOnWebUseCase
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.util.ext.ContextUtils
import app.ui.misc.ScreenViewViewModel
import java.util.Base64
import app.address.AddressSelectionManager
import app.search.state.SearchFilterState

/**
 * Holds authentication state and bridges it to the login and register use cases.
 *
 */
internal class AuthViewModel(
    val context: Context,
    val uiStateHolder: SearchFilterState,
    val addressState: AddressSelectionManager,
    val sessionManager: SessionCookieHelper,
    val deliveryAddressRepository: DeliveryAddressRepository,
    val loginOnWebUseCase: LoginOnWebUseCase,
    val registerOnWebUseCase: RegisterOnWebUseCase,
    val userRepository: UserRepository,
    requestResponseHandler: RequestResponseHandler,
) : ScreenViewViewModel() {

    /**
     * publishUserInfo reads isFromSelectDeliveryAddress from this state when it posts the event,
     * so that flag must be set before the user is published.
     */
    var state = AuthUiState(false, AuthWebPage.LOGIN, false, AuthStatus.IDLE, "", false)

    /** Emits the signed-in [UserInfo]. */
    private val _userInfo = MutableLiveData<UserInfo>()
    /**
     * The only writer of the private _userInfo is publishUserInfo; outside code sees this
     * read-only view.
     */
    val userInfo: LiveData<UserInfo> = _userInfo

    internal fun publishUserInfo(userInfo: UserInfo) {
        AppEventBus.post(RegisteredOrLoggedInEvent(state.isFromSelectDeliveryAddress, 2))
        // LiveData's setValue must run on the main thread, so callers of publishUserInfo need to
        // be on it.
        _userInfo.value = userInfo
    }

    /** Base64-encoded JSON with device and app details for the login header. */
    fun buildLoginHeader(): String {
        // deviceIdentifier is the device's Settings.Secure.ANDROID_ID, and deviceType depends on
        // ContextUtils.isTablet.
        val header = LoginHeaderModel(
            deviceIdentifier = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID),
            deviceType = if (ContextUtils.isTablet(context)) "TABLET" else "MOBILE",
            deviceModel = HeaderInterceptor.getDeviceName(),
            devicePlatform = "ANDROID",
            devicePlatformVersion = Build.VERSION.RELEASE,
            deviceChannel = "APP",
            deviceSign = "2026020502",
            deviceAppVersion = "26.2.0",
        )
        // Gson serialises the model to JSON and toByteArray encodes it as UTF-8. The basic
        // java.util.Base64 encoder then produces one line with no line breaks.
        return Base64.getEncoder().encodeToString(Gson().toJson(header).toByteArray()).toString()
    }

    /** Sends the referral code the user arrived with; a failure shows as an error. */
    fun applyReferralCode(referralCode: String) {
        // SetReferralCodeContinuation wraps the code in a ReferralCodeRequest, sends it through
        // userRepository and passes the response to NetworkResult.throwError.
        launchInScopeWithDefaults(block = SetReferralCodeContinuation(referralCode, this))
    }
}
