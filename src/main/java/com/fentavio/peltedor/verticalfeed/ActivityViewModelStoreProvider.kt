package com.fentavio.peltedor.verticalfeed

import android.content.ContextWrapper
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner

/**
 * Gives the visibility checker the view model store owner of the screen [view] sits in: the one set
 * on the view tree, else the activity (or other owner) its context wraps; null when there is none.
 */
internal class ActivityViewModelStoreProvider(
    private val view: View,
) : () -> ViewModelStoreOwner? {
    override fun invoke(): ViewModelStoreOwner? {
        view.findViewTreeViewModelStoreOwner()?.let { return it }
        var context = view.context
        while (context is ContextWrapper) {
            if (context is ViewModelStoreOwner) return context
            context = context.baseContext
        }
        return null
    }
}
