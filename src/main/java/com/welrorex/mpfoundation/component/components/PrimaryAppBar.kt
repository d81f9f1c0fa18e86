/*
 * Draws a screen header as a vertical column: when a title is supplied, a Material 3
 * center-aligned top bar followed by a thin separator line; when the title is null, nothing
 * visible. The back arrow appears only when a back callback is passed, and an info action appears
 * only for testers. Colors and the title style come from the shared theme values colorData and
 * typography.
 */
package com.welrorex.mpfoundation.component.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.typography

/**
 * The title parameter gates everything. A null title renders an empty column, so onBackClick,
 * isTester and hideDivider then have no visible effect.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrimaryAppBar(
    title: String? = null,
    onBackClick: (() -> Unit)? = null,
    hideDivider: Boolean = false,
    isTester: Boolean = false,
    onTesterIconTap: () -> Unit = {}
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Inside this block, it is the non-null title, and it becomes the bar's text.
        title?.let {
            CenterAlignedTopAppBar(
                title = { Text(it, style = typography.headlineMedium) },
                navigationIcon = {
                    onBackClick?.let {
                        // Reached only when onBackClick is non-null. If that lambda is null, the
                        // navigation slot stays empty and no back arrow is drawn.
                        IconButton(onClick = { onBackClick.invoke() }, content = {
                            Icon(
                                modifier = Modifier
                                    .width(24.dp)
                                    .height(24.dp),
                                imageVector = Icons.AutoMirrored.Default.ArrowBack,
                                tint = colorData.primaryBlue,
                                contentDescription = null,
                            )
                        })
                    }
                },
                actions = {
                    if (isTester) {
                        // Shown only when isTester is true. The click goes straight to
                        // onTesterIconTap, whose default is a no-op.
                        IconButton(
                            content = {
                                Icon(
                                    modifier = Modifier
                                        .width(24.dp)
                                        .height(24.dp),
                                    imageVector = Icons.Outlined.Info,
                                    tint = colorData.primaryBlue,
                                    contentDescription = null,
                                )
                            },
                            onClick = onTesterIconTap
                        )
                    }
                },
                colors =
                   TopAppBarDefaults.centerAlignedTopAppBarColors(
                        containerColor = colorData.barBackground,
                        titleContentColor = Color.Black,
                ),
            )
        }
        // The divider needs both a non-null title and hideDivider false. For example, title "Home"
        // with hideDivider true gives the bar with no separator beneath it.
        title?.let {
            if(!hideDivider){
                HorizontalDivider(
                    modifier = Modifier
                        .height(1.dp)
                        .fillMaxWidth(),
                    color = colorData.separator
                )
            }
        }
    }
}
