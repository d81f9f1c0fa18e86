/*
 * Wraps one captured target and a selector in a Function1 so that several single-argument lambdas
 * can share a class. invoke casts the target and its argument to the types the chosen kind
 * expects, then returns whatever the matching static helper returns.
 */
package androidx.compose.foundation

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.node.TraversableNode

import kotlin.jvm.internal.d0

/**
 * Shared function object; [kind] selects which call on [target] [invoke] performs.
 */
class w(val target: Any?, val kind: Int) : Function1<Any?, Any?> {
    /**
     * Kinds 0 through 5 each pick one helper; any other value, negatives included, falls to the
     * ScrollState case, whose argument must be a Float, and a mismatched type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> return `ClickableNode$createPointerInputNodeIfNeeded$1`.a(target as ClickableNode, p1 as Offset)
            1 -> return MarqueeModifierNode.b(target as ContentDrawScope, p1 as DrawScope)
            2 -> return MarqueeModifierNode.a(target as Placeable, p1 as Placeable.PlacementScope)
            3 -> return BasicTooltipKt.a(target as BasicTooltipState, p1 as DisposableEffectScope)
            4 -> return BorderModifierNode.b(target as BorderModifierNode, p1 as CacheDrawScope)
            5 -> return ClickableKt.a(target as d0, p1 as TraversableNode)
            else -> return ScrollState.e(target as ScrollState, p1 as Float)
        }
    }
}
