package com.branotra.sm.ui.saveRegion.deliveryPreferences

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.resources.LayoutIds
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.map.MapTypeStore
import androidx.fragment.app.Fragment
import com.branotra.sm.data.map.MapFragmentType
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.map.MapFragmentArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import databindings.FragmentBottomSheetDeliveryPreferencesBinding
import fragmentnav.FragmentNavigator2
import text.StoreTextProvider

/**
 * The delivery preferences sheet the home screens open (with the opening fragment as target). It asks
 * whether the user already has a delivery address: with one it opens the address list, without one the
 * map to add one, and dismisses itself either way.
 */
@AndroidEntryPoint
class DeliveryPreferencesDialogFragment :
    Hilt_DeliveryPreferencesDialogFragment<FragmentBottomSheetDeliveryPreferencesBinding>(
        LayoutIds.fragment_bottom_sheet_delivery_preferences
    ) {

    @Inject
    lateinit var companyStore: CompanyStore

    @Inject
    lateinit var mapTypeStore: MapTypeStore

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    private val viewModel: DeliveryPreferencesViewModel by viewModels()

    /** The activity's navigator the base class is given; the address screens are pushed on it. */
    val navigator: FragmentNavigator2
        get() = fragmentBackStackManager

    /** Builds the map screen of the map type in use. */
    val mapStore: MapTypeStore
        get() = mapTypeStore

    override fun inflateBinding(view: View): FragmentBottomSheetDeliveryPreferencesBinding =
        FragmentBottomSheetDeliveryPreferencesBinding(view, null)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.hasAddressExist.observe(viewLifecycleOwner) { hasAddress ->
            // True opens the address list, flagged with its origin. False opens the map with
            // default args, and nothing opens if mapStore returns null. The dialog is
            // dismissed on both paths.
            if (hasAddress) {
                val addressListFragment: Fragment = DeliveryAddressListFragment()
                val bundle = Bundle()
                bundle.putBoolean("ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN", true)
                addressListFragment.arguments = bundle
                navigator.addFragment(addressListFragment, true)
            } else {
                val mapFragment = mapStore.newFragmentByMapType(MapFragmentType.Map(MapFragmentArgs()))
                if (mapFragment != null) {
                    navigator.addFragment(mapFragment, true)
                }
            }
            dismiss()
        }
        viewModel.checkAddressExist()
    }
}
