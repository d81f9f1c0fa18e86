package com.branotra.sm.ui.checkout

import android.content.Intent
import android.os.Build
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import app.company.RemoteConfig
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.address.domain.GetInvoiceAddressesUseCase
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.CheckoutScreenText
import com.branotra.sm.data.model.DeliveryModel
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.repository.CustomTextsRepository
import com.branotra.sm.data.user.GetUserUseCase
import com.branotra.sm.data.user.model.UserInfo
import com.branotra.sm.data.user.domain.LogoutUseCase
import com.branotra.sm.database.model.customtexts.CustomTextEntity

@StabilityInferred(parameters = 0)
class CheckoutViewModel(
    val checkoutRepository: CheckoutRepository,

    val companyStore: CompanyStore,

    val customTextsRepository: CustomTextsRepository,
    val getUserUseCase: GetUserUseCase,
    val logoutUseCase: LogoutUseCase,
    val getInvoiceAddressesUseCase: GetInvoiceAddressesUseCase
) : ScreenViewViewModel() {


    var checkoutInfo: CheckoutInfo? = null
    var additionMode = false
    var anonymousUser = false

    /**
     * True when the cart's line is a quick checkout (Line.quickCheckout). The payment screen then
     * skips the discount list, the coupon entry and the checkout discounts request. Written for
     * CheckoutPaymentFragment.
     */
    val isQuickPaymentMethod: Boolean
        get() = checkoutInfo?.cartInfo?.line?.quickCheckout == true

    val isLoading = MutableLiveData(false)

    // Fired when no checkout info is available to determine the step
    val pendingActions = UnitLiveData()

    val checkoutStep = MutableLiveData<CheckoutStep>()
    val selectedAddress = MutableLiveData<Any>()
    val customTexts = MutableLiveData<List<CustomTextEntity?>>()

    val invoiceAddresses = MutableLiveData<Any>()
    val timeSlots = MutableLiveData<Any>()

    // Written for CheckoutPaymentFragment (another version of this screen; GUESS): payment
    // options whose content must be loaded again; the screen refreshes its payment method on it.
    val contentRequiredPaymentOptions = MutableLiveData<Any?>()

    // The signed-in user for the payment screen, read once through getUserUseCase when observed.
    val eventFlow: LiveData<UserInfo?> = liveData {
        getUserUseCase.getUserNetworkResult().onSuccess { emit(it) }
    }
    /**
     * Starts from the remote config value; determineStep replaces it with the cart's own duration
     * when one is given.
     */
    var deliveryDurationMins: Int = RemoteConfig.getInstantDeliveryDuration()

    fun readArguments(intent: Intent) {
        intent.getStringExtra("ARG_PHONE_NUMBER")
        additionMode = intent.getBooleanExtra("ARG_IS_ADDITION_MODE", false)
        // API 33 and above read the checkout info with the typed getter; older versions use the
        // untyped parcelable extra.
        checkoutInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            intent.getParcelableExtra("ARG_CHECKOUT_INFO", CheckoutInfo::class.java)
        else
            intent.getParcelableExtra("ARG_CHECKOUT_INFO")
        intent.getStringExtra("ARG_ADDRESS_DETAIL")

        anonymousUser = intent.getBooleanExtra("ARG_IS_ANONYMOUS_USER", false)
    }

    /**
     * Get custom text from preloaded custom texts
     */
    fun getCustomText(
        checkoutScreenText: CheckoutScreenText,
        fallbackText: String
    ): String {
        // Type is matched to the key ignoring case, and the first match wins. Null entries, a
        // match with a null value, or texts not yet loaded all return fallbackText.
        return customTexts.value
            ?.find { it?.type.equals(checkoutScreenText.key, true) }?.value
            ?: fallbackText
    }

    /**
     * Back goes through the checkout screens once a step has been shown; before that there is
     * nothing to go back to and the activity finishes.
     */
    fun canHandleBackPressed() = checkoutStep.value != null

    /**
     * Select time selection or checkout payment step
     */
    fun determineStep() {
        // A local copy lets the nullable var be smart-cast for the rest of the method.
        val checkoutInfo = checkoutInfo
        if (checkoutInfo == null) {
            // Without checkout info, checkoutStep is left unchanged and observers of
            // pendingActions decide what to do.
            pendingActions.call()
            return
        }
        // Adjust instant delivery duration
        deliveryDurationMins = checkoutInfo.scheduleInfo?.instantDeliveryDurationInMins
            ?: RemoteConfig.getInstantDeliveryDuration()

        // If it is addition mode, always use CheckoutPayment
        // Select time slot if delivery model is LAST_MILE for NON-FOOD and NON-INSTANT shopping carts
        if (additionMode ||
            companyStore.company == CompanyStore.CompanyType.HEMEN ||
            companyStore.company == CompanyStore.CompanyType.YEMEK
        ) {
            checkoutStep.value = CheckoutStep.CheckoutPayment
        } else {
            val deliveryModel = checkoutInfo.cartInfo.line.deliveryModel
            val serviceAreaObjectType = checkoutInfo.cartInfo.line.serviceAreaObjectType
            // Time selection applies only to LAST_MILE with a DISTRICT, PICK_POINT or POLYGON
            // service area. Every other combination goes straight to payment.
            if (deliveryModel == DeliveryModel.LAST_MILE &&
                serviceAreaObjectType.let { it == ServiceArea.DISTRICT || it == ServiceArea.PICK_POINT || it == ServiceArea.POLYGON }
            ) {
                checkoutStep.value = CheckoutStep.TimeSelection
            } else {
                checkoutStep.value = CheckoutStep.CheckoutPayment
            }
        }
    }

    // The invoice address the payment screen shows: seeded from the cart line, then replaced by
    // the full record among the user's invoice addresses (loadInvoiceAddress).
    val selectedInvoiceAddress = MutableLiveData<com.branotra.sm.data.model.response.location.InvoiceAddressDetailModel?>()

    // An id not among the user's invoice addresses keeps the seeded value.
    suspend fun loadInvoiceAddress(invoiceAddressId: Long) {
        val address = getInvoiceAddressesUseCase.execute().firstOrNull { it.id == invoiceAddressId } ?: return
        selectedInvoiceAddress.value = com.branotra.sm.data.model.response.location.InvoiceAddressDetailModel(
            id = address.id,
            fullAddress = address.fullAddress,
            name = address.name,
            invoiceType = address.invoiceType?.value
        )
    }
}
