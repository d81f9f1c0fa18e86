/*
 * Renders the invoice address chooser as a top bar, a scrolling list of address rows and an
 * add-address button pinned below the list. Every gesture becomes an
 * UpdateDeliveryInvoiceAddressActions value passed to the one onAction callback: NavigateBack,
 * AddNewInvoiceAddress, or ChangeAddressStatus carrying the tapped row's model. The screen
 * converts the state's address models to a persistent list and hands them to InvoiceAddressList,
 * which fills its LazyColumn through the LazyListScope extension. Each row is drawn by
 * invoiceAddressItem from a copy of its model with isSelected set explicitly. None of these
 * composables remembers any state of its own.
 */
package invoiceaddress

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.compose.addNewInvoiceAddressButton
import topbar.TopBarWith as TopBar
import app.compose.invoiceAddressItem
import com.branotra.sm.compose.screen.updateinvoiceaddress.model.InvoiceAddressUIModel
import app.invoice.ui.InvoiceAddressUiState
import app.resources.StringResources
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toPersistentList

/**
 * Spans the full width and spaces rows by Dimens.i; its height comes from the caller's modifier,
 * which the screen sets to weight(1f).
 */
@Composable
fun InvoiceAddressList(
    invoiceAddressUIModels: ImmutableList<InvoiceAddressUIModel>,
    onAction: (UpdateDeliveryInvoiceAddressActions) -> Unit,
    modifier: Modifier = Modifier
) {
    LazyColumn(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.i)
    ) {
        // Rows are added through the LazyListScope extension below, so this body holds no per-row
        // logic.
        InvoiceAddressListItems(
            invoiceAddressUIModels = invoiceAddressUIModels,
            onAction = onAction
        )
    }
}

@Composable
fun UpdateInvoiceAddressScreen(
    state: InvoiceAddressUiState,
    onAction: (UpdateDeliveryInvoiceAddressActions) -> Unit,
    modifier: Modifier = Modifier
) {
    // The outer column paints the whole screen white; the top bar sits outside the padded inner
    // column, so Dimens.i does not inset it.
    Column(
        modifier = modifier
            .testTag("update_invoice_address_screen")
            .fillMaxSize()
            .background(color = ColorPalette2.colorWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Back emits NavigateBack rather than navigating here, so whoever handles onAction decides
        // what happens.
        TopBar(
            title = stringResource(StringResources.change_delivery_invoice_address),
            onBack = { onAction(UpdateDeliveryInvoiceAddressActions.NavigateBack) }
        )
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Dimens.i)
                .background(color = ColorPalette2.colorWhite),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // weight(1f) gives the list all the height the button leaves free, so the list scrolls
            // and the button stays at the bottom; toPersistentList runs whenever this composable
            // recomposes.
            InvoiceAddressList(
                invoiceAddressUIModels = state.invoiceAddressUIModels.toPersistentList(),
                onAction = onAction,
                modifier = Modifier
                    .testTag("invoice_address_list")
                    .weight(1f)
            )
            // Placed after the list with a top gap of Dimens.i; a tap emits AddNewInvoiceAddress.
            addNewInvoiceAddressButton(
                modifier = Modifier
                    .testTag("add_new_invoice_address_button")
                    .padding(top = Dimens.i),
                onAddAddress = { onAction(UpdateDeliveryInvoiceAddressActions.AddNewInvoiceAddress) }
            )
        }
    }
}

/**
 * Adds one item per model with no key argument, so rows are tracked by position in the list.
 */
private fun LazyListScope.InvoiceAddressListItems(
    invoiceAddressUIModels: ImmutableList<InvoiceAddressUIModel>,
    onAction: (UpdateDeliveryInvoiceAddressActions) -> Unit
) {
    // The lambda captures this row's model, and ChangeAddressStatus carries that model as it was
    // when the row was composed.
    items(invoiceAddressUIModels) { state ->
        state.InvoiceAddressItem(
            modifier = Modifier
                .fillMaxWidth()
                .clip(shape = RoundedCornerShape(Dimens.f)),
            isSelected = state.isSelected,
            onClick = { onAction(UpdateDeliveryInvoiceAddressActions.ChangeAddressStatus(state)) }
        )
    }
}

/** One address row: the shared invoice address item, drawn with [isSelected]; a tap runs [onClick]. */
@Composable
private fun InvoiceAddressUIModel.InvoiceAddressItem(
    modifier: Modifier,
    isSelected: Boolean,
    onClick: () -> Unit
) {
    // copy(isSelected = ...) makes the drawn flag follow the parameter rather than the model's own
    // field; the list passes the model's own isSelected, so the two agree there.
    invoiceAddressItem(model = copy(isSelected = isSelected), callback = { onClick() }, modifier = modifier)
}
