/*
 * Shows a bordered card labelled with the chosen past period; tapping it opens a modal bottom
 * sheet offering one, three or six months or one year. The card content sets a shared boolean
 * state to true to open the sheet. The sheet is composed only while that state is true, and
 * dismissing it resets the state to false. The selected period lives in a second mutable state
 * that the card and the sheet content share, so a value written from the sheet changes the card
 * label. The caller's callback is not invoked here but is handed on to the sheet content.
 */
package com.branotra.sm.compose.screen.orders.list.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import com.branotra.sm.ui.timeperiod.PastTimePeriod
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import pastperiod.PastTimeType as TimePeriodUnit

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun OrderListTimeSelectionLayout(onTimeSelected: (PastTimePeriod) -> Unit) {
    // Starts false, so the sheet is hidden on first composition.
    val showSheet = remember { mutableStateOf(false) }
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
    val scope = rememberCoroutineScope()
    val timeSelection = listOf(
        PastTimePeriod(1, TimePeriodUnit.MONTH),
        PastTimePeriod(3, TimePeriodUnit.MONTH),
        PastTimePeriod(6, TimePeriodUnit.MONTH),
        PastTimePeriod(1, TimePeriodUnit.YEAR),
    )
    // Kept across recompositions and initialised to the first entry, so the card reads as one
    // month until another period is stored here.
    val selectedTime = remember { mutableStateOf(timeSelection.first()) }
    Card(
        modifier = Modifier.height(Dimens.timeSelectionHeight),
        shape = RoundedCornerShape(Dimens.timeSelectionCornerRadius),
        colors = CardDefaults.cardColors(containerColor = ColorPalette2.colorWhite),
        border = BorderStroke(width = Dimens.timeSelectionBorderWidth, color = ColorPalette2.colorGrayPale)
    ) {
        OrderListTimeSelectionCardContent(showSheet, selectedTime)
    }
    if (showSheet.value) {
        ModalBottomSheet(
            onDismissRequest = remember { { showSheet.value = false } },
            sheetState = sheetState,
            containerColor = ColorPalette2.colorWhite
        ) {
            // Receives the period list, coroutine scope, sheet state, callback and both mutable
            // states.
            OrderTimeSelectionLayoutContent(timeSelection, scope, sheetState, onTimeSelected, showSheet, selectedTime)
        }
    }
}

/** The card's content: the selected period's label; a tap opens the period sheet. */
@Composable
fun OrderListTimeSelectionCardContent(showSheet: MutableState<Boolean>, selectedTime: MutableState<PastTimePeriod>) {
    val context = LocalContext.current
    // The full card height is the tap target, and the horizontal padding is twelve times the
    // border width.
    Row(
        modifier = Modifier
            .fillMaxHeight()
            .clickable { showSheet.value = true }
            .padding(horizontal = Dimens.timeSelectionBorderWidth * 12),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reads selectedTime on every recomposition, so a new value in the shared state updates
        // this text.
        Text(text = selectedTime.value.formatQuantityLabel(context), color = ColorPalette2.colorNavyDeep)
    }
}
