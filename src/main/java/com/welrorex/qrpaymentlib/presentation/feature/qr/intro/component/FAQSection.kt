/*
 * Renders a titled list of question and answer rows where at most one row is open at a time. A
 * single remembered index records which row is open. Each row compares its own position with that
 * index to get its expanded flag, and its click handler writes back to the index. The rows
 * therefore hold no expansion state of their own, and opening one row closes whichever was open
 * before.
 */
package com.welrorex.qrpaymentlib.presentation.feature.qr.intro.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.typography
import com.welrorex.qrpaymentlib.presentation.feature.qr.intro.FAQModel

@Composable
fun FAQSection(
    items: List<FAQModel>,
    modifier: Modifier = Modifier,
    title: String
) {
    // -1 means no row is open because forEachIndexed positions start at 0. remember keeps the
    // value across recompositions, but it starts again at -1 if the section leaves composition.
    val expandedIndex = remember { mutableIntStateOf(-1) }
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            modifier = Modifier.padding(bottom = paddingData.defaultDp),
            style = typography.displaySmall,
        )
        items.forEachIndexed { index, item ->
            val isExpanded = expandedIndex.intValue == index
            ExpandableFaqItem(
                title = item.question,
                description = item.answer,
                expanded = isExpanded,
                onClick = {
                    // Tapping the open item collapses it, any other item opens instead
                    expandedIndex.intValue = if (expandedIndex.intValue == index) -1 else index
                },
                modifier = Modifier.padding(vertical = paddingData.xxSmallDp)
            )
        }
    }
}
