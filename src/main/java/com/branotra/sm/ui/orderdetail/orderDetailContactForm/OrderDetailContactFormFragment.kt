/*
 * Shows a feedback form about one order and sends what the user enters to the view model. onCreate
 * takes the order id from the fragment arguments and stores it on the view model, which the send
 * button needs later. onViewCreated fills in and locks the name, email and phone fields from the
 * cached user. It also opens a bottom sheet for choosing a reason, which writes its choice back
 * into the view model. The send button builds a FeedbackRequest from the fields, and the view
 * model's feedbackSent event closes the screen.
 */
package com.branotra.sm.ui.orderdetail.orderDetailContactForm

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.FeedbackReason
import com.branotra.sm.data.model.request.FeedbackRequest
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.OrderDetailContactFormBinding
import app.resources.ColorResources
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import errors.ErrorReporter
import com.branotra.sm.R
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.getErrorMessage

@AndroidEntryPoint
class OrderDetailContactFormFragment :
    Hilt_OrderDetailContactFormFragment<OrderDetailContactFormBinding>(LayoutIds.fragment_order_detail_contact_form) {
    private val viewModel: OrderDetailContactFormViewModel by viewModels()

    // Looks up every view of the layout; the last id tried is reported when one is missing.
    override fun inflateBinding(view: View): ViewBinding? {
        // id always holds the view being looked up, so the failure message below names the first
        // missing view.
        var id = ViewIds.constraintLayoutReason
        // Any failed lookup leaves this block through return@run and falls through to the failure
        // report. The binding is only returned when every view is found.
        run {
            val constraintLayoutReason =
                ViewBindings.findChildViewById<ConstraintLayout>(view, id) ?: return@run
            id = ViewIds.editTextEmail
            val editTextEmail = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.editTextFirstName
            val editTextFirstName = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.editTextLastName
            val editTextLastName = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.editTextNote
            val editTextNote = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.editTextPhone
            val editTextPhone = ViewBindings.findChildViewById<TextInputEditText>(view, id) ?: return@run
            id = ViewIds.imageArrowDown
            // The arrow image and several TextInputLayouts are looked up only to check that they
            // exist; they are not passed to the binding.
            ViewBindings.findChildViewById<AppCompatImageView>(view, id) ?: return@run
            id = ViewIds.sendButton
            val sendButton = ViewBindings.findChildViewById<MaterialButton>(view, id) ?: return@run
            id = ViewIds.textInputLayoutEmail
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textInputLayoutFirstName
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textInputLayoutLastName
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textInputLayoutNote
            val textInputLayoutNote = ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textInputLayoutPhone
            ViewBindings.findChildViewById<TextInputLayout>(view, id) ?: return@run
            id = ViewIds.textReason
            val textReason = ViewBindings.findChildViewById<TextView>(view, id) ?: return@run
            return OrderDetailContactFormBinding(
                view as ConstraintLayout,
                constraintLayoutReason,
                editTextEmail,
                editTextFirstName,
                editTextLastName,
                editTextNote,
                editTextPhone,
                sendButton,
                textInputLayoutNote,
                textReason
            )
        }
        // ErrorReporter.fail is reached only when a lookup inside run came back null, and null is
        // then returned in place of a binding.
        ErrorReporter.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments, orderId stays null and the send button's non-null assertion throws.
        // With arguments that lack the key, Bundle.getLong gives 0.
        arguments?.let {

            viewModel.orderId = it.getLong(ORDER_DETAIL_ID)
        }
    }

    override fun onResume() {
        super.onResume()
        analyticsWorker.sendScreenView(ScreenViewEvent.OrderContactForm)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(getString(StringResources.contact_form))
        setToolbarSubtitle(null)

        // Each error emitted by the view model is shown as a message dialog built from its error
        // data.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { errorViewData ->
            DialogUtils.showMessageDialog(requireContext(), getErrorMessage(requireContext(), errorViewData))
        }
        // A successful send both finishes the hosting activity and pops this destination from the
        // navigation back stack.
        viewModel.feedbackSent.observe(viewLifecycleOwner) {
            activity?.finish()
            findNavController().popBackStack()
        }
        // Each non-empty value from the cached user fills its field, disables it and greys its
        // text. The user then cannot change it, but send still reads it. An empty or null value
        // leaves that field blank and editable. A null user leaves all four editable.
        val user = viewModel.userCacheHelper.getUser()
        user?.let {
            if (!it.firstName.isNullOrEmpty()) {
                binding.editTextFirstName.setText(it.firstName)
                binding.editTextFirstName.isEnabled = false
                binding.editTextFirstName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), ColorResources.text_tertiary
                    )
                )
            }
        }
        user?.let {
            if (!it.lastName.isNullOrEmpty()) {
                binding.editTextLastName.setText(it.lastName)
                binding.editTextLastName.isEnabled = false
                binding.editTextLastName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), ColorResources.text_tertiary
                    )
                )
            }
        }
        user?.let {
            if (!it.email.isNullOrEmpty()) {
                binding.editTextEmail.setText(it.email)
                binding.editTextEmail.isEnabled = false
                binding.editTextEmail.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), ColorResources.text_tertiary
                    )
                )
            }
        }
        user?.let {
            if (!it.phoneNumber.isNullOrEmpty()) {
                binding.editTextPhone.setText(it.phoneNumber)
                binding.editTextPhone.isEnabled = false
                binding.editTextPhone.setTextColor(
                    ContextCompat.getColor(
                        requireContext(), ColorResources.text_tertiary
                    )
                )
            }
        }

        // The note hint changes only for the one company type checked here. All other types keep
        // the layout's hint.
        if (companyStore.getCompany() == CompanyStore.CompanyType.MACROCENTER) {
            binding.textInputLayoutNote.setHint(StringResources.enter_note_macrocenter)
        }

        binding.constraintLayoutReason.setOnClickListener {

            val bottomSheetDialog = OrderDetailContactFormReasonSelectBottomSheetDialogFragment(
                R.layout.layout_list_section
            ).apply {
                // If the reasons have not loaded yet (null) or the list is not an ArrayList, the
                // tap does nothing and no sheet opens.
                this.reasons = viewModel.reasons.value as? ArrayList<FeedbackReason> ?: return@setOnClickListener
                // The sheet passes back an untyped item. It is cast to FeedbackReason, kept as the
                // selection for the next send, and its message is shown in the reason row.
                this.reasonCallback = { itemData ->
                    val item = itemData as FeedbackReason
                    viewModel.selectedReason = item
                    this@OrderDetailContactFormFragment.binding.textReason.text = item.message
                }
            }
            bottomSheetDialog.show(childFragmentManager, null)

        }

        // The request takes whatever the fields hold, empty strings included. reason is null when
        // no reason was chosen, and orderId must have been set in onCreate.
        binding.sendButton.setOnClickListener {
            viewModel.sendFeedback(
                FeedbackRequest().apply {
                    orderId = viewModel.orderId!!
                    reason = viewModel.selectedReason?.name
                    firstName = binding.editTextFirstName.text.toString()
                    lastName = binding.editTextLastName.text.toString()
                    email = binding.editTextEmail.text.toString()
                    phoneNumber = binding.editTextPhone.text.toString()
                    messageText = binding.editTextNote.text.toString()
                }
            )
        }
    }

    companion object {
        /**
         * Key that callers must put a Long order id under in this fragment's arguments.
         */
        const val ORDER_DETAIL_ID = "ORDER_ID"
    }
}
