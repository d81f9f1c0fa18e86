/*
 * Passes each system-bar event from stateEmitter to handleUiEvent; collectLatest cancels an
 * unfinished handler when a newer event arrives.
 */
package com.branotra.sm.ui.home.activity

import kotlinx.coroutines.flow.collectLatest

internal suspend fun HomeActivity.collectSystemBars() =
    stateEmitter.eventFlow
        .collectLatest { uiEvent ->
            handleUiEvent(uiEvent)
        }
