/*
 * When the presenter view's tutorial view has a parent, cancels its animator and removes that
 * animator's listeners, then fades the view to transparent over 200 ms with a
 * PresenterDetachOnEndListener.
 */
package com.fentavio.peltedor.verticalfeed

internal class PresenterTutorialFadeOut(
    private val view: PeltedorVerticalFeedPresenterView
) : () -> Unit {

    override fun invoke() {
        if (view.reelsTutorialView.parent != null) {
            view.reelsTutorialView.animator.cancel()
            view.reelsTutorialView.animator.removeAllListeners()

            view.reelsTutorialView.animate().alpha(0f).setDuration(200)
                .setListener(
                    PresenterDetachOnEndListener(view)
                )
        }
    }
}
