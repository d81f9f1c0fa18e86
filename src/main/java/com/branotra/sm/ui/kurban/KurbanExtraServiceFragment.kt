package com.branotra.sm.ui.kurban

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import app.resources.LayoutIds
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCaseOldVersion
import com.branotra.sm.data.checkout.model.CreateKurbanCheckoutRequest
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.locationInfoOf
import databinding.FragmentKurbanExtraServiceBinding

/**
 * Bottom sheet offering the Kurban extra service before checkout, opened by
 * KurbanRepresentativeFragment (its target) with the prepared request in ARG_KURBAN_REQUEST.
 * Shows the extra service's title and description; confirming checks out the request with the
 * opt-in box as operationNeeded, through the representative screen's view model, whose result
 * opens checkout there (KurbanRepresentativeCallback).
 */
class KurbanExtraServiceFragment :
    Hilt_KurbanExtraServiceFragment<FragmentKurbanExtraServiceBinding>(LayoutIds.fragment_kurban_extra_service) {

    /** The request prepared by the representative form. */
    lateinit var request: CreateKurbanCheckoutRequest

    override fun inflateBinding(view: View): ViewBinding = FragmentKurbanExtraServiceBinding(view, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val prepared = arguments?.getParcelable<CreateKurbanCheckoutRequest>("ARG_KURBAN_REQUEST")
        @Suppress("DEPRECATION")
        val representative = targetFragment as? KurbanRepresentativeFragment
        if (prepared == null || representative == null) {
            dismiss()
            return
        }
        request = prepared
        val extra = representative.kurbanExtraResponse.EXTRA
        binding.kurbanExtraServiceTitle?.text = extra.title
        binding.kurbanExtraServiceDescription?.text = extra.description
        binding.confirmButton?.setOnClickListener {
            // Every field is copied from the prepared request except operationNeeded, read from the
            // box at click time.
            val checkoutRequest = request.copy(operationNeeded = binding.cbExtraDress?.isChecked == true)
            val viewModel = representative.viewModel
            viewModel.launchInScopeWithDefaults {
                val checkoutInfo = viewModel.checkoutUseCase.execute(
                    CreateCheckoutUseCaseOldVersion.Params(
                        checkoutRequest,
                        "",
                        null,
                        locationInfoOf(viewModel)?.storeDeliveryModel,
                        locationInfoOf(viewModel)?.serviceAreaObjectType
                    )
                )
                viewModel.checkoutResult.postValue(checkoutInfo)
            }
            dismiss()
        }
    }
}
