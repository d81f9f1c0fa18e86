/*
 * Draws the repeat-order bottom sheet as one centered column holding a tab-bar title, a centered
 * caption, an illustration and a button. All text comes from string resources and all spacing from
 * Dimens. The only behavior is the button, which calls the caller's onShowOrder.
 */
package app.ui.repeatorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import tabbar.BottomSheetTabBar
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras
import app.ui.buttons.MigrosButton

@Composable
internal fun RepeatOrderBottomSheet(
    modifier: Modifier,
    onShowOrder: () -> Unit
) {
    // The caller's modifier is extended, not replaced, so anything it sets is applied before the
    // full width and padding added here.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = Dimens.g, top = Dimens.R0, end = Dimens.g, bottom = Dimens.c),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BottomSheetTabBar(
            title = stringResource(StringResources.food_repeat_order_title_text)
        )

        // The caption takes its style from LocalThemeExtras, with only the color overridden to
        // black.
        Text(
            text = stringResource(StringResources.food_repeat_order_description_text),
            modifier = Modifier
                .padding(top = Dimens.m),
            textAlign = TextAlign.Center,
            style = LocalThemeExtras.current.caption1.copy(
                color = ColorPalette2.colorBlack
            )
        )

        // contentDescription is a fixed English string rather than a string resource, so screen
        // readers announce it untranslated.
        Image(
            painter = painterResource(id = DrawableIds.ic_repeat_order),
            contentDescription = "Repeat Order Image",
            modifier = Modifier.padding(top = Dimens.g)
        )

        // onShowOrder is passed straight through, and the sheet keeps no state of its own.
        MigrosButton(
            text = stringResource(id = StringResources.food_show_my_order_button_text),
            onClick = onShowOrder,
            modifier = Modifier
                .padding(top = Dimens.g),
        )
    }
}
