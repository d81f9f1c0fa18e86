/*
 * A Compose-hosted screen for changing the invoice address that connects its view model to
 * back-stack navigation and the app-wide event bus. On entry it chooses a company-specific button
 * label, writes it into the view model state and loads the addresses. It then pushes the fragments
 * the view model emits, handles the view model's events, and reloads the addresses whenever an
 * InvoiceAddressSaved event is posted. If the screen resumes while the success view is showing, it
 * navigates back.
 */
package com.branotra.sm.ui.updateinvoiceaddress

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.event.AddInvoiceAddressRequested
import app.event.AppEventDismissed
import app.event.SendInvoiceChangedEvent
import app.resources.StringResources
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.InvoiceAddressSaved
import com.branotra.sm.bus.OrderTimeOrAddressUpdatedEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.ui.checkout.payment.invoice.invoiceaddaddress.InvoiceAddAddressFragment
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import invoiceaddress.UpdateInvoiceAddressScreen
import javax.inject.Inject
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.update
import text.StoreTextProvider

@AndroidEntryPoint
class UpdateInvoiceAddressFragment : Hilt_UpdateInvoiceAddressFragment() {

    @Inject
    lateinit var companyLanguageHelper: StoreTextProvider

    private val viewModel: UpdateInvoiceAddressViewModel by viewModels()

    @Composable
    override fun Content() {
        val uiState = viewModel.uiState.collectAsStateWithLifecycle()

        LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
            // This reads the current state value directly, so the check uses the latest state at
            // resume time.
            if (viewModel.uiState.value.showSuccessView) navigateBack()
        }

        LaunchedEffect(companyLanguageHelper) {
            // MACROCENTER gets its own label string, and every other company gets the generic one.
            val buttonText = when (companyLanguageHelper.companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> companyLanguageHelper.resolveString(StringResources.add_bill_address_macrocenter)
                else -> companyLanguageHelper.resolveString(StringResources.add_bill_address)
            }
            // update swaps the state in one atomic step and changes only buttonText, keeping the
            // rest of the state.
            viewModel.uiStateFlow.update {
                it.copy(buttonText = buttonText)
            }
            // The label is set before the load starts, so the first address list is shown with the
            // right button text.
            viewModel.launchInScopeWithDefaults {
                viewModel.loadInvoiceAddresses()
            }
        }


        LaunchedEffect(true) {
            // Each fragment the view model emits is added to the back stack, tied to the
            // fragment's view lifecycle.
            viewModel.navigationEvents.observe(viewLifecycleOwner) { fragment ->
                fragmentBackStackManager.addFragment(fragment, true)
            }
        }

        LaunchedEffect(true) {
            viewModel.events.collect { event ->
                when (event) {
                    is SendInvoiceChangedEvent -> {
                        // The changed order id is posted on the bus so that listeners can refresh
                        // that order before this screen closes.
                        AppEventBus.post(OrderTimeOrAddressUpdatedEvent(event.orderId))
                        navigateBack()
                    }

                    is AddInvoiceAddressRequested -> fragmentBackStackManager.addFragment(InvoiceAddAddressFragment(), true)
                    // A dismissed event only closes the screen, without posting anything.
                    AppEventDismissed -> navigateBack()
                }
            }
        }

        LaunchedEffect(true) {
            // Launching in composable automatically cancels and relaunches the effect when composable reenters the composition
            AppEventBus.events.filterIsInstance<InvoiceAddressSaved>().collect {
                // Each saved address starts a new load in the view model's scope, so the list
                // picks up the address just added.
                viewModel.launchInScopeWithDefaults {
                    viewModel.loadInvoiceAddresses()
                }
            }
        }

        // The screen renders the collected state and sends every user action to handleUIAction.
        UpdateInvoiceAddressScreen(
            state = uiState.value,
            onAction = viewModel::handleUIAction
        )
    }
}
