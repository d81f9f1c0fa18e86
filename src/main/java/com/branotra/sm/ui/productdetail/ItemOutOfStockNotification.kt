package com.branotra.sm.ui.productdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme

/** Texts of the out-of-stock row: the information text and the button label. */
data class ItemOutOfStockNotificationUIModel(
    val text: String,
    val buttonText: String,
)

/**
 * The price view's out-of-stock row: the information text and a button asking to be notified when
 * the product is back (onClick).
 */
@Composable
fun ItemOutOfStockNotification(
    model: ItemOutOfStockNotificationUIModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    Row(
        modifier = modifier.padding(
            horizontal = AppTheme.dimens.sectionHorizontalPadding,
            vertical = AppTheme.dimens.sectionVerticalPadding
        ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = model.text,
            style = AppTheme.typography.body3,
            modifier = Modifier
                .weight(1f)
                .padding(end = AppTheme.dimens.smallSpacing),
        )
        OutlinedButton(onClick = onClick) {
            Text(text = model.buttonText, style = AppTheme.typography.buttonMedium)
        }
    }
}
