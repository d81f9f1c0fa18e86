/*
 * Handles results delivered to the address form fragment, and the mode picks what happens to the
 * payload. Modes 0 to 2 fill the city, town and district dropdowns, 4 prefills the name fields, 5
 * and 6 show errors, and 3 and the default case navigate away. The city and town modes each start
 * the next level's load (getTowns, getDistricts), but only when the prefilled short address names
 * an item found in the list. Loaded items are appended to lists on the fragment, and those lists
 * back the dropdown adapters.
 */
package com.branotra.sm.ui.addlocationform

import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import com.google.android.material.textfield.TextInputLayout
import com.branotra.sm.data.address.model.AddressWithStoreInfo
import com.branotra.sm.data.model.response.User
import com.branotra.sm.data.model.response.location.City
import com.branotra.sm.data.model.response.location.District
import com.branotra.sm.data.model.response.location.Town
import com.branotra.sm.ui.account.addresses.AddressListFragment
import com.branotra.sm.ui.account.addresses.DeliveryAddressListFragment
import com.branotra.sm.ui.cart.fragment.CartFragment
import com.branotra.sm.ui.home.activity.HomeActivity
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.ContextUtils
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.orFalse
import app.binding2.AddLocationFormBinding
import app.resources.ColorResources
import app.resources.StringResources

class AddressFieldsCallback(
    private val fragment: AddAddressWithLocationFormFragment,
    private val mode: Int,
) : Function1<Any?, Unit> {
    /**
     * Each mode casts p1 to its own type without a check, so a payload of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                val cities = p1 as List<City>
                // Cities are appended, not replaced, so the accumulated list keeps entries from
                // earlier calls. The name match below searches this whole accumulated list.
                fragment.pendingCallbacks.addAll(cities)
                val cityName = fragment.shortAddress?.city
                if (cityName != null) {
                    val currentCity = fragment.pendingCallbacks.firstOrNull { it?.name == cityName }
                    if (currentCity != null) {
                        val binding = fragment.binding as AddLocationFormBinding
                        binding.cityInput.setText(currentCity.name)
                        // The city field is disabled, greyed with basic_color_500 and given the
                        // clear-text icon only when the company can neither change nor select a
                        // city. Otherwise it is enabled and shows the dropdown icon.
                        if (!CompanyTypes.canChangeCity(fragment.companyStore.company) &&
                            !CompanyTypes.canSelectCity(fragment.companyStore.company)
                        ) {
                            binding.cityInputLayout.isEnabled = false
                            binding.cityInput.isEnabled = false
                            binding.cityInput.setTextColor(
                                ResourcesCompat.getColor(
                                    fragment.resources,
                                    ColorResources.basic_color_500,
                                    null,
                                ),
                            )
                            binding.cityInputLayout.endIconMode =
                                    TextInputLayout.END_ICON_CLEAR_TEXT
                        } else {
                            binding.cityInputLayout.isEnabled = true
                            binding.cityInput.isEnabled = true
                            binding.cityInputLayout.endIconMode =
                                    TextInputLayout.END_ICON_DROPDOWN_MENU
                        }
                        // The matched city's id is stored on the fragment and then used to load
                        // its towns in the view model's scope. When no name matches, no towns load
                        // is started here.
                        val cityId = currentCity.id
                        fragment.cityId = cityId
                        val viewModel = fragment.viewModel
                        viewModel.launchInScopeWithDefaults(false) {
                            viewModel.getTowns(
                                cityId = cityId,
                            )
                        }
                    }
                }
                // The adapter lists the names of every accumulated city in list order, using the
                // platform one-line dropdown layout.
                val adapter =
                    ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        fragment.pendingCallbacks.map { it.name },
                    )
                val binding = fragment.binding as AddLocationFormBinding
                binding.cityInput.setAdapter(adapter)
                // Each call replaces the earlier click listener with one built from this call's
                // cities and mode 2.
                binding.cityInput.onItemClickListener =
                    LocationItemClickListener(
                        fragment = fragment,
                        data = cities,
                        mode = 2,
                    )
            }
            1 -> {
                val towns = p1 as List<Town>
                // Towns are appended to pendingResults for the adapter, but the prefill match
                // below looks only at this call's towns.
                fragment.pendingResults.addAll(towns)
                val townName = fragment.shortAddress?.town
                if (townName != null) {
                    val currentTown = towns.firstOrNull { it.name == townName }
                    if (currentTown != null) {
                        val binding = fragment.binding as AddLocationFormBinding
                        binding.townInput.setText(currentTown.name)
                        // townId is set just before it is read back, so the non-null assertion on
                        // the next line holds. The captured value then drives the districts load.
                        fragment.townId = currentTown.id
                        val viewModel = fragment.viewModel
                        val townId = fragment.townId!!
                        viewModel.launchInScopeWithDefaults(false) {
                            viewModel.getDistricts(
                                townId = townId,
                            )
                        }
                    }
                }
                val adapter =
                    ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        fragment.pendingResults.map { it.name },
                    )
                val binding = fragment.binding as AddLocationFormBinding
                binding.townInput.setAdapter(adapter)
                // Towns pair with listener mode 1, built from this call's list.
                binding.townInput.onItemClickListener =
                    LocationItemClickListener(
                        fragment = fragment,
                        data = towns,
                        mode = 1,
                    )
            }
            2 -> {
                val districts = p1 as List<District>
                // Districts are appended to pendingUpdates, which backs the adapter, while the
                // prefill match uses only this call's districts.
                fragment.pendingUpdates.addAll(districts)
                val district = fragment.shortAddress?.district
                if (district != null) {
                    // Matches the district whose name without the " Mh." suffix is part of the address
                    val d =
                        districts.firstOrNull {
                            (it.name?.contains(" Mh.", false)).orFalse() &&
                                district.contains(
                                    it.name?.let { name -> name.substring(0, name.indexOf(" Mh.")) } ?: "",
                                    false,
                                )
                        }
                    // When no district matches, the field stays empty and districtId keeps its
                    // earlier value.
                    d?.let {
                        val binding = fragment.binding as AddLocationFormBinding
                        binding.districtInput.setText(it.name)
                        fragment.districtId = it.id
                    }
                }
                val adapter =
                    ArrayAdapter(
                        fragment.requireContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        fragment.pendingUpdates.map { it.name },
                    )
                val binding = fragment.binding as AddLocationFormBinding
                binding.districtInput.setAdapter(adapter)
                // Districts pair with listener mode 0.
                binding.districtInput.onItemClickListener =
                    LocationItemClickListener(
                        fragment = fragment,
                        data = districts,
                        mode = 0,
                    )
            }
            3 -> {
                fun openCartFragment() {
                    val addressWithStoreInfo = p1 as AddressWithStoreInfo
                    val defaultAddress = addressWithStoreInfo.addressInfo
                    ContextUtils.hideKeyboard(fragment.context, null)
                    // The address list is chosen when the saved address has a latitude or a
                    // longitude and goToCart is false. With goToCart true, or with both
                    // coordinates null, the cart fragment is built instead.
                    val nextFragment =
                        if ((defaultAddress.latitude != null || defaultAddress.longitude != null) &&
                            !fragment.goToCart
                        ) {
                            // The address list's flag argument takes the view model's initialized
                            // value.
                            val initialized = fragment.viewModel.initialized
                            AddressListFragment().also {
                                it.arguments =
                                    Bundle().apply {
                                        putBoolean(
                                            "ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN",
                                            initialized,
                                        )
                                    }
                            }
                        } else {
                            CartFragment().also {
                                it.arguments =
                                    Bundle().apply {
                                        // The cart gets a null order-info argument and a false
                                        // verify-dialog flag.
                                        putParcelable("ARG_ADDITIONAL_ORDER_INFO", null)
                                        putSerializable("ARG_OPEN_LOCATION_VERIFY_DIALOG", false)
                                    }
                            }
                        }
                    // Inside HomeActivity the tab is reselected first. The address list is then
                    // pushed only when isSaveRegion is true, while the cart is always pushed.
                    // Outside HomeActivity, openCart runs whichever fragment was built.
                    if (fragment.activity is HomeActivity) {
                        fragment.fragmentBackStackManager.reselectTab()
                        if (nextFragment is AddressListFragment) {
                            if (fragment.isSaveRegion) {
                                fragment.fragmentBackStackManager.push(nextFragment, true)
                            }
                        } else {
                            fragment.fragmentBackStackManager.push(nextFragment, true)
                        }
                    } else {
                        fragment.openCart()
                    }
                }
                openCartFragment()
            }
            4 -> {
                // The user may be null. Each name field uses the fragment's address value first
                // and falls back to the user's value only when that is null.
                val user = p1 as User?
                val binding = fragment.binding as AddLocationFormBinding
                binding.firstNameInput.setText(fragment.address?.firstName ?: user?.firstName)
                binding.lastNameInput.setText(fragment.address?.lastName ?: user?.lastName)
            }
            5 -> {
                // The payload is the alert text itself.
                fragment.showAlert(p1 as String)
            }
            6 -> {
                val throwable = p1 as Throwable
                // The message is compared exactly and case-sensitively with the localized
                // address-change error string. A null message never matches.
                if (throwable.message.equals(
                        fragment.requireContext().getString(
                            StringResources.food_address_change_error_message,
                        ),
                        false,
                    )
                ) {
                    // For that error, HomeActivity goes back when a region is pending and
                    // otherwise just reselects the tab, while other hosts open the cart. Any other
                    // error is shown as an alert with a message derived from the throwable.
                    if (fragment.activity is HomeActivity) {
                        if (fragment.viewModel.hasPendingRegion) {
                            fragment.navigateBack()
                        } else {
                            fragment.fragmentBackStackManager.reselectTab()
                        }
                    } else {
                        fragment.openCart()
                    }
                } else {
                    fragment.showAlert(
                        fragment
                            .requireContext()
                            .getErrorMessage(throwable),
                    )
                }
            }
            else -> {
                // Modes other than 0 to 6 do nothing inside HomeActivity when the form came from a
                // banner.
                if (fragment.activity is HomeActivity) {
                    if (!fragment.isFromBanner) {
                        // With a pending region the fragment navigates back. Otherwise the tab is
                        // reselected, and an address list is pushed with reset = true only if
                        // isSaveRegion is true.
                        if (fragment.viewModel.hasPendingRegion) {
                            fragment.navigateBack()
                        } else {
                            fragment.fragmentBackStackManager.reselectTab()
                            if (fragment.isSaveRegion) {
                                fragment.fragmentBackStackManager.push(
                                    if (CompanyTypes.usesDeliveryAddressList(fragment.companyStore.company)) {
                                        DeliveryAddressListFragment().apply {
                                            this.arguments =
                                                bundleOf(
                                                    "ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN" to false,
                                                )
                                        }
                                    } else {
                                        AddressListFragment().also {
                                            it.arguments =
                                                Bundle().apply {
                                                    putBoolean(
                                                        "ARG_FROM_DELIVERY_PREFERENCES_DIALOG_SCREEN",
                                                        fragment.viewModel.initialized,
                                                    )
                                                }
                                        }
                                    },
                                    reset = true,
                                )
                            }
                        }
                    }
                } else {
                    // Outside HomeActivity the cart opens, whatever the banner and region flags
                    // are.
                    fragment.openCart()
                }
            }
        }
    }
}
