/*
 * When the dialog's tutorial view has a parent, cancels its animator and removes that animator's
 * listeners, then fades the view to transparent over 200 ms with a DetachOnEndListener.
 */
package com.fentavio.peltedor.verticalfeed

internal class DialogTutorialFadeOut(
    private val dialog: VerticalFeedDialog
) : () -> Unit {
    override fun invoke() {
        if (dialog.getReelsList().parent != null) {
            dialog.getReelsList().animator.cancel()
            dialog.getReelsList().animator.removeAllListeners()

            dialog.getReelsList().animate().alpha(0f).setDuration(200)
                .setListener(
                    DetachOnEndListener(dialog)
                )
        }
    }
}
