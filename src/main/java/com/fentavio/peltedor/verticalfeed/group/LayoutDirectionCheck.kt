/*
 * Reports whether the given view is laid out left-to-right, as a no-argument callback that returns
 * a Boolean.
 */
package com.fentavio.peltedor.verticalfeed.group

import android.view.View
import com.fentavio.peltedor.util.LayoutDirectionUtils

internal class LayoutDirectionCheck(
    private val view: View
) : Function0<Boolean> {
    override fun invoke(): Boolean {
        return LayoutDirectionUtils.isLtr(view)
    }
}
