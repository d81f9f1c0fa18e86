/*
 * Puts the back button and the title in one full-width row; the caller supplies both the text and
 * the back behaviour.
 */
package topbar

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.resources.DrawableIds

/** Top bar of the Compose screens: a back button running [onBack] and the [title]. */
@Composable
fun TopBarWith(title: String, onBack: () -> Unit) {
    // Only the end edge gets 16dp of padding, so the back button sits against the start edge.
    Row(
        modifier = Modifier.fillMaxWidth().padding(end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        IconButton(onClick = onBack) {
            // A null contentDescription leaves the button with no spoken label.
            Icon(painter = painterResource(DrawableIds.ic_back), contentDescription = null)
        }
        Text(text = title)
    }
}
