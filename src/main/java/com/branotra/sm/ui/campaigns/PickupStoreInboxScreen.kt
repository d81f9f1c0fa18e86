/*
 * Renders the pickup store inbox as a lazy list of coupon groups. Each group has a title row,
 * followed by one clickable row per coupon with a divider. State comes from the view model's
 * uiState, collected with lifecycle awareness. A tap calls the tracking callback, then emits the
 * coupon from a remembered coroutine scope.
 */
package com.branotra.sm.ui.campaigns

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.Dimens
import kotlinx.coroutines.launch

/**
 * The pickup store's coupons grouped under their start-date titles. A tap reports the coupon's
 * name through [smUiTrackEventFun] and passes the coupon to the view model's userSelectedCoupon,
 * which the fragment turns into the coupon detail sheet. Nothing is shown before the coupons load.
 */
@Composable
fun PickupStoreInboxScreen(viewModel: PickupStoreViewModel2, smUiTrackEventFun: (String) -> Unit) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()
    // A null list returns before the LazyColumn is composed, so the screen stays blank; an empty
    // list composes an empty column.
    val groups = state.campaignGeneralList ?: return
    LazyColumn(modifier = Modifier.fillMaxSize().padding(Dimens.screenPadding)) {
        groups.forEach { group ->
            item(key = "title_${group.id}") {
                Text(
                    text = group.title,
                    style = MaterialTheme.typography.labelLarge,
                    modifier = Modifier.padding(vertical = Dimens.defaultPadding)
                )
            }
            // Keys combine the group id with the coupon id, so the same coupon in two groups does
            // not collide. Two coupons with the same id inside one group would give duplicate
            // keys, which LazyColumn rejects.
            items(group.campaignList, key = { "coupon_${group.id}_${it.id}" }) { coupon ->
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            smUiTrackEventFun(coupon.name.orEmpty())
                            // emit suspends, so it runs in the scope remembered for this
                            // composition rather than directly in the click handler.
                            scope.launch { viewModel.userSelectedCoupon.emit(coupon) }
                        }
                        .padding(vertical = Dimens.defaultPadding)
                ) {
                    Text(text = coupon.name.orEmpty(), style = MaterialTheme.typography.titleSmall)
                    // shortDescription wins whenever it is non-null. For example, a
                    // shortDescription of "" hides the line even when description has text,
                    // because the fallback is never reached.
                    val description = coupon.shortDescription ?: coupon.description
                    if (!description.isNullOrEmpty()) {
                        Text(text = description, style = MaterialTheme.typography.bodySmall)
                    }
                    coupon.finishDateText?.let { Text(text = it, style = MaterialTheme.typography.bodySmall) }
                }
                // A divider follows every coupon row, including the last one in a group.
                HorizontalDivider()
            }
        }
    }
}
