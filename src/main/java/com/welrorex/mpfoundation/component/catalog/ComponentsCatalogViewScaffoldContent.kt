/*
 * Builds the scrollable body of the components catalog screen as a LazyColumn placed inside the
 * scaffold's padding. The constructor gathers what the rows need: shared Boolean states, the
 * snackbar host, a coroutine scope, navigation and the view model. Each row receives only its own
 * subset. Rows are plain objects created inside item blocks and then invoked with that block's
 * LazyItemScope, so the order of the item blocks is the order on screen.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.navigation.Navigation
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing here reads or writes checkedDelegate or the three show*Delegate states; they are only
 * forwarded, so any change made through a row reaches every other holder of the same MutableState.
 */
class ComponentsCatalogViewScaffoldContent(
    private val focusManager: FocusManager,
    private val scrollState: LazyListState,
    private val coroutineScope: CoroutineScope,
    private val exampleDrawableResource: Int,
    private val navigation: Navigation,
    private val viewModel: ComponentsCatalogViewModel,
    private val checkedDelegate: MutableState<Boolean>,
    private val snackbarHostState: SnackbarHostState,
    private val tag: String,
    private val showPrimarySheetDelegate: MutableState<Boolean>,
    private val showPrimaryDialogDelegate: MutableState<Boolean>,
    private val showAgreementDialogDelegate: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // Tap handler is kept across recompositions until the focus manager changes
        val clearFocusHandler = remember(focusManager) {
            ComponentsCatalogViewClearFocusOnTap(focusManager)
        }
        // Modifier order matters here. Because padding(values) comes first, fillMaxSize and the
        // tap detection cover only the area inside the scaffold insets. spacedBy(8.dp) and a
        // bottom content padding of 16.dp give 8dp between neighbouring rows and 16dp after the
        // last one, with no extra gap at the top.
        LazyColumn(
            modifier = Modifier
                .padding(values)
                .fillMaxSize()
                .pointerInput(Unit, clearFocusHandler),
            state = scrollState,
            contentPadding = PaddingValues(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // The items have no keys, so each one is identified by its position, and inserting or
            // reordering rows moves remembered state onto different rows.
            item {
                H1("H1 Title")
            }
            item {
                H2("H2 Title")
            }
            item {
                H3("H3 Title")
            }
            item {
                H4("H4 Title")
            }
            item {
                // A new row object is built each time this item composes; it only holds the
                // forwarded references. The same tag, scope and snackbar host also go to the
                // second agreement row.
                ComponentsCatalogViewAgreementFirstItem(
                    coroutineScope = coroutineScope,
                    checkedDelegate = checkedDelegate,
                    snackbarHostState = snackbarHostState,
                    tag = tag
                )(this)
            }
            item {
                ComponentsCatalogViewAgreementSecondItem(
                    coroutineScope = coroutineScope,
                    snackbarHostState = snackbarHostState,
                    tag = tag
                )(this)
            }
            item {
                ComponentsCatalogViewExampleDrawableItem(
                    exampleDrawableResource = exampleDrawableResource
                )(this)
            }
            item {
                ComponentsCatalogViewOpenColorCatalogItem(navigation = navigation)(this)
            }
            item {
                ComponentsCatalogViewPrimarySheetItem(showPrimarySheetDelegate = showPrimarySheetDelegate)(this)
            }
            item {
                ComponentsCatalogViewPrimaryDialogItem(showPrimaryDialogDelegate = showPrimaryDialogDelegate)(this)
            }
            item {
                ComponentsCatalogViewAgreementDialogItem(showAgreementDialogDelegate = showAgreementDialogDelegate)(this)
            }
            // All three toast rows share one view model, so every toast they trigger goes through
            // the same showToast.
            item {
                ComponentsCatalogViewSuccessToastItem(viewModel = viewModel)(this)
            }
            item {
                ComponentsCatalogViewFailureToastItem(viewModel = viewModel)(this)
            }
            item {
                ComponentsCatalogViewQrToastItem(viewModel = viewModel)(this)
            }
            item {
                Caption1(text = "Caption1 Title")
            }
        }
    }
}
