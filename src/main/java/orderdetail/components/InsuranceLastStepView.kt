/*
 * Draws a bordered card for the last step of insurance activation. It shows a shield icon beside a
 * title and a description, with a button below that hands each tap to the caller. Each text
 * parameter is nullable and falls back to its own string resource when null, so callers override
 * only the text that differs. The border color can also be replaced.
 */
package orderdetail.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.ui.buttons.MigrosButton
import app.theme.AppTheme

/**
 * An empty string is not null, so passing "" shows empty text instead of the default resource.
 * onButtonClick runs once per button tap and takes no arguments.
 */
@Composable
fun InsuranceLastStepView(
    modifier: Modifier,
    borderColor: Color = ColorPalette2.colorBorderGray,
    title: String?,
    description: String?,
    buttonText: String?,
    onButtonClick: () -> Unit
) {
    // The border is drawn before padding, so contentPadding separates the outline from the icon,
    // the texts and the button.
    Column(
        modifier = modifier.fillMaxWidth()
            .border(
                Dimens.borderWidth,
                borderColor,
                RoundedCornerShape(Dimens.cornerRadius)
            )
            .padding(Dimens.contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Top alignment keeps the icon level with the title when the description wraps to several
        // lines and makes the text column taller than the icon.
        Row(
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(DrawableIds.ic_shield_green),
                contentDescription = null,
                modifier = Modifier.size(Dimens.iconSize)
            )
            Column(
                modifier = Modifier.padding(horizontal = Dimens.paddingMedium),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title ?: stringResource(StringResources.insurance_last_step_subtitle),
                    style = AppTheme.typography.subtitle1,
                )
                Text(
                    text = description ?: stringResource(StringResources.insurance_drawer_description),
                    style = AppTheme.typography.body3,
                    modifier = Modifier.padding(top = Dimens.topSpacing)
                )
            }
        }
        // This button comes after the row inside the outer column, so it sits beneath the icon and
        // texts, separated from them by buttonTopPadding.
        MigrosButton(
            text = buttonText ?: stringResource(StringResources.insurance_last_step_activate_button),
            onClick = { onButtonClick() },
            modifier = Modifier.padding(top = Dimens.buttonTopPadding)
        )
    }
}
