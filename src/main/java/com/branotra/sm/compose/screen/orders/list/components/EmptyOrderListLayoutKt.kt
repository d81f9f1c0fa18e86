/*
 * Shows the empty state of the order list: a centered column holding a no-result illustration, a
 * headline and an explanatory line. The drawable and both strings come from app resources, and the
 * text styles come from the theme extras local, so the texts follow the current locale and theme.
 */
package com.branotra.sm.compose.screen.orders.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.Dimens
import app.theme.LocalThemeExtras

@Composable
fun EmptyOrderListLayout() {
    // The box fills the width so that Center alignment centers the column horizontally. Its
    // vertical position comes from the top padding, not from centering in the available height.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = Dimens.emptyListTopPadding),
        contentAlignment = Alignment.Center,
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
            Image(
                painterResource(DrawableIds.ic_service_selection_no_result),
                contentDescription = "",
            )
            // The headline gets only top spacing. The detail line below also has horizontal
            // padding, so long messages wrap inside side margins.
            Text(
                modifier = Modifier.padding(top = Dimens.textVerticalPadding),
                text = stringResource(StringResources.order_list_result_not_found),
                style = LocalThemeExtras.current.subtitle1
            )
            Text(
                modifier = Modifier.padding(horizontal = Dimens.textHorizontalPadding, vertical = Dimens.textVerticalPadding),
                text = stringResource(StringResources.order_list_query_result_not_found),
                style = LocalThemeExtras.current.body2
            )
        }
    }
}
