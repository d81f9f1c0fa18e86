package com.branotra.sm.ui.kurban

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import app.resources.LayoutIds
import text.StoreTextProvider
import com.branotra.sm.data.kurban.KurbanExtraInfo
import com.branotra.sm.data.kurban.KurbanExtraResponse
import com.branotra.sm.data.model.ProductModel
import databinding.FragmentKurbanRepresentativeBinding
import kotlinx.coroutines.launch

/**
 * Bottom sheet asking for the Kurban representative (description) and a phone number before the
 * Kurban checkout of the product in ARG_PRODUCT_MODEL. The info button opens the representative
 * info sheet; the confirm button validates the form and starts checkout (or offers the extra
 * service first, KurbanRepresentativeClickListener). The checkout result opens CheckoutActivity
 * (KurbanRepresentativeCallback). Confirming the info sheet ticks the terms box.
 */
class KurbanRepresentativeFragment :
    Hilt_KurbanRepresentativeFragment<FragmentKurbanRepresentativeBinding>(LayoutIds.fragment_kurban_representative) {

    /** Set by Hilt_KurbanRepresentativeFragment on attach. */
    lateinit var companyLanguageHelper: StoreTextProvider

    val viewModel by viewModels<KurbanCheckoutViewModel>()

    /** The Kurban product being bought; read from the arguments in onViewCreated. */
    lateinit var productModel: ProductModel

    /** The store that sells the product; also the key of its extra-service settings. */
    val storeId: Long get() = productModel.storeId

    /** Minimum length of the representative description (KurbanRepresentativeClickListener). */
    val representativeType: Int = MIN_DESCRIPTION_LENGTH

    /** The store's extra-service settings, once loaded (written by KurbanRepresentativeCallback). */
    @JvmField
    var extraResponse: KurbanExtraResponse? = null

    /** The loaded settings, or everything disabled until they arrive. */
    val kurbanExtraResponse: KurbanExtraResponse
        get() = extraResponse ?: KurbanExtraResponse(NOT_LOADED, NOT_LOADED)

    override fun inflateBinding(view: View): ViewBinding = FragmentKurbanRepresentativeBinding(view, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        @Suppress("DEPRECATION")
        val model = arguments?.getSerializable("ARG_PRODUCT_MODEL") as? ProductModel
        if (model == null) {
            dismiss()
            return
        }
        productModel = model

        val openCheckout = KurbanRepresentativeCallback(this, 0)
        viewModel.checkoutResult.observe(viewLifecycleOwner) { openCheckout.invoke(it) }
        val storeExtraResponse = KurbanRepresentativeCallback(this, 1)
        viewModel.loadingStatus.observe(viewLifecycleOwner) { response ->
            if (response is KurbanExtraResponse) storeExtraResponse.invoke(response)
        }
        viewModel.loadKurbanExtraService(storeId)

        binding.infoButton.setOnClickListener(KurbanRepresentativeClickListener(this, 0))
        binding.confirmButton.setOnClickListener(KurbanRepresentativeClickListener(this, 1))

        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycleOfEvents(viewLifecycleOwner, Lifecycle.State.STARTED, viewLifecycleOwner)
        }
    }

    companion object {
        private const val MIN_DESCRIPTION_LENGTH = 3
        private val NOT_LOADED = KurbanExtraInfo("", "", false)
    }
}
