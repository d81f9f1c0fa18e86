package app.mapper

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import com.tapadoo.alerter.Alert
import com.tapadoo.alerter.RemoveViewRunnable
import com.tapadoo.alerter.f
import java.lang.ref.WeakReference
import java.util.Objects

/**
 * Prepares an alert over this activity's window with the given layout; callers set its text and
 * colour and show it with z().
 */
fun Activity.prepareAlert(duration: Int): f {
    // The wrapper's b stays null when the activity has no window, so callers must handle a
    // missing Alert.
    val alerterWrapper = f(0, false)

    // Fade out all existing alerts in the current application window.
    val rootView = window?.decorView as? ViewGroup
    rootView?.let { viewGroup ->
        for (i in 0..viewGroup.childCount) {
            (viewGroup.getChildAt(i) as? Alert)?.let { alert ->
                if (alert.windowToken != null) {
                    ViewCompat.animate(alert)
                        .alpha(0f)
                        .withEndAction(
                            RemoveViewRunnable(
                                alert,
                                2
                            )
                        )
                }
            }
        }
    }

    alerterWrapper.b = window?.let { w ->
        f.c_3 = WeakReference(w.decorView as ViewGroup)
        Alert(Objects.requireNonNull<Context>(w.decorView.context), duration)
    }

    return alerterWrapper
}
