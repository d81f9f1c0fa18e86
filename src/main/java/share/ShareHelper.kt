package share

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes

/**
 * Shares a link through the system chooser (used by the product detail share action).
 */
object ShareHelper {
    /**
     * Opens the chooser with [url] as plain text and [title] as the subject. [iconRes] is the app icon
     * the caller names for the share sheet; the system chooser shows the target apps' own icons.
     */
    fun shareLink(context: Context, url: String, title: String?, @DrawableRes iconRes: Int) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
            title?.let { putExtra(Intent.EXTRA_SUBJECT, it) }
        }
        context.startActivity(Intent.createChooser(sendIntent, title))
    }
}
