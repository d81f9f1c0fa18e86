/*
 * Renders a bordered, rounded section whose header row shows or hides content supplied by the
 * caller. Expandable holds the open/closed flag. It passes the flag to ExpandableHeader, which
 * uses it to rotate the arrow and choose the icon's description. It also passes the flag to
 * AnimatedVisibility, which animates the body in and out. A preview at the end shows the section
 * wrapping a radio group.
 */
package com.welrorex.mpfoundation.component.components.content

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.welrorex.mpfoundation.component.components.input.radio_group.RadioGroup
import com.welrorex.mpfoundation.component.theme.colorData
import com.welrorex.mpfoundation.component.theme.dimensionData
import com.welrorex.mpfoundation.component.theme.paddingData
import com.welrorex.mpfoundation.component.theme.subtitle2
import com.welrorex.mpfoundation.component.theme.typography

@Composable
fun Expandable(
    modifier: Modifier = Modifier,
    padding: PaddingValues = PaddingValues(horizontal = paddingData.defaultDp, vertical = paddingData.largeDp),
    contentPadding: PaddingValues = PaddingValues( paddingData.defaultDp),
    title: String,
    expanded: Boolean = false,
    content: @Composable () -> Unit
) {
    // rememberSaveable keeps the open state across recomposition and saved-instance restoration.
    // The expanded argument only sets the first value, so changing it later does not open or close
    // a section that is already shown.
    val toggleState = rememberSaveable { mutableStateOf(expanded) }

    // Modifier order matters here. The first padding sits outside the border as a margin, clip and
    // border share the medium corner shape, and contentPadding applies inside the border around
    // both header and body.
    Column(
        modifier = modifier
            .padding(padding)
            .fillMaxWidth()
            .clip(dimensionData.cornerRadius.medium)
            .background(Color.Transparent)
            .border(
                width = 1.dp, color = colorData.border,
                shape = dimensionData.cornerRadius.medium
            )
            .padding(contentPadding),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Passing this source with indication = null turns off the press ripple, so a tap on the
        // header only flips the state.
        val interactionSource = remember { MutableInteractionSource() }

        // Only the header box is clickable, so taps inside the revealed content do not collapse
        // the section.
        Box(modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = null)
        { toggleState.value = !toggleState.value },
            contentAlignment = Alignment.TopStart)
        {
            ExpandableHeader(expanded = toggleState.value, title = title)
        }

        // When visible turns false, the content animates out and then leaves composition, so any
        // state remembered inside content that is not hoisted is lost on collapse.
        AnimatedVisibility(
            visible = toggleState.value,
            modifier = Modifier
                .background(Color.Transparent)
                .fillMaxWidth()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = paddingData.defaultDp),
                contentAlignment = Alignment.TopStart
            ) {
                content()
            }
        }
    }


}

@Composable
fun ExpandableHeader(modifier:Modifier = Modifier,expanded: Boolean, title: String){
    // The rotation runs from 0 to -180 degrees, so the down arrow turns to point up when expanded
    // and animates back when collapsed.
    val rotation by animateFloatAsState(targetValue = if (expanded) -180f else 0f, label = "expandable")
    Row(
        modifier = modifier.padding(paddingData.defaultDp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f, true) gives the title all the width the icon leaves, which keeps the arrow at
        // the row's end.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f, true),
            style = typography.subtitle2,
            overflow = TextOverflow.Ellipsis
        )
        // The description names the action a tap would take, so screen readers announce Collapse
        // while the section is open.
        Icon(
            imageVector = Icons.Rounded.KeyboardArrowDown,
            contentDescription = if (expanded) "Collapse" else "Expand",
            modifier = Modifier
                .padding(start = 8.dp)
                .graphicsLayer(rotationZ = rotation), tint = colorData.primaryBody
        )
    }
}

@Preview(name = "expandable list", showBackground = true)
@Composable
private fun InstructionsView(){
    val options = listOf("Yes", "No", "Maybe")
    // onSelect writes the chosen option back to this state, so the radio group recomposes with the
    // new selection.
    var selectedOption by remember { mutableStateOf(options[0]) } // Default selection
    Expandable(title="Expandable Preview", content = {
        RadioGroup(
            list = options,
            selected = selectedOption,
            onSelect = { selectedOption = it },
            label = { it },
            padding = PaddingValues())
    })
}
