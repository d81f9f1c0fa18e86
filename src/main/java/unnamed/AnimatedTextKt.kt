/*
 * Shows one string of a list at a time and cycles through them with a fade: a looping effect flips
 * a visibility flag, the flag drives an animated alpha, and the index advances only while the text
 * is faded out.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.welrorex.qrpaymentlib.core.colors.AppColors
import kotlinx.coroutines.delay

@Composable
fun AnimatedTextView(
    texts: List<String>,
    intervalMillis: Int,
    animationDurationMillis: Int,
    // By default each text is drawn large in the QR payment primary colour.
    content: @Composable ((String) -> Unit) = { text ->
        Text(text = text, color = AppColors.primary, style = MaterialTheme.typography.displayLarge)
    }
) {
    // Keyed on texts, so a new list starts again at its first entry; texts must not be empty, as
    // texts[0] is read on first composition.
    var currentIndex by remember(texts) { mutableIntStateOf(0) }
    var visible by remember { mutableStateOf(true) }

    val alpha = animateFloatAsState(
        targetValue = if (visible) 1f else 0f,
        animationSpec = tween(animationDurationMillis),
        label = "textFade"
    )

    // Restarts the cycle when texts or timings change; currentIndex resets only when texts change.
    LaunchedEffect(texts, intervalMillis, animationDurationMillis, true) {
        visible = true

        delay(intervalMillis.toLong())

        while (true) {
            if (true) {
                visible = false
                // Waiting the fade length lets alpha reach 0 before the text is swapped.
                delay(animationDurationMillis.toLong())
            }

            // Wraps to the start; for example, with three texts index 2 becomes (2 + 1) % 3 = 0.
            currentIndex = (currentIndex + 1) % texts.size

            visible = true

            delay(intervalMillis.toLong())
        }
    }
    Box(modifier = Modifier.alpha(alpha.value), contentAlignment = Alignment.TopStart) {
        content(texts[currentIndex])
    }
}
