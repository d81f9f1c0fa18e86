/*
 * Builds a composable lambda with the shape of a text field's decoration box: the caller hands in
 * the inner text field and gets it back wrapped in a row. The row leads with a fixed search icon
 * and a gap, and the rest of the width holds the placeholder and the field. Only the query's
 * emptiness is read, to decide whether the placeholder shows.
 */
package com.branotra.sm.compose.screen.campaigns.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource

import app.resources.DrawableIds
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras as LocalTypography

/**
 * Decoration of the search bar's text field: a search icon, the placeholder while the query
 * is null or empty, then the text field itself.
 */
fun searchBarDecoration(
    query: String?,
    placeholder: String,
): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Icon(
            modifier = Modifier.size(Dimens.iconSize),
            painter = painterResource(DrawableIds.ic_regular_search),
            tint = ColorPalette2.colorDarkSlate,
            contentDescription = "Search",
        )

        Spacer(modifier = Modifier.width(Dimens.iconSpacing))

        // Weight 1f gives this box all the row width left after the icon and spacer, so the
        // editable area stretches to the row's end.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Both children share the box's top-start corner, so the placeholder sits under the
            // input. A query of null or "" shows it, and as soon as the query is "a" it is gone.
            if (query.isNullOrEmpty())
                Text(
                    text = placeholder,
                    style = LocalTypography.current.body2,
                    color = ColorPalette2.colorTextTertiary
                )
            // Drawn after the placeholder, so the field's text and cursor stack on top of it.
            innerTextField()
        }
    }
}
