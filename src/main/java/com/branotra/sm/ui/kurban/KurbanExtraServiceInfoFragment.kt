package com.branotra.sm.ui.kurban

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.resources.LayoutIds
import com.branotra.sm.data.kurban.KurbanExtraResponse
import databinding.FragmentKurbanExtraServiceInfoBinding

/**
 * Bottom sheet with the Kurban extra service's info (its title and description from the extra-service
 * response) for [productId], opened from the home screen's Kurban extra-service row.
 */
class KurbanExtraServiceInfoFragment(val productId: Long) :
    Hilt_KurbanExtraServiceInfoFragment<FragmentKurbanExtraServiceInfoBinding>(LayoutIds.fragment_kurban_extra_service_info) {

    /** Used when the system re-creates the sheet; without a product id nothing is loaded. */
    constructor() : this(0L)

    private val viewModel by viewModels<KurbanCheckoutViewModel>()

    override fun inflateBinding(view: View): ViewBinding = FragmentKurbanExtraServiceInfoBinding(view, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingStatus.observe(viewLifecycleOwner) { response ->
            val extra = (response as? KurbanExtraResponse)?.EXTRA ?: return@observe
            binding.kurbanExtraServiceTitle?.text = extra.title
            binding.kurbanExtraServiceDescription?.text = extra.description
        }
        if (productId != 0L) viewModel.loadKurbanExtraService(productId)
    }
}
