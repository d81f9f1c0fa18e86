/*
 * Shows a feedback form whose contact fields are filled from the logged-in user and whose reasons
 * come from a Compose spinner inside the view layout. The observers are attached first, then both
 * fetches start. The user and the reasons arrive later and refill the fields and the spinner.
 * sendFeedback checks the form and passes a FeedbackRequest to the view model, and the success
 * event closes the screen.
 */
package com.branotra.sm.ui.account.demands

import androidx.compose.runtime.livedata.observeAsState
import android.widget.Toast
import app.ui.spinner.SimpleSpinner
import android.os.Bundle
import android.view.View
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.model.FeedbackReason
import com.branotra.sm.data.model.request.FeedbackRequest
import dagger.hilt.android.AndroidEntryPoint
import app.binding2.DemandFormBinding
import com.branotra.sm.R
import app.theme.AppTheme

@AndroidEntryPoint
class DemandFormFragment : Hilt_DemandFormFragment<DemandFormBinding>(R.layout.fragment_demand_suggestion) {

    /**
     * These are set in the constructor, so they are in place before any lifecycle callback of the
     * base class runs.
     */
    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    val viewModel by viewModels<DemandFormViewModel>()
    /**
     * This stays null until an item is picked in the spinner, and a recreated fragment starts
     * again with no reason selected.
     */
    var feedbackReason: FeedbackReason? = null

    override fun inflateBinding(view: View) = DemandFormBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.demand_suggestion_title)
        setToolbarSubtitle(null)

        with(viewModel) {
            // Prefills the form with the logged-in user's details
            user.observe(viewLifecycleOwner) { user ->
                binding.etName.setText(user.firstName)
                binding.etLastName.setText(user.lastName)
                binding.etEmail.setText(user.email)
                binding.etPhoneNumber.setText(user.phoneNumber)
            }
            // This fires only after a successful submit, and going back closes the form.
            singleEvent.observe(viewLifecycleOwner) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
            errorLiveData.observe(viewLifecycleOwner) { error ->
                showError(error)
            }
        }

        binding.btnSend.setOnClickListener {
            sendFeedback()
        }

        binding.composeViewDemandFragmentSpinner.apply {
            // The composition is tied to the fragment's view lifecycle, so it is disposed together
            // with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(companyStore.company) {
                    SimpleSpinner(
                        // Empty until the reasons arrive; the spinner is drawn again with them.
                        list = viewModel.reasons.observeAsState(emptyList()).value,
                        onItemSelected = { reason -> feedbackReason = reason },
                        itemToString = { it.message.orEmpty() },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }

        viewModel.fetchUserInfo()
        viewModel.fetchFeedbackReasons()
    }

    override fun onResume() {
        super.onResume()
        // The screen view is sent on each resume, so returning to this screen logs another view.
        analyticsWorker.sendScreenView(ScreenViewEvent.SuggestionsRequestForm)
    }

    private fun sendFeedback() {
        val email = with(binding.etEmail.text.toString()) { this.ifEmpty { null } }
        val phone = with(binding.etPhoneNumber.text.toString()) { this.ifEmpty { null } }
        val message = with(binding.etMessage.text.toString()) { this.ifEmpty { null } }

        // A reason must be picked and must have a non-blank label before the contact check is
        // applied.
        if (feedbackReason == null || feedbackReason?.message.isNullOrBlank()) {
            Toast.makeText(requireContext(), R.string.suggestion_message_error_title, Toast.LENGTH_SHORT).show()
        } else if (email != null || phone != null || message != null) {
            viewModel.submitFeedback(
                FeedbackRequest().apply {
                    // Names are sent as typed, empty strings included, unlike the three fields
                    // above.
                    firstName = binding.etName.text.toString()
                    lastName = binding.etLastName.text.toString()
                    // The spinner shows message, but the request carries name.
                    reason = feedbackReason?.name
                    this.email = email
                    phoneNumber = phone
                    messageText = message
                }
            )
        } else {
            Toast.makeText(requireContext(), R.string.invalid_credentials_error, Toast.LENGTH_SHORT).show()
        }
    }
}
