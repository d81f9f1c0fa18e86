package com.branotra.sm.ui.kurban

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.resources.LayoutIds
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.KurbanInfoConfirmedEvent
import com.branotra.sm.data.kurban.KurbanExtraResponse
import databinding.FragmentKurbanRepresentativeInfoBinding

/**
 * Bottom sheet with the store's Kurban representative info (the REPRESENTATIVE description of its
 * extra-service response), opened from KurbanRepresentativeFragment. Confirming posts
 * KurbanInfoConfirmedEvent (which ticks the representative form's terms box) and closes the sheet.
 */
class KurbanRepresentativeInfoFragment(val storeId: Long) :
    Hilt_KurbanRepresentativeInfoFragment<FragmentKurbanRepresentativeInfoBinding>(LayoutIds.fragment_kurban_representative_info) {

    /** Used when the system re-creates the sheet; without a store id nothing is loaded. */
    constructor() : this(0L)

    val viewModel by viewModels<KurbanCheckoutViewModel>()

    override fun inflateBinding(view: View): ViewBinding = FragmentKurbanRepresentativeInfoBinding(view, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadingStatus.observe(viewLifecycleOwner) { response ->
            val representative = (response as? KurbanExtraResponse)?.REPRESENTATIVE ?: return@observe
            binding.descriptionText?.text = representative.description
        }
        if (storeId != 0L) viewModel.loadKurbanExtraService(storeId)
        binding.confirmButton?.setOnClickListener {
            // Posted before dismissing (FoodBadgeClickListener kind 21).
            AppEventBus.post(KurbanInfoConfirmedEvent)
            requireDialog().dismiss()
        }
    }
}
