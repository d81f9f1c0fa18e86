package com.branotra.sm.ui.gartaro.search

import android.os.Build
import android.view.WindowInsets
import android.view.WindowInsetsAnimation
import androidx.annotation.RequiresApi

/**
 * Keeps the recipe search screen above the keyboard while the window draws edge to edge (API 30+):
 * on every insets change the screen's root gets the IME (or navigation bar) height as bottom padding.
 */
@RequiresApi(Build.VERSION_CODES.R)
class SearchInsetsAnimationCallback(
    private val fragment: GartaRoSearchRecipeFragment
) : WindowInsetsAnimation.Callback(DISPATCH_MODE_STOP) {

    override fun onProgress(
        insets: WindowInsets,
        runningAnimations: MutableList<WindowInsetsAnimation>
    ): WindowInsets {
        val bottom = maxOf(
            insets.getInsets(WindowInsets.Type.ime()).bottom,
            insets.getInsets(WindowInsets.Type.navigationBars()).bottom
        )
        val root = fragment.binding.root
        root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, bottom)
        return insets
    }
}
