/*
 * Draws a single-line search field filled with ColorPalette2.colorGrayPale inside a rounded shape,
 * with size and padding taken from Dimens. The field keeps no text state of its own: it shows
 * query and reports every edit through onQueryChange, so the caller must pass the new value back
 * in for typing to appear.
 */
package sh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras

@Composable
fun SearchBar(
    query: String?,
    placeholder: String,
    onQueryChange: (String) -> Unit,
    modifier: Modifier,
) {
    // query.orEmpty() makes a null query show as an empty field.
    BasicTextField(
        value = query.orEmpty(),
        onValueChange = onQueryChange,
        modifier = modifier
            .height(Dimens.searchBarHeight)
            .background(
                color = ColorPalette2.colorGrayPale,
                shape = RoundedCornerShape(Dimens.searchBarCornerRadius)
            )
            .padding(horizontal = Dimens.searchBarHorizontalPadding),
        textStyle = LocalThemeExtras.current.body2,
        singleLine = true,
        decorationBox = { text ->
            if (query.isNullOrEmpty()) {
                // The placeholder appears only while query is null or empty, and it uses the
                // caption1 style instead of the body2 style used for typed text.
                Text(
                    text = placeholder,
                    style = LocalThemeExtras.current.caption1,
                    color = ColorPalette2.colorDarkSlate
                )
            }
            text()
        }
    )
}
