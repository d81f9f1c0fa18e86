/*
 * Shows a delivery-capacity information screen: it binds the layout views by hand, fetches
 * delivery time slots through the view model, and fills the delivery-address header from the
 * selected service area and the current company. The view model's timeSlots LiveData is the state
 * the two sides share. A coroutine started in onViewCreated writes it, and the view observes it
 * with setupOrderCapacity. The return button only pops the navigation back stack, and its label
 * depends on the company.
 */
package com.branotra.sm.ui.ordercapacity

import android.os.Bundle
import android.view.View
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.common.model.TimeSlots
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.locationInfoOf
import app.binding2.ProductItemBinding
import app.binding2.ScheduledDeliveryBinding
import databinding.LayoutInstantDeliveryBinding
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import text.StoreTextProvider
import errors.ErrorReporter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class OrderCapacityFragment : Hilt_OrderCapacityFragment<ProductItemBinding>(LayoutIds.fragment_order_capacity) {

    /**
     * Obtained with viewModels(), so it is scoped to this fragment and keeps the fetched time
     * slots when the view is destroyed and recreated.
     */
    val viewModel by viewModels<OrderCapacityViewModel>()

    /**
     * Injected by Hilt once the fragment is attached, and used here only for the button label.
     * Reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    // Looks up every view of the layout; the first missing one is reported by its resource name.
    override fun inflateBinding(view: View): ViewBinding? {
        // id is reassigned before each lookup. When a lookup returns null, the nested ifs fall
        // through and id still holds the view that failed, for the report below.
        var id = ViewIds.buttonOrderCapacityReturnShopping
        val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (button != null) {
            id = ViewIds.constraintLayoutDeliveryAddressContainer
            val container = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
            if (container != null) {
                id = ViewIds.imageViewOrderCapacityLocationIcon
                val imageView = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
                if (imageView != null) {
                    id = ViewIds.layoutOrderCapacityInstantDelivery
                    val instantDeliveryView = ViewBindings.findChildViewById<View>(view, id)
                    if (instantDeliveryView != null) {
                        // An included layout is bound with its own binding class, starting from
                        // the root view that was found.
                        val instantDelivery = LayoutInstantDeliveryBinding.bind(instantDeliveryView)
                        id = ViewIds.layoutOrderCapacityScheduledDelivery
                        val scheduledDeliveryView = ViewBindings.findChildViewById<View>(view, id)
                        if (scheduledDeliveryView != null) {
                            val scheduledDelivery = ScheduledDeliveryBinding.bind(scheduledDeliveryView)
                            id = ViewIds.linearLayoutOrderCapacityDeliveryContainers
                            val deliveryContainers = ViewBindings.findChildViewById<LinearLayoutCompat>(view, id)
                            if (deliveryContainers != null) {
                                id = ViewIds.spaceOrderCapacitySeparatorDivider
                                // The Space is required, so its absence fails the whole binding,
                                // but it is not passed into ProductItemBinding.
                                if (ViewBindings.findChildViewById<Space>(view, id) != null) {
                                    id = ViewIds.textViewOrderCapacityDeliveryAddress
                                    val titleText = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                    if (titleText != null) {
                                        id = ViewIds.textViewOrderCapacityDeliveryAddressLabel
                                        val subtitleText = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                        if (subtitleText != null) {
                                            id = ViewIds.viewOrderCapacitySeparator
                                            val separator = ViewBindings.findChildViewById<View>(view, id)
                                            if (separator != null) {
                                                // The root cast is unchecked. A root that is not a
                                                // LinearLayoutCompat throws ClassCastException
                                                // instead of returning null.
                                                return ProductItemBinding(
                                                    view as LinearLayoutCompat,
                                                    button,
                                                    container,
                                                    imageView,
                                                    instantDelivery,
                                                    scheduledDelivery,
                                                    deliveryContainers,
                                                    titleText,
                                                    subtitleText,
                                                    separator,
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only after some lookup returned null. The caller gets null instead
        // of a partial binding.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen logs another screen view.
        analyticsWorker.logScreenView(ScreenViewEvent.NextDayDeliveryTimeInfo)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setToolbarTitle(StringResources.info_text_order_capacity)
        setupToolbar()
        with(viewModel) {
            // The fetch starts again on every view creation. A failure goes to errorOccurred and
            // leaves timeSlots at its last value.
            launchInScopeWithDefaults(
                onError = { errorOccurred(it) },
                block = {
                    timeSlots.value = deliveriesRepository.getDeliveryTimeSlots()
                },
            )
        }
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. A
        // new view gets the latest value again on subscription.
        viewModel.timeSlots.observe(viewLifecycleOwner, ::setupOrderCapacity)
        binding.button.setOnClickListener {
            findNavController().popBackStack()
        }
        val locationInfo = locationInfoOf(viewModel)
        // A null locationInfo matches neither entry and falls to else. For example, with no
        // location info the title shows the selected address's full text, or an empty string when
        // no address is selected.
        when (locationInfo?.serviceAreaObjectType) {
            ServiceArea.PICK_POINT -> {
                // For a pick point, the title shows the address name and the subtitle shows a
                // fixed label, not the full address.
                binding.titleText.text = locationInfo?.selectedDeliveryAddressInfo?.addressName
                binding.subtitleText.text = getString(StringResources.pick_point_name)
                binding.imageView.setImageDrawable(
                    when (companyStore.getCompany()) {
                        // Each company maps to its own icon. A null context, or a company not
                        // listed, gives a null drawable and clears the image.
                        CompanyStore.CompanyType.MION -> context?.let {
                            ContextCompat.getDrawable(it, DrawableIds.ic_mion_emblem)
                        }
                        CompanyStore.CompanyType.MACROCENTER -> context?.let {
                            ContextCompat.getDrawable(it, DrawableIds.ic_macrocenter_takeaway_bag)
                        }

                        CompanyStore.CompanyType.SANALMARKET, CompanyStore.CompanyType.ELEKTRONIK -> context?.let {
                            ContextCompat.getDrawable(it, DrawableIds.ic_migros)
                        }
                        else -> null
                    },
                )
            }

            ServiceArea.FOUNDATION -> {
                // This hides the whole address container. The title and subtitle texts are left
                // unset.
                binding.container.isVisible = false
            }
            else -> binding.titleText.text = viewModel.locationSource.selectedAddress?.fullAddress.orEmpty()
        }
        with(binding.button) {
            // MACROCENTER gets its own continue-shopping string, and every other company gets the
            // default one. Both are resolved through companyLanguageHelper.
            text = when (companyLanguageHelper.companyStore.getCompany()) {
                CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(StringResources.button_text_continue_shopping_macrocenter)
                else -> companyLanguageHelper.resolveString(StringResources.button_text_continue_shopping)
            }
        }
    }

    private fun setupOrderCapacity(timeSlots: TimeSlots) = Unit

}
