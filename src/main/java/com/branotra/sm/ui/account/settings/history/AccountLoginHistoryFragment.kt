/*
 * Shows the account's login history in a RecyclerView, with bottom navigation and toolbar actions
 * hidden. When the view is created, the fragment observes the ViewModel's loginHistory and then
 * starts a repository fetch in the ViewModel's scope. A non-empty result is written to
 * loginHistory, which calls setAccountLoginHistory to attach a new adapter. inflateBinding builds
 * the binding by hand and first checks that each required child view exists.
 */
package com.branotra.sm.ui.account.settings.history

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding2.ScrollListBinding
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.LoginHistoryInfo
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.AndroidEntryPoint
import errors.ErrorReporter
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

@AndroidEntryPoint
class AccountLoginHistoryFragment :
    Hilt_AccountLoginHistoryFragment<ScrollListBinding>(LayoutIds.fragment_account_login_history) {

    init {
        showBottomNavigation = false
        showToolbarActions = false
    }

    private val viewModel: AccountLoginHistoryViewModel by viewModels()

    override fun inflateBinding(view: View): ScrollListBinding {
        // Binds the layout by hand; the last looked-up id is reported when a view is missing
        var accountLoginHistoryTextView = ViewIds.accountLoginHistoryTextView
        // The text view and the constraint layout are only checked for presence; the binding keeps
        // just the root and the RecyclerView.
        if (ViewBindings.findChildViewById<MaterialTextView>(view, accountLoginHistoryTextView) != null) {
            accountLoginHistoryTextView = ViewIds.clMain
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, accountLoginHistoryTextView) != null) {
                accountLoginHistoryTextView = ViewIds.rvLoginHistory
                val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, accountLoginHistoryTextView)
                if (recyclerView != null) {
                    return ScrollListBinding(view as NestedScrollView, recyclerView)
                }
            }
        }
        // Reached when any lookup fails, with the variable naming the first missing view; for
        // example, clMain if the text view was found but the layout was not.
        ErrorReporter.fail(
            "Missing required view with ID: " + view.resources.getResourceName(accountLoginHistoryTextView)
        )
    }

    override fun onResume() {
        super.onResume()
        analyticsWorker.logScreenView(ScreenViewEvent.AccountLoginHistory)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        setToolbarTitle(StringResources.account_login_history)
        setNavigationIcon(null)
        // The observer is registered before the fetch starts, so the result is shown whenever it
        // arrives, and observation ends with the view's lifecycle.
        viewModel.loginHistory.observe(viewLifecycleOwner, ::setAccountLoginHistory)
        val loginHistoryViewModel = viewModel
        loginHistoryViewModel.launchInScopeWithDefaults {
            val history = NetworkResult.getOrThrow(loginHistoryViewModel.claimRepository.getAccountLoginHistory())
            // An empty list leaves loginHistory unchanged, so no adapter is attached.
            if (history.isNotEmpty()) {
                loginHistoryViewModel.loginHistory.value = history
            }
        }
    }

    private fun setAccountLoginHistory(history: List<LoginHistoryInfo>) {
        // Each update builds a new adapter instead of changing the current one.
        requireView().findViewById<RecyclerView>(ViewIds.rvLoginHistory).adapter = LoginHistoryAdapter(history)
    }
}
