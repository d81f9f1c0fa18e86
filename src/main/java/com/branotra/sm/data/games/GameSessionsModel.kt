/*
 * Data holder with one nullable string, userToken; no default, so callers must pass it.
 */
package com.branotra.sm.data.games

data class GameSessionsModel(
    val userToken: String?
)
