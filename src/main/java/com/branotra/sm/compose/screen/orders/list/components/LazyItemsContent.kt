/*
 * Builds item lambdas for lazy lists: each returned lambda takes an index into the given list and
 * renders that element, so the index must be within the list's bounds. One overload draws a
 * centred, clickable label for a past time period. A click hides the bottom sheet, reports the
 * period as a month count and stores it in selectedPeriod, and the expanded flag is reset once
 * hiding completes. The other overload renders a student campaign card. That card forwards its
 * actions to the supplied callbacks and passes the campaign's offer number as text for the info
 * action.
 */
package com.branotra.sm.compose.screen.orders.list.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import com.branotra.sm.data.model.response.campaign.Campaign
import com.branotra.sm.data.user.model.StudentStatus
import com.branotra.sm.ui.timeperiod.PastTimePeriod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pastperiod.PastTimeType
import app.student.ui.StudentTbgCampaignItem
import app.theme.Dimens
import app.theme.LocalThemeExtras

/** Row of the past time period picker; a click selects the period. */
@OptIn(ExperimentalMaterial3Api::class)
fun LazyItemsContent(
    items: List<PastTimePeriod>,
    scope: CoroutineScope,
    sheetState: SheetState,
    onItemClick: (Long?) -> Unit,
    expanded: MutableState<Boolean>,
    selectedPeriod: MutableState<PastTimePeriod>
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val period = items[index]
    Text(
        text = period.formatShortLabel(LocalContext.current),
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = remember(scope, sheetState, onItemClick, period) {
                    {
                        // Hides the sheet, reports the period in months and records it as selected
                        // (the body of the hub PastTimePeriodSelectAction).
                        scope.launch { sheetState.hide() }.invokeOnCompletion { if (!sheetState.isVisible) expanded.value = false }
                        // A YEAR period is multiplied by 12, so a 2-year period reports 24. Any
                        // other type passes its value unchanged. This runs right after the hide is
                        // launched, without waiting for the animation to end.
                        onItemClick((if (period.type == PastTimeType.YEAR) period.value * 12 else period.value).toLong())
                        // Set after onItemClick, so the callback runs before the selection
                        // changes. Expanded is cleared later, and only if the hide coroutine
                        // completes with the sheet no longer visible.
                        selectedPeriod.value = period
                    }
                }
            )
            .padding(Dimens.defaultPadding),
        textAlign = TextAlign.Center,
        style = LocalThemeExtras.current.display3
    )
}

/** Row of the student campaign list. */
fun LazyItemsContent(
    items: ArrayList<Campaign>,
    onItemClick: (Campaign?) -> Unit,
    onBagClick: () -> Unit,
    onSampleBagClick: (String) -> Unit,
    onDialogStateChange: (Campaign) -> Unit,
    studentStatus: StudentStatus,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val campaign = items[index]
    StudentTbgCampaignItem(
        campaign = campaign,
        onAction = onItemClick,
        onInfoClick = { onSampleBagClick(campaign.offerNo.toString()) },
        onFirst = { onBagClick() },
        onSecond = onDialogStateChange,
        status = studentStatus,
        modifier = Modifier.fillParentMaxWidth()
    )
}
