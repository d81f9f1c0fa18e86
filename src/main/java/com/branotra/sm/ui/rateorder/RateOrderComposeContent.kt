/*
 * Provides the sheet's Compose content in two layers. Branch 0 applies the company theme and nests
 * a branch 1 instance, which follows the view model state.
 */
package com.branotra.sm.ui.rateorder

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme.AppTheme

class RateOrderComposeContent(
    private val fragment: RateOrderBottomSheetFragment,
    private val branch: Int,
) {
    @Composable
    fun Content() {
        when (branch) {
            0 -> AppTheme(companyType = fragment.companyStore.company) {
                RateOrderComposeContent(fragment, 1).Content()
            }

            else -> {
                // Collected with lifecycle awareness, so updates pause while the owner is below
                // started. isVisible, which is set when the reasons load, animates the block in or
                // out.
                val state by
                    fragment.viewModel.state.collectAsStateWithLifecycle()
                AnimatedVisibility(visible = state.isVisible) {
                }
            }
        }
    }
}
