/*
 * Runs one of two captured bodies when called with one argument. Code 0 passes the four captured
 * values plus the argument, cast as an animation scope, to the Animatable run-animation body. Any
 * other code passes them, with the argument cast as a Long, to the infinite-transition run body.
 */
package androidx.compose.animation.core

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.d0
import kotlin.jvm.internal.e0
import kotlinx.coroutines.b0

/** Merged lambda bodies; [a] selects which body runs with the captured values. */
class a_2(
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
    @JvmField val e: Any?,
    @JvmField val a: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (a) {
            0 -> return `Animatable$runAnimation$2`.e(
                b as Animatable<*, *>,
                c as AnimationState<*, *>,
                d as (Any?) -> Unit,
                e as d0,
                o as AnimationScope<*, *>
            )
            else -> return `InfiniteTransition$run$1$1`.e(
                b as MutableState<*>,
                c as InfiniteTransition,
                d as e0,
                e as b0,
                o as Long
            )
        }
    }
}
