package com.fentavio.peltedor.util

import android.view.animation.Animation

/** An [Animation.AnimationListener] for callers that only act when the animation ends. */
abstract class AnimationEndAdapter : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}
}
