/*
 * Lets the user pick a new delivery day and time slot for an existing order, then submits it as a
 * reschedule. onCreate reads the order id and the current slot id from the arguments.
 * onViewCreated registers the observers, disables the update button and asks the view model for
 * the time table and the order detail. Loaded slots go into timeSelectionView along with the
 * current slot id, and choosing a day enables the button. A successful reschedule posts
 * OrderTimeOrAddressUpdatedEvent and navigates back, while a ServiceException is shown as an
 * alert.
 */
package com.branotra.sm.ui.updatetimeselection

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.OrderTimeOrAddressUpdatedEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.exception.ServiceException
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.util.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import eg.UpdateTimeSelectionFragmentBinding
import com.branotra.sm.R
import java.text.SimpleDateFormat
import java.util.Locale

@AndroidEntryPoint
class UpdateTimeSelectionFragment :
    Hilt_UpdateTimeSelectionFragment<UpdateTimeSelectionFragmentBinding>(R.layout.fragment_update_time_selection) {

    val viewModel by viewModels<UpdateTimeSelectionViewModel>()

    /**
     * Stays 0 when the fragment has no arguments.
     */
    var orderId: Long = 0
    private var orderTimeSlotId: Long = 0

    override fun inflateBinding(view: View): ViewBinding =
        UpdateTimeSelectionFragmentBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Bundle.getLong returns 0 for a missing key, so an absent id quietly becomes 0.
            orderId = it.getLong("ARG_ORDER_ID")
            orderTimeSlotId = it.getLong("ARG_ORDER_TIME_SLOT_ID")
            val serviceArea = it.getSerializable("ARG_SERVICE_AREA") as ServiceArea
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsWorker.sendScreenView(ScreenViewEvent.UpdateOrderDate)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.update_order_date)

        setToolbarSubtitle(null)

        // Sends the selected day and slot id. The button starts disabled and is only enabled once
        // a non-null day arrives.
        binding.updateButton.setOnClickListener {
            viewModel.rescheduleOrder(
                orderId,
                binding.timeSelectionView.currentDay!!,
                binding.timeSelectionView.currentTimeSlot?.id!!
            )
        }

        // Only a ServiceException produces an alert, falling back to the general message when it
        // has none. Other error types are ignored here.
        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is ServiceException -> {
                    val message =
                        it.message ?: getString(R.string.error_message_general)
                    showAlert(message)
                }
            }
        }

        binding.timeSelectionView.currentDayLiveData.observe(
            viewLifecycleOwner,
            {
                // A later null day does not disable the button again, so once enabled it stays
                // enabled.
                if (it != null) {
                    binding.updateButton.isEnabled = true
                }
            }
        )

        binding.timeSelectionView.hoursLiveData.observe(
            viewLifecycleOwner,
            {
                // Writes the same text view as the orderInfo observer below, so whichever value
                // arrives last is shown.
                if (it != null) {
                    binding.textViewDeliveryTimeDescription.text = it
                }
            }
        )

        viewModel.timeSlots.observe(viewLifecycleOwner, {
            // The cast is needed because the view model exposes LinkedHashMap<*, *>. The order's
            // current slot id is passed along with the slots.
            @Suppress("UNCHECKED_CAST") binding.timeSelectionView.setTimeSlots(it as LinkedHashMap<java.util.Date, List<com.branotra.sm.data.common.model.TimeSlotInterval>>, orderTimeSlotId)
        })

        viewModel.navigationEvent.observe(
            viewLifecycleOwner,
            {
                // The event carries the order id and is posted before leaving the screen, so other
                // screens can react to the change.
                AppEventBus.post(
                    OrderTimeOrAddressUpdatedEvent(orderId)
                )
                navigateBack()
            }
        )

        binding.updateButton.isEnabled = false

        // The orderInfo observer is registered only after this request is made. LiveData still
        // delivers the latest value to it once it is observing.
        viewModel.getTimeTable(orderId)

        viewModel.getOrderDetail(orderId)

        viewModel.orderInfo.observe(
            viewLifecycleOwner,
            {
                val deliveryDate = it.line.deliveryDate
                val timeSlot = it.line.timeSlotDetails
                val deliveryPrice = it.deliveryPrice
                val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
                // With no delivery date, the text becomes " / " followed by the slot details.
                val date = if (deliveryDate == null) {
                    ""
                } else {
                    sdf.format(deliveryDate)
                }
                // Replaces any hours text set earlier by the time selection view.
                binding.textViewDeliveryTimeDescription.text = date + " / " + timeSlot
                binding.textViewDeliveryPrice.text = AppUtils.formatPriceWithLabel(
                    deliveryPrice,
                    getString(R.string.TL_text)
                )
            }
        )

        // For the MACROCENTER company, only the button label changes.
        if (companyStore.company == CompanyStore.CompanyType.MACROCENTER) {
            binding.updateButton.text = getString(R.string.button_label_continue_macrocenter)
        }
    }
}
