package com.branotra.sm.ui.campaigns.crossretentioncampaign

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import com.branotra.sm.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton

/**
 * Shown from a cross-retention goal whose partner (pig catcher) app is not installed yet: tells
 * the user to install the partner app. Declared nowhere in the tree; written from its caller
 * (newInstance(id) + show). Content and wording are a GUESS; the sheet is built in code.
 */
class PigCatcherCrossRetentionBottomFragment : BottomSheetDialogFragment() {

    /** Id of the partner campaign this sheet is about. */
    val pigCatcherId: String? get() = arguments?.getString(ARG_PIG_CATCHER_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (24 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(TextView(context).apply { setText(R.string.pig_catcher_install_title) })
            addView(TextView(context).apply { setText(R.string.pig_catcher_install_description) })
            addView(MaterialButton(context).apply {
                setText(R.string.pig_catcher_install_button)
                setOnClickListener { dismiss() }
            })
        }
    }

    companion object {
        const val ARG_PIG_CATCHER_ID = "ARG_PIG_CATCHER_ID"

        @JvmStatic
        fun newInstance(id: String) = PigCatcherCrossRetentionBottomFragment().apply {
            arguments = bundleOf(ARG_PIG_CATCHER_ID to id)
        }
    }
}

/**
 * Opens [url] in the app that handles it (browser or the partner app). Nothing happens for a
 * blank URL, a missing activity or when no app can open it. Declared nowhere in the tree;
 * written from its caller.
 */
fun openPage(activity: Activity?, url: String) {
    if (activity == null || url.isBlank()) return
    try {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    } catch (_: ActivityNotFoundException) {
    }
}
