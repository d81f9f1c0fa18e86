/*
 * Suspend pass-through that fetches game sessions from GameService unchanged.
 */
package com.branotra.sm.data.repository

import com.branotra.sm.data.api.GameService

class GameRepository(private val gameService: GameService) {
    suspend fun getGameSessions() = gameService.getGameSessions()
}
