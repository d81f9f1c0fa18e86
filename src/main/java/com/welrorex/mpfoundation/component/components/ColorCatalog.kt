/*
 * Builds a scrollable catalog of the default theme's colors, grouped into titled sections.
 * ColorCatalogView passes each section a list of label and color pairs. ColorSection draws the
 * title and then one ColorItem per pair, and ColorItem shows a rounded swatch beside its label.
 * The screen keeps no state, and the back button only calls onBack.
 */
package com.welrorex.mpfoundation.component.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.mpfoundation.component.theme.defaultM1ThemeData as default

@Composable
fun ColorCatalogView(onBack: () -> Unit) {
    // The Scaffold's inner padding is applied to the list before the extra 16dp margin, so the
    // first section starts below the top bar rather than under it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text("Color Catalog") },
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        // The icon is a built-in platform drawable shrunk to 16dp, and it takes
                        // its click from the surrounding IconButton.
                        Icon(
                            painter = painterResource(id = android.R.drawable.ic_menu_revert),
                            contentDescription = "Back to Home",
                            modifier = Modifier.size(16.dp)
                        )
                    }
                }
            )
        }
    ) { innerpadding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(innerpadding).padding(16.dp)) {
            // Each section is a single lazy item, so a whole section is composed at once rather
            // than one color at a time.
            item {
                ColorSection(title = "Primary Colors", colors = listOf(
                    "Brand Primary" to default.brandPrimary(),
                    "Brand Primary Light" to default.brandPrimaryLight(),
                    "Brand Primary Dark" to default.brandPrimaryDark()
                ))
            }

            item {
                ColorSection(title = "Secondary Colors", colors = listOf(
                    "Brand Secondary" to default.brandSecondary(),
                    "Brand Secondary Light" to default.brandSecondaryLight(),
                    "Brand Secondary Dark" to default.brandSecondaryDark()
                ))
            }

            item {
                ColorSection(title = "Status Colors", colors = listOf(
                    "Success" to default.success(),
                    "Error" to default.error(),
                    "Warning" to default.warning(),
                    "Cyan" to default.cyan(),
                    "Royal Blue" to default.royalBlue(),
                    "Gold" to default.gold()
                ))
            }

            item {
                ColorSection(title = "Neutral Colors", colors = listOf(
                    "Neutral White" to default.neutralWhite(),
                    "Neutral Grey1" to default.neutralGrey1(),
                    "Neutral Grey2" to default.neutralGrey2(),
                    "Neutral Grey3" to default.neutralGrey3()
                ))
            }

            item {
                ColorSection(title = "Utility Colors", colors = listOf(
                    "Transparent" to default.transparent(),
                    "Text Primary" to default.textPrimary(),
                    "Text Dark" to default.textDark(),
                    "Gradient Start" to default.gradientStart(),
                    "Gradient End" to default.gradientEnd()
                ))
            }
        }
    }
}

/**
 * Shows one titled group. The order of the pairs is the order on screen, and an empty list shows
 * only the title.
 */
@Composable
fun ColorSection(title: String, colors: List<Pair<String, Color>>, modifier: Modifier = Modifier) {
    // spacedBy puts 8dp between the title and the first row and between each pair of rows. The
    // caller's modifier applies to this column.
    Column( modifier = modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start
    ) {
        Text( text = title, style = typography.titleMedium, modifier = Modifier.padding(bottom = 4.dp))
        // Each Pair is split into its label and color, and one row is drawn for each. Duplicate
        // labels are drawn again.
        colors.forEach { (name, color) ->
            ColorItem(name = name, color = color)
        }
    }
}

@Composable
fun ColorItem(name: String, color: Color, modifier: Modifier = Modifier) {
    // The row's 4dp top and bottom padding adds to the column's 8dp spacing, so neighbouring
    // swatches sit 4 + 8 + 4 = 16dp apart.
    Row(modifier = modifier.fillMaxWidth().padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
    ) {
        // The swatch is a fixed 48dp square filled with the color and clipped to 8dp corners. A
        // fully transparent color shows as empty space.
        Box(modifier = Modifier
            .size(48.dp)
            .background(color, RoundedCornerShape(8.dp))
            .padding(end = 16.dp))
        // The 16dp start padding on the text sets the gap between the swatch and its label.
        Text(
            text = name,
            style = typography.bodyMedium,
            modifier = Modifier.padding(start = 16.dp)
        )
    }
}
