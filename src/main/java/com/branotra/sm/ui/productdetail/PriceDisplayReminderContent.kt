package com.branotra.sm.ui.productdetail

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import ui.StockOutNotificationSection

/**
 * The price view's back-in-stock row on the product detail screen: the notify button until a
 * reminder is set (priceView.isReminderSet), then the sent message. The tap goes to the price
 * view's listener.
 */
@Composable
fun PriceDisplayReminderContent(priceView: PriceDisplayView) {
    var sent by remember { mutableStateOf(priceView.isReminderSet) }
    StockOutNotificationSection(
        onClick = {
            priceView.listener?.stockOutAlertMeClicked()
            priceView.isReminderSet = true
            sent = true
        },
        notificationSent = sent,
    )
}
