/*
 * Draws a generic dropdown selector: a bordered row shows the chosen item's text and an arrow, and
 * tapping the row opens a menu that lists every item. The selection is kept in local state and
 * goes back to the first item whenever a list that is not equal to the old one arrives. The caller
 * hears about selections only through onItemSelected, once for that first item and again for each
 * menu pick.
 */
package app.ui.spinner

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import app.resources.DrawableIds
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import app.theme.LocalThemeExtras

@Composable
fun <T> SimpleSpinner(
    list: List<T>,
    onItemSelected: (T) -> Unit,
    itemToString: (T) -> String,
    modifier: Modifier = Modifier,
) {
    // The row's click handler, the menu's dismiss callback and each item's click all change this
    // flag, and the row's colours follow it too.
    var expanded by remember { mutableStateOf(false) }
    // Keyed on list, so a list that is not equal to the old one drops the previous pick and starts
    // at its first element. An empty list gives null, which shows empty text and skips the report
    // in the effect below.
    var selected by remember(list) { mutableStateOf(list.firstOrNull()) }
    // The initial selection is reported once for each list, starting with the first item.
    LaunchedEffect(list) { selected?.let { onItemSelected(it) } }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // Colours follow expanded: a medium gray background and gray-blue border while open, and
        // white with a pale border when closed.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.fieldHeight)
                .background(if (expanded) ColorPalette2.colorGrayMedium else ColorPalette2.colorWhite)
                .border(
                    Dimens.borderWidth,
                    if (expanded) ColorPalette2.colorGrayBlue else ColorPalette2.colorGrayPale,
                    shape = RoundedCornerShape(Dimens.cornerRadius)
                )
                .clickable { expanded = !expanded }
                .padding(horizontal = Dimens.paddingHorizontal),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight 1f gives the text all the width the fixed-size icon leaves over, and long
            // labels are cut to one line ending in an ellipsis.
            Text(
                selected?.let { itemToString(it) } ?: "",
                modifier = Modifier.weight(1f),
                color = LocalThemeColors.current.divider,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = LocalThemeExtras.current.body3
            )
            // The arrow is decorative, so it has no content description, and it looks the same
            // whether the menu is open or closed.
            Icon(
                painter = painterResource(DrawableIds.ic_arrow_down),
                contentDescription = null,
                modifier = Modifier.size(Dimens.iconSize)
            )
        }

        // Dismissing the menu, for example by tapping outside it, only sets expanded to false and
        // leaves the selection as it was.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false }
        ) {
            // Picking an item reports it here.
            list.forEach { item ->
                DropdownMenuItem(
                    text = { Text(itemToString(item)) },
                    onClick = {
                        selected = item
                        onItemSelected(item)
                        expanded = false
                    }
                )
            }
        }
    }
}
