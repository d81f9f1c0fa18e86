package com.branotra.sm.ui.account.student.campaign.reward

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Progress of a request the TBG campaign sheet waits for (declared nowhere; written from its uses). */
sealed class ProcessState {
    data object Started : ProcessState()
    data object Ended : ProcessState()
}

/**
 * Shows a progress bar over this container, tagged with [viewId] so [hideProgressView] finds it; it sits
 * at the top of [anchorViewId]'s view when that view is in the container.
 */
fun FrameLayout.showProgressView(viewId: Int, anchorViewId: Int) {
    val tag = "progress_$viewId"
    val progress = findViewWithTag<View>(tag) ?: ProgressBar(context).also {
        it.tag = tag
        addView(it, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL
        ))
    }
    findViewById<View>(anchorViewId)?.let { anchor -> progress.translationY = anchor.top.toFloat() }
    progress.visibility = View.VISIBLE
}

/** Removes the progress bar [showProgressView] added for [viewId]. */
fun FrameLayout.hideProgressView(viewId: Int) {
    findViewWithTag<View>("progress_$viewId")?.let { removeView(it) }
}

/** Shows [text] (a string resource id or text) to the user, then runs [onShown]. */
fun Fragment.showInformationText(text: Any, onShown: () -> Unit) {
    val message = if (text is Int) getString(text) else text.toString()
    Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    onShown()
}
