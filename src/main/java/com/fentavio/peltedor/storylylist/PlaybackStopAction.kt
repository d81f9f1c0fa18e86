/*
 * Serves as the timer's finish callback, stopping and resetting the given controller.
 */
package com.fentavio.peltedor.storylylist

internal class PlaybackStopAction(private val controller: PlaybackController) : () -> Unit {
    override fun invoke() {
        PlaybackController.stopAndReset(controller)
    }
}
