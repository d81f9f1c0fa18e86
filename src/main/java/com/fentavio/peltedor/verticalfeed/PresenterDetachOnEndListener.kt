package com.fentavio.peltedor.verticalfeed

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.ViewGroup

/**
 * The presenter view's form of [DetachOnEndListener]: when the tutorial's fade-out ends, the
 * tutorial view of [view] is removed from whatever parent it has then (nothing when it has none).
 */
internal class PresenterDetachOnEndListener(
    private val view: PeltedorVerticalFeedPresenterView,
) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        (view.reelsTutorialView.parent as? ViewGroup)?.removeView(view.reelsTutorialView)
    }
}
