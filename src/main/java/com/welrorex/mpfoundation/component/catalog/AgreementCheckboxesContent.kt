/*
 * Renders a checkbox demo in which a heading, a PrimaryCheckbox and two CheckboxAgreement rows all
 * read and write one MutableState<Boolean> owned by the caller, so changing any of them recomposes
 * the others. Each agreement row gets two lambdas that post a snackbar through the caller's
 * SnackbarHostState and CoroutineScope, labelled with the tag. The second row also carries an
 * error text. The helper functions below each forward a fixed first-tap or second-tap message to
 * showSnackbar.
 */
package com.welrorex.mpfoundation.component.catalog

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.welrorex.mpfoundation.component.components.checkbox.CheckboxAgreement
import com.welrorex.mpfoundation.component.components.checkbox.PrimaryCheckbox
import kotlinx.coroutines.CoroutineScope

/**
 * Composable function providing Agreement Checkboxes and text content.
 */

@Composable
fun AgreementCheckboxesContent(
    checked: MutableState<Boolean>,
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    tag: String,
) {
    Text(
        text = "CheckBox",
        modifier = Modifier.padding(8.dp),
        color = MaterialTheme.colorScheme.primary,
        fontSize = 30.sp
    )
    // Writes the new value straight into the shared state, which both agreement rows below read in
    // negated form.
    PrimaryCheckbox(checked = checked.value, onCheckedChange = {
        checked.value = it
    }, modifier = Modifier.padding(8.dp))
    // Shows the negation of the shared state, so when the primary box is ticked this row shows
    // unticked. Its callback ignores the value it receives and flips the shared state, so false
    // becomes true, which also ticks the primary box.
    CheckboxAgreement(
        checked = !checked.value,
        onCheckedChange = { checked.value = !checked.value },
        modifier = Modifier.padding(8.dp),
        list = listOf(
            { showFirstAgreementSnackbar(snackbarHostState, coroutineScope, tag) },
            { showSecondAgreementSnackbar(snackbarHostState, coroutineScope, tag) }
        ),
        text = "/uKişisel verilerimin işlenmesine/u ve aktarılmasına /uAçık Rıza Metni/u kapsamında /bonay veriyorum/b.",
    )
    // Wired to the shared state the same way as the row above, but also passes errorText, and its
    // lambdas go through the Again helpers, which post the same two messages as the plain ones.
    CheckboxAgreement(
        checked = !checked.value,
        onCheckedChange = { checked.value = !checked.value },
        modifier = Modifier.padding(8.dp),
        list = listOf(
            { showFirstAgreementSnackbarAgain(snackbarHostState, coroutineScope, tag) },
            { showSecondAgreementSnackbarAgain(snackbarHostState, coroutineScope, tag) }
        ),
        text = "/uKişisel verilerimin işlenmesine/u ve aktarılmasına /uAçık Rıza Metni/u kapsamında /bonay veriyorum/b.",
        errorText = "Bu kutucuğu işaretlemeniz zorunludur.",
    )
    Modifier.padding(bottom = 32.dp)
}

/**
 * Passes the tag, received here as context, and a fixed first-tap message to showSnackbar along
 * with the caller's host state and scope.
 */
fun showFirstAgreementSnackbarAgain(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    context: String
) {
    showSnackbar(context, "First Agreement Tap", snackbarHostState, coroutineScope)
}

fun showSecondAgreementSnackbarAgain(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    context: String
) {
    showSnackbar(context, "Second Agreement Tap", snackbarHostState, coroutineScope)
}

fun showFirstAgreementSnackbar(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    context: String
) {
    showSnackbar(context, "First Agreement Tap", snackbarHostState, coroutineScope)
}

fun showSecondAgreementSnackbar(
    snackbarHostState: SnackbarHostState,
    coroutineScope: CoroutineScope,
    context: String
) {
    showSnackbar(context, "Second Agreement Tap", snackbarHostState, coroutineScope)
}
