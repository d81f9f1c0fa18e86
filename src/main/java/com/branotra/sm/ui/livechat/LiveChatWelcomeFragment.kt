/*
 * Shows the entry screen of the live chat: one connect button that pushes LiveChatFragment onto
 * the back stack. The binding is made by hand, the toolbar and bottom navigation stay hidden, and
 * the same MigAssistant screen view is logged on every resume and on every hideKeyboard call.
 */
package com.branotra.sm.ui.livechat

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.branotra.sm.R
import com.branotra.sm.analytics.model.ScreenViewEvent
import app.binding2.ConstraintButtonBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LiveChatWelcomeFragment : Hilt_LiveChatWelcomeFragment<ConstraintButtonBinding>(R.layout.fragment_live_chat_welcome) {

    /**
     * Each call logs a screen view in addition to the one logged in onResume.
     */
    override fun hideKeyboard() {
        super.hideKeyboard()
        analyticsWorker.logScreenView(ScreenViewEvent.MigAssistant)
    }

    init {
        isToolbarVisible = false
        showBottomNavigation = false
    }

    /**
     * Throws, naming the missing id, when the root has no liveChatConnectButton child.
     */
    override fun inflateBinding(view: View): ViewBinding {
        val liveChatConnectButton = R.id.liveChatConnectButton
        val button = ViewBindings.findChildViewById<MaterialButton>(view, liveChatConnectButton)
        if (button != null) {
            return ConstraintButtonBinding(view as ConstraintLayout, button)
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(liveChatConnectButton))
    }

    override fun onResume() {
        super.onResume()
        analyticsWorker.logScreenView(ScreenViewEvent.MigAssistant)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.live_chat_title)
        // The live chat screen is pushed with an empty argument bundle.
        binding.button.setOnClickListener {
            fragmentBackStackManager.addFragment(LiveChatFragment().apply { arguments = Bundle() }, true)
        }
    }

}
