/*
 * Forwards each ValueAnimator frame update, along with the stored target and presenter, to one of
 * two handlers chosen by mode.
 */
package app.peltedor.animation

import android.animation.ValueAnimator
import com.fentavio.peltedor.storylypresenter.c
import com.fentavio.peltedor.storylypresenter.e
import com.fentavio.peltedor.storylypresenter.f
import kotlin.jvm.internal.f0_2

class StoryPresenterAnimationListener(
    val target: f0_2,
    val storyPresenter: c,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Only 0 picks e.a; any other mode, including negative values, goes to f.a.
        when (mode) {
            0 -> e.a(target, storyPresenter, animation)
            else -> f.a(target, storyPresenter, animation)
        }
    }
}
