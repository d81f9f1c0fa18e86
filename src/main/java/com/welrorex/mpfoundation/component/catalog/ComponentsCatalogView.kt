/*
 * Builds the component catalog screen: a gradient background holding a scaffold with a top bar, a
 * custom snackbar host, a theme-toggle button and a one-item lazy list with the catalog layout.
 * The view model's UI state flow drives a timed toast overlay. Local flags for a web page, a
 * dialog and a sheet are handed to the layout together with the snackbar host, the coroutine scope
 * and the list state. Each overlay is composed after the scaffold only while its flag is true, and
 * its callbacks set the flag back to false. showSnackbar is the helper that pairs a snackbar
 * request with a debug log line.
 */
package com.welrorex.mpfoundation.component.catalog

import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.welrorex.mpfoundation.R
import com.welrorex.mpfoundation.component.background.GradientBackgroundView
import com.welrorex.mpfoundation.component.components.bottomsheet.PrimarySheet
import com.welrorex.mpfoundation.component.components.dialog.PrimaryDialog
import com.welrorex.mpfoundation.component.components.toastmessage.ToastMessage
import com.welrorex.mpfoundation.navigation.Navigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import webpage.showWebPage

/**
 * Theme state is owned by the caller: this composable only reads currentTheme and reports the next
 * name through onThemeChange.
 */
@Composable
fun ComponentsCatalogView(
    modifier: Modifier = Modifier,
    onThemeChange: (String) -> Unit,
    currentTheme: String = "Default" ,
    exampleDrawableResource: Int,
    navigation: Navigation
) {
    // The view model comes from the current LocalViewModelStoreOwner, so it outlives
    // recompositions of this screen; with no owner provided, composition fails with the given
    // error.
    val componentsCatalogViewModel =
        viewModel<ComponentsCatalogViewModel>(
            viewModelStoreOwner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        )
    // Reading state.value inside this composable subscribes it to the flow, so each new UI state
    // recomposes the toast section below.
    val state = componentsCatalogViewModel.defaultUIState.collectAsState()
    val focusManager = LocalFocusManager.current
    val scrollState = rememberLazyListState()
    val checked = remember { mutableStateOf(false) }
    val snackbarHostState = remember { SnackbarHostState() }
    // These remembered flags survive recomposition but not leaving composition, so a shown dialog
    // or sheet resets to hidden when the screen is rebuilt from scratch.
    val showAgreementDialog = remember { mutableStateOf(false) }
    val showPrimaryDialog = remember { mutableStateOf(false) }
    val showPrimarySheet = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val tag = "ComponentsCatalogView"

    GradientBackgroundView {
        Scaffold(
            modifier = modifier.background(Color.Transparent),
            topBar = {
                ComponentCatalogTopAppBar()
            },
            snackbarHost = {
                CustomSnackbarHost(snackbarHostState)
            },
            floatingActionButton = {
                FloatingActionButton(
                    onClick = {
                        val nextTheme =
                            if (currentTheme == "Default") "Orange Power" else "Default"
                        onThemeChange(nextTheme)
                    }
                ) {

                    // The button's click only toggles the theme: "Default" becomes "Orange Power",
                    // and any other value, such as "Orange Power" or an unknown name, becomes
                    // "Default".
                    Text("Change Theme\n +\n Open Branch Sheet", textAlign = TextAlign.Center)
                }

            },
            containerColor = Color.Transparent,
            contentColor = Color.Transparent
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .background(Color.Transparent),
                state = scrollState
            ) {
                // The whole catalog is a single item, so the lazy list scrolls it as one block
                // rather than recycling its parts.
                item {
                    ComponentsCatalogLayout(
                        focusManager,
                        scrollState,
                        coroutineScope,
                        exampleDrawableResource,
                        navigation,
                        componentsCatalogViewModel,
                        checked,
                        snackbarHostState,
                        tag,
                        showPrimarySheet,
                        showPrimaryDialog,
                        showAgreementDialog

                    )
                }
            }
        }
    }
    // The title and address are fixed values, and dismissing the page clears the flag so it is no
    // longer composed.
    if (showAgreementDialog.value)
        showWebPage("Ön Bilgilendirme Koşulları",
            "https://fintech.example/kyc_biometric_data.html",
            onDismiss = { showAgreementDialog.value = false })

    // Confirm and dismiss do the same thing here: both simply hide the dialog.
    if (showPrimaryDialog.value)
        PrimaryDialog(
            title = "Example Dialog",
            onDismissButtonClick = { showPrimaryDialog.value = false },
            onConfirmButtonClick = { showPrimaryDialog.value = false },
        ) {
            Text("Dialog Body")
        }
    // The sheet has an empty body and, with skipPartiallyExpanded false, may open half-expanded
    // first.
    if (showPrimarySheet.value)
        PrimarySheet(
            title = "Example Sheet 1",
            onDismissButtonClick = { showPrimarySheet.value = false },
            onConfirmButtonClick = { showPrimarySheet.value = false },
            showCloseButton = true,
            skipPartiallyExpanded = false,
        ) {
        }
    // The model is read before the visibility check and may be null, which is why the fields below
    // use safe calls.
    val toastMessage = state.value.toastMessageModel
    if (state.value.isToastVisible) {
        // Keyed on the toast model: a new model cancels the running timer and starts a fresh 3000
        // ms wait, and hiding the toast removes this effect and cancels it before dismissToast
        // runs.
        LaunchedEffect(toastMessage) {
            delay(3000)
            componentsCatalogViewModel.dismissToast()

        }
        Box(
            Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // The box fills the screen, but the toast is centred horizontally and kept 24 dp below
            // the top edge.
            ToastMessage(
                Modifier.align(Alignment.TopCenter).padding(top = 24.dp),
                imageUrl = toastMessage?.imageUrl,
                title = toastMessage?.title,
                description = toastMessage?.description
            )
        }

    }
}


/**
 * Fire-and-forget helper that the caller can use outside a coroutine.
 */
fun showSnackbar(
    tag: String,
    message: String = "Snackbar",
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope
) {
    // showSnackbar suspends until the snackbar is dismissed, so it runs in the given scope and the
    // function returns right away.
    coroutineScope.launch {
        snackbarHostState.showSnackbar(message)
    }
    // The log line is written at once, before the snackbar has finished showing, with the caller's
    // tag.
    Log.d(tag, message)
}


/**
 * Replaces the default snackbar look. The text shown is fixed, and the message from the snackbar
 * data is not read here.
 */
@Composable
fun CustomSnackbarHost(snackbarHostState: SnackbarHostState) {
    SnackbarHost(
        hostState = snackbarHostState,
        snackbar = {
            Snackbar(
                containerColor = Color.Transparent,
                contentColor = Color.White
            ) {
                // A 37 dp bar with a gradient border and the same green at 10 percent alpha as its
                // fill, both with 2 dp corners, gives the snackbar its frame while the Snackbar
                // container itself stays transparent.
                Row(
                    modifier = Modifier
                        .border(1.dp, GradientGreenBorderBrush, RoundedCornerShape(2.dp))
                        .fillMaxWidth()
                        .height(37.dp)
                        .background(
                            Green0530.copy(0.1f), RoundedCornerShape(2.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 2.5.dp)
                ) {

                    // As the only child, its weight makes it take all of the outer row's width.
                    Row(
                        modifier = Modifier
                            .weight(2f)
                            .fillMaxHeight()
                            .fillMaxWidth()
                            .background(Color.Transparent, RoundedCornerShape(2.dp)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .size(16.dp),
                            tint = Green0530,
                            painter = painterResource(R.drawable.ic_composite),
                            contentDescription = "Snackbar Icon"
                        )
                        // The label uses the same green as the icon tint so the two read as one
                        // unit.
                        Text(
                            modifier = Modifier.padding(8.dp),
                            text = "Example Snackbar",
                            color = Green0530,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.ExtraBold,

                            )
                    }

                }

            }
        }
    )
}
