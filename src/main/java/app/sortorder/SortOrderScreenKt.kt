/*
 * Shows a sort-criteria picker as a panel over a shaded backdrop, with one radio row per
 * criterion. The public overload takes a plain list and an index callback. It picks the starting
 * row, wraps the list in a SortOrderState and calls the state-based SortOrderScreen. That screen
 * keeps the current choice locally, draws one SortCriteriaRow per entry, and forwards each pick or
 * an outside tap to the caller.
 */
package app.sortorder

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import sortmodel.SortOrderState
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.compose.LocalThemeColors

import com.branotra.sm.data.model.response.product.SortCriteria
import app.theme.AppTheme

/**
 * One radio row for a criterion; it reports a tap by passing back its own criteria, not an index.
 */
@Composable
fun SortCriteriaRow(
    criteria: SortCriteria,
    selected: Boolean,
    onSelect: (SortCriteria) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The Row's selectable carries the click and the radio-button role, so the whole row is one
    // touch target and one accessibility node.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .selectable(
                selected = selected,
                onClick = { onSelect(criteria) },
                role = Role.RadioButton
            )
            .padding(horizontal = Dimens.i, vertical = Dimens.i),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // onClick is null so the button does not take a second, separate click inside the row.
        RadioButton(
            selected = selected,
            onClick = null, // handled by row selectable
            colors = RadioButtonDefaults.colors(
                selectedColor = AppTheme.colors.primary,
                unselectedColor = AppTheme.colors.colorText
            )
        )
        // The label colour is fixed to black, while the radio colours come from AppTheme.
        Text(
            text = criteria.label,
            color = Color.Black,
            style = AppTheme.typography.body3.copy(fontSize = Dimens.x),
            modifier = Modifier.padding(start = Dimens.i)
        )
    }
}

/**
 * Highlights the row whose criterion equals the local selection, and reports each pick to
 * onSelect.
 */
@Composable
fun SortOrderScreen(
    cartCallback: SortOrderState,
    criteria: SortCriteria,
    onSelect: (SortCriteria) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The selection is held locally so the radio mark moves on tap without waiting for the caller;
    // because remember has no key, a later change to criteria does not reset it.
    val selected = remember { mutableStateOf(criteria) }

    // Root container
    Box(
        modifier = modifier
            .fillMaxSize()
            .background(ColorPalette2.colorShadow)
    ) {
        // The remembered interaction source and null indication give the dismiss overlay no
        // ripple.
        val interactionSource = remember { MutableInteractionSource() }
        // Transparent overlay that catches clicks outside the content to dismiss the screen
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clickable(
                    indication = null,
                    interactionSource = interactionSource
                ) {
                    // The overlay is drawn before the content Row, so it only gets taps that the
                    // content above it does not take.
                    onClose()
                }
        )

        // Content area, offset from the left edge by a fixed spacer
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This 80 dp gap leaves the overlay exposed on the left, giving the user a place to
            // tap to close.
            Spacer(modifier = Modifier.width(80.dp))

            // The panel fills the rest of the width and the full height.
            Surface(
                modifier = Modifier.fillMaxSize(),
                shape = RectangleShape,
                color = LocalThemeColors.current.accent,
                content = {
                    Column {
                        // The rows come from the state's sortCriteriaList, not from the criteria
                        // parameter.
                        cartCallback.sortCriteriaList.forEach { item ->
                            SortCriteriaRow(
                                criteria = item,
                                selected = selected.value == item,
                                onSelect = { newCriteria ->
                                    selected.value = newCriteria
                                    onSelect(newCriteria)
                                }
                            )
                        }
                    }
                }
            )
        }
    }
}

/**
 * The panel for a plain list, as the sort order fragment opens it: the row picked reports its index
 * in [list]; the pre-selected row is [selectedCriteria], else the one the list marks as selected,
 * else the first.
 */
@Composable
fun SortOrderScreen(
    list: List<SortCriteria>,
    selectedCriteria: SortCriteria?,
    onItemSelected: (Int) -> Unit,
    dispatchLambda: () -> Unit,
    modifier: Modifier?,
) {
    // Choice order: for list [A, B(selected)] with no selectedCriteria this gives B. With an empty
    // list and no selectedCriteria it returns early and draws nothing.
    val initial = selectedCriteria ?: list.firstOrNull { it.selected } ?: list.firstOrNull() ?: return
    // Keyed on list, so a new list instance builds a fresh state.
    val state = remember(list) { SortOrderState(list) }
    // indexOf matches by equals, so picking the second entry reports 1, and an entry not found in
    // list reports -1.
    SortOrderScreen(
        cartCallback = state,
        criteria = initial,
        onSelect = { criteria -> onItemSelected(list.indexOf(criteria)) },
        onClose = dispatchLambda,
        modifier = modifier ?: Modifier,
    )
}
