package com.branotra.sm.ui.cart.usernotloggedin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.AppTheme

// Dialog content of the fragment, themed for the current company and bound to the view model state.
@Composable
fun UserNotLoggedInDialogContent(fragment: UserNotLoggedInDialogFragment) {
    AppTheme(fragment.companyStore.company) {
        val state by fragment.viewModel.uiState.collectAsStateWithLifecycle()
        // Kind 1 sends every action to fragment.handle. Remembering the callback per fragment
        // keeps the same instance across recompositions.
        val onAction = remember(fragment) { { action: LoginDrawerAction -> fragment.lifecycleScope.launch { fragment.handle(action) }; Unit } }
        UserNotLoggedInDialogComposable(
            state = state,
            onAction = onAction
        )
    }
}
