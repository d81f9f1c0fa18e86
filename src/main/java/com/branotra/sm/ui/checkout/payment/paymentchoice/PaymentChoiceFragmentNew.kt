/*
 * Shows the checkout payment choice screen and drives it from a PaymentChoiceViewModel shared with
 * the activity. onCreate copies the checkout id, checkout info, bag type, discount and delivery
 * method from the arguments into that view model. onViewCreated loads the payment options, builds
 * the checkout step models, binds the layout and observes view model data so the binding and
 * adapters refresh. While the fragment is resumed, installment UI state is collected.
 * onDestroyView clears and resets the view model and nulls its payment result, error and
 * installment selection, so the next view starts from blank state.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice

import android.animation.LayoutTransition
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.branotra.sm.R
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.ui.checkout.payment.PaymentMethodsViewModel
import text.StoreTextProvider
import com.branotra.sm.util.ext.launchInViewModelScope

import dagger.hilt.android.AndroidEntryPoint

import databinding.PaymentChoiceBinding

import analytics.AnalyticsTracker

import installment.InstallmentAdapter

import paymentoption.PaymentOptionAdapter

import javax.inject.Inject

import kotlinx.coroutines.launch

@SuppressLint("ResourceType")
@AndroidEntryPoint
class PaymentChoiceFragmentNew : Hilt_PaymentChoiceFragmentNew<PaymentChoiceBinding>(R.layout.fragment_payment_choice_new) {

    private val paymentViewModel by activityViewModels<PaymentMethodsViewModel>()
    /**
     * Both view models are scoped to the activity and outlive this fragment's view, which is why
     * onDestroyView resets their state by hand.
     */
    private val choiceViewModel by activityViewModels<PaymentChoiceViewModel>()

    @Inject
    lateinit var installmentAdapter: InstallmentAdapter

    @Inject
    lateinit var paymentHelper: AnalyticsTracker

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    /**
     * Lazy so that requireContext runs on first use, after attachment; building the adapter at
     * construction would throw because no context exists yet.
     */
    private val adapterLazy = lazy {
        PaymentOptionAdapter(requireContext())
    }

    fun getPaymentViewModel() = choiceViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The three serializable arguments are cast to non-null types, so each must be present and
        // of the named type.
        arguments?.let {
            getPaymentViewModel().checkoutId = it.getLong("ARG_CHECKOUT_ID")
            getPaymentViewModel().checkoutInfo = it.getSerializable("ARG_CHECKOUT_INFO") as CheckoutInfo
            getPaymentViewModel().selectedBagType = it.getSerializable("ARG_SELECTED_BAG_TYPE") as BagType
            getPaymentViewModel().discountAmount = it.getInt("ARG_DISCOUNT_AMOUNT")
            getPaymentViewModel().selectedDeliveryMethod = it.getSerializable("ARG_SELECTED_DELIVERY_METHOD") as DeliveryProviderType
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        getPaymentViewModel().apply {
            clear(null)
            reset()
            paymentResult.value = null
            errorMessage.value = null
            selectedInstallment.value = null
            // documentUri gets a new holder instead of a null value.
            documentUri = MutableLiveData()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getPaymentViewModel().clear(null)
        getPaymentViewModel().apply {
            launchInViewModelScope {
                loadPaymentOptions()
            }
            // The delivery provider type is set before the step models are built from
            // checkoutInfo.
            checkoutStepHelper.deliveryProviderType = selectedDeliveryMethod
            checkoutStepModels.value = checkoutStepHelper.createCheckoutStepModels(checkoutInfo)
        }
        binding.vm = getPaymentViewModel()
        // With a lifecycle owner set, LiveData used in the layout's binding expressions updates
        // while the view lives.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.installmentView.cardNumber.setAdapter(installmentAdapter)
        val title = getString(R.string.other_payment_methods_title)
        title(title)
        checkIfEAgreementsAreApprovedAndShow()
        binding.rvUserPoints.apply {
            adapter = adapterLazy.value
            // layoutTransition is null unless the layout enables it, so the setup is then skipped;
            // CHANGING animates item size changes over 500 ms.
            layoutTransition?.apply {
                enableTransitionType(LayoutTransition.CHANGING)
                setDuration(500L)
            }
        }

        // Each selection hands a mutable copy of the option list to the view model.
        adapterLazy.value.setAdapterOptionSelected = { providerOption ->
            getPaymentViewModel().updateProgramOption(providerOption.toMutableList())
        }

        // Most observers just rebind the whole layout; documentResponseLiveData is copied into
        // selectedDocumentResponse, whose own observer then rebinds.
        getPaymentViewModel().apply {
            observe(selectedCard) { installmentAdapter.notifyDataSetChanged() }
            observe(documentUri) { binding.invalidateAll() }
            observe(documentResponseLiveData) { selectedDocumentResponse.value = it }
            observe(selectedPaymentMethod) { binding.invalidateAll() }
            observe(onClickAction) { binding.invalidateAll() }
            observe(selectedDocumentResponse) { binding.invalidateAll() }
            observe(programOptionChangeLiveData) { adapterLazy.value.notifyDataSetChanged() }
            observe(onClickMasterPassWithEAgreementSendSms) { binding.invalidateAll() }
            observe(paymentFailureData) { binding.invalidateAll() }
        }

        // repeatOnLifecycle cancels this collection when the fragment leaves RESUMED and restarts
        // it on resume, so states emitted while paused are not handled here.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                getPaymentViewModel().uiState.collect {
                    if (it.isSelectedPaymentMethodWithInstallmentApi()) {
                        getPaymentViewModel().handleInstallmentState(it.installmentViewState)
                    }
                }
            }
        }
        // A second collector on the same flow validates the card fields in the binding, using the
        // same installment filter.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                getPaymentViewModel().uiState.collect {
                    if (it.isSelectedPaymentMethodWithInstallmentApi()) {
                        binding.validateInstallmentCardFields(it.installmentViewState)
                    }
                }
            }
        }
        binding.tvAgreementHeader.text = companyLanguageHelper.getAgreementText()
    }

    /**
     * Retry is passed straight to the view model.
     */
    override fun onRetryClicked() {
        getPaymentViewModel().checkoutRetry()
    }
}
