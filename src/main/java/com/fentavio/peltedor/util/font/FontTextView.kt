/*
 * A text view that passes a font spec to a lazily created FontManager and, when the manager's
 * callback delivers a typeface, applies it on the main dispatcher before calling onLoaded.
 */
package com.fentavio.peltedor.util.font

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class FontTextView constructor(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {
    private val fontManager: FontManager by lazy { FontManager(context) }

    fun loadFont(fontSpec: FontSpec, onLoaded: () -> Unit) {
        fontManager.load(fontSpec) { typeface ->
            // Apply the loaded typeface on the main thread
            CoroutineScope(Dispatchers.Main).launch {
                setTypeface(typeface)
                // onLoaded runs only after setTypeface, so the caller sees the new font already
                // applied.
                onLoaded()
            }
        }
    }
}
