/*
 * Opens the inbox screen when the inbox view reports an action. It builds an InboxFragment with a
 * white-color argument and a status bar context for the view's current company, then adds it to
 * the home fragment's back stack.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.ui.campaigns.InboxFragment
import com.branotra.sm.ui.home.fragment.views.InboxView
import listeners.ViewActionListener
import app.statusbar.StatusBarContext
import unnamed.ComposeNodeHelper

class InboxOpenAction(val homeFragment: HomeFragment, val inboxView: InboxView) : ViewActionListener {
    override fun onAction() {
        val fragment = InboxFragment()
        fragment.arguments = androidx.core.os.bundleOf("ARG_USE_WHITE_COLOR" to true)
        val company: CompanyStore.CompanyType = inboxView.companyStore.company
        // requireActivity throws if the home fragment is not attached to an activity.
        fragment.statusBarHolder = StatusBarContext(homeFragment.requireActivity(), company)
        homeFragment.fragmentBackStackManager.addFragment(fragment, true)
    }
}
