package com.branotra.sm.ui.pickupstore.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.ui.pickupstore.stores.PickupStoreAdapter
import com.branotra.sm.util.ext.isLoggedIn2
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The card of one store tapped on the pick-up store map, as a bottom sheet over the map. Its
 * clicks go to the map fragment that shows it (its parent) and close the sheet.
 * Written from its one caller (PickupStoreGoogleMapFragment); the card is the map card layout of
 * PickupStoreAdapter.
 */
class PickupStoreCardBottomDialog : BottomSheetDialogFragment() {

    private val mapFragment: PickupStoreGoogleMapFragment?
        get() = parentFragment as? PickupStoreGoogleMapFragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val card = arguments?.let { BundleCompat.getParcelable(it, ARG_STORE_CARD, StoreCard::class.java) }
        val adapter = PickupStoreAdapter(
            showMap = true,
            onStoreClick = { event ->
                mapFragment?.handleClickAction(event)
                dismiss()
            },
            showFavourite = mapFragment?.mapViewModel?.isLoggedIn2() == true
        )
        adapter.submitList(listOfNotNull(card))
        return RecyclerView(inflater.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutManager = LinearLayoutManager(inflater.context)
            this.adapter = adapter
        }
    }

    fun show(manager: FragmentManager) = show(manager, TAG)

    companion object {
        const val TAG = "PickupStoreCardBottomDialog"
        private const val ARG_STORE_CARD = "ARG_STORE_CARD"

        /** [host] is the map the sheet is shown on (through its child fragment manager). */
        @JvmStatic
        fun getInstance(card: StoreCard, host: PickupStoreGoogleMapFragment): PickupStoreCardBottomDialog =
            PickupStoreCardBottomDialog().apply {
                arguments = bundleOf(ARG_STORE_CARD to card)
            }
    }
}
