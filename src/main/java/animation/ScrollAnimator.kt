/*
 * Holds one set of general-purpose fields that each constructor fills with different kinds of
 * values, and later methods cast those fields back to the kind they expect. The animation methods
 * treat animator as a ValueAnimator and scroller as an OverScroller. Each animation call cancels
 * any running one before it starts a 400 ms decelerating animation that reports to a y8 listener.
 * The type methods instead need animator to hold the gb_2 context from the five-argument
 * constructor. They decide nullability from a type's bounds, and flattenTypes walks a type tree in
 * pre-order.
 */
package animation

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.OverScroller
import cu.o0_2
import fu.u
import kotlin.jvm.internal.i0_2
import qu.s
import app.binding2.gb_2
import st.i
import uu.c0
import uv.b0
import uv.q
import uv.v
import uv.x
import app.json.n
import xu.g_2
import xu.h_2
import xv.m

class ScrollAnimator {
    @JvmField
    var source: Any? = null

    @JvmField
    var animating = false

    /**
     * This is the running ValueAnimator in the animation methods, the error from the second
     * constructor, or the gb_2 context from the third, which flattenTypes requires.
     */
    @JvmField
    var animator: Any? = null

    /**
     * This holds the name or the config given to a constructor, but cancelAnimation casts it to
     * OverScroller, so animation calls need an OverScroller stored here first.
     */
    @JvmField
    var scroller: Any? = null

    @JvmField
    var enabled = false

    /**
     * Byte-backed state: enabled is true, and there is no animator or error.
     */
    constructor(bytes: ByteArray?, name: String?) {
        source = bytes
        scroller = name
        animator = null
        animating = false
        enabled = true
    }

    /**
     * Failure state: the error is kept in animator and enabled is false.
     */
    constructor(error: Exception?, animating: Boolean, name: String?) {
        source = null
        scroller = name
        animator = error
        this.animating = animating
        enabled = false
    }

    constructor(owner: du.a_2?, animating: Boolean, context: gb_2, config: qu.a_2?, enabled: Boolean) {
        source = owner
        this.animating = animating
        animator = context
        scroller = config
        this.enabled = enabled
    }

    constructor()

    companion object {
        // Adds the item, then recursively every child the function yields for it.
        @JvmStatic
        fun flatten(item: Any?, out: ArrayList<Any?>, children: v) {
            out.add(item)
            // A null result marks a leaf. If the root has children [a, b] and a has [c], out
            // becomes root, a, c, b.
            val nested = children.invoke(item) as Iterable<*>?
            if (nested != null) {
                for (child in nested) {
                    flatten(child, out, children)
                }
            }
        }

        @JvmStatic
        fun nullabilityOf(type: xv.g_2): g_2? {
            val flexible: q? = vv.g_2.g(type)
            val boundForNullable: b0 = flexible?.let { vv.g_2.Q(it) } ?: vv.g_2.h(type)
            if (vv.g_2.I(boundForNullable)) {
                return g_2.NULLABLE
            }
            val flexibleAgain: q? = vv.g_2.g(type)
            val boundForNotNull: b0 = flexibleAgain?.let { vv.g_2.b0(it) } ?: vv.g_2.h(type)
            if (!vv.g_2.I(boundForNotNull)) {
                return g_2.NOT_NULL
            }
            return null
        }
    }

    // Derives a nullability qualifier from the upper bounds of a type parameter.
    fun upperBoundsNullability(typeParameter: m): h_2? {
        if (typeParameter is c0) {
            // Any other c0 is reported through i.v with its class name and yields null.
            if (typeParameter !is o0_2) {
                val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(typeParameter)
                    .append(", ")
                val type = typeParameter.javaClass
                i.v(n.b(i0_2.a, type, builder))
                return null
            }
            val upperBounds: List<*> = typeParameter.upperBounds
            if (!upperBounds.isEmpty()) {
                for (bound in upperBounds) {
                    // The method returns at the first bound for which E fails; if E holds for
                    // every bound, or there are none, the result is null.
                    if (!vv.g_2.E(bound as xv.g_2)) {
                        // These are the bounds that carry their own nullability qualifier.
                        val qualified = ArrayList<Any?>()
                        for (candidate in upperBounds) {
                            if (nullabilityOf(candidate as xv.g_2) != null) {
                                qualified.add(candidate)
                            }
                        }
                        val enhancedBounds = xs.a_2.c(xs.i.NONE, u(upperBounds, this))
                        val flexibility = g_2.FORCE_FLEXIBILITY
                        val checked: List<*>
                        if (!qualified.isEmpty()) {
                            if (!qualified.iterator().hasNext()) {
                                return h_2(flexibility, false)
                            }
                            // When any bound is qualified, the original bounds are the ones
                            // checked.
                            checked = upperBounds
                        } else {
                            // With no qualified bounds, the enhanced bounds are used, and an empty
                            // enhanced list gives null.
                            if ((enhancedBounds.value as List<*>).isEmpty()) {
                                return null
                            }
                            val value = enhancedBounds.value as List<*>
                            if (!value.iterator().hasNext()) {
                                return h_2(flexibility, true)
                            }
                            checked = enhancedBounds.value as List<*>
                        }
                        // NULLABLE only when K holds for every checked bound; the second h_2
                        // argument is true exactly when the enhanced bounds were used.
                        val qualifier = if (checked.all { vv.g_2.K(it as xv.g_2) }) g_2.NULLABLE else g_2.NOT_NULL
                        return h_2(qualifier, checked !== upperBounds)
                    }
                }
            }
        }
        return null
    }

    /**
     * Animates from `from` to `to`, and y8.a_2 in mode 0 receives both the value updates and the
     * lifecycle events.
     */
    fun animateForward(from: Float, to: Float) {
        cancelAnimation()
        animator = ValueAnimator.ofFloat(from, to)
        val listener = y8.a_2(this, 0)
        (animator as ValueAnimator).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener(listener)
            addListener(listener)
            duration = 400
            start()
        }
    }

    /**
     * Same as animateForward except that the listener gets mode 1.
     */
    fun animateBackward(from: Float, to: Float) {
        cancelAnimation()
        animator = ValueAnimator.ofFloat(from, to)
        val listener = y8.a_2(this, 1)
        (animator as ValueAnimator).apply {
            interpolator = DecelerateInterpolator()
            addUpdateListener(listener)
            addListener(listener)
            duration = 400
            start()
        }
    }

    fun animateRange(pivotX: Float, pivotY: Float, from: Float, to: Float) {
        cancelAnimation()
        val valueAnimator = ValueAnimator.ofFloat(from, to)
        animator = valueAnimator
        valueAnimator.interpolator = DecelerateInterpolator()
        // The pivot coordinates are captured by the listener, not by the animator.
        val listener = y8.b_2(this, pivotX, pivotY)
        (animator as ValueAnimator).apply {
            addUpdateListener(listener)
            addListener(listener)
            duration = 400
            start()
        }
    }

    /**
     * Stops any current animation and forces the scroller to finish at once. With no animator set,
     * only the flag and the scroller are reset.
     */
    fun cancelAnimation() {
        (animator as ValueAnimator?)?.cancel()
        animator = null
        animating = false
        (scroller as OverScroller).forceFinished(true)
    }

    /**
     * Resolves the type's annotations with the context's resolver, wraps the type as a root node,
     * and returns that root followed by every descendant that v(this, 2) yields, in pre-order.
     */
    fun flattenTypes(type: xv.g_2): ArrayList<Any?> {
        val context = animator as gb_2
        val value = (context.d_2 as xs.h_2).value as s
        val resolver = (context.b as tu.a_2).q
        val annotations = qu.b_2.b(resolver, value, (type as x).annotations)
        val root = xu.a_2(type, annotations, null)
        val children = v(this, 2)
        val list = ArrayList<Any?>(1)
        flatten(root, list, children)
        return list
    }
}
