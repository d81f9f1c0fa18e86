/*
 * Exposes one suspend GET that loads game sessions as a NetworkResult<GameSessionsModel>.
 */
package com.branotra.sm.data.api

import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.games.GameSessionsModel
import retrofit2.http.GET

interface GameService {
    @GET("/user-bff/games/sessions")
    suspend fun getGameSessions(): NetworkResult<GameSessionsModel>
}
