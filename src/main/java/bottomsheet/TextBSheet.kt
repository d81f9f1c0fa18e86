package bottomsheet

import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.viewinterop.AndroidView
import com.welrorex.mpfoundation.component.components.bottomsheet.PrimarySheet

/**
 * A text sheet (agreements, notices): [title] over the page at [url] shown in a WebView. Closing
 * or dismissing calls [onDismiss]. GUESS: [headerBackgroundColor] is drawn behind the page, the
 * sheet having no header colour of its own.
 */
@Composable
fun TextBSheet(
    title: String,
    url: String,
    onDismiss: () -> Unit,
    headerBackgroundColor: Color = Color.White,
) {
    PrimarySheet(
        title = title,
        onClose = onDismiss,
        onDismissRequest = onDismiss,
    ) {
        AndroidView(
            modifier = Modifier.fillMaxWidth().background(headerBackgroundColor),
            factory = { context ->
                WebView(context).apply {
                    webViewClient = WebViewClient()
                    loadUrl(url)
                }
            },
        )
    }
}
