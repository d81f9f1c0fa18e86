/*
 * A vertical layout holding HTML-formatted text and a button that reveals the rest of a long text.
 * setText formats the string and, once laid out, shows the button only when the text runs past
 * DEFAULT_MAX_LINES. Tapping the button calls toggleExpanded.
 */
package com.branotra.sm.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.google.android.material.button.MaterialButton
import com.branotra.sm.R
import com.branotra.sm.databinding.TextViewShowMoreBinding

/**
 * An extended [LinearLayout] View that includes a [TextView] and a [MaterialButton]
 */
internal class ShowMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: TextViewShowMoreBinding

    init {
        LayoutInflater.from(context)
            .inflate(
                R.layout.text_view_show_more,
                this,
                false
            ).run {
                addView(this)
                binding = TextViewShowMoreBinding.bind(this)
            }
        orientation = VERTICAL
        binding.showMoreButton.setOnClickListener {
            toggleExpanded()
        }
    }

    fun toggleExpanded() {
        with(binding.showMoreTextView) {
            // Int.MAX_VALUE marks the expanded state. Expanding hides the button, so collapsing
            // back needs a direct call to toggleExpanded.
            if (maxLines == Int.MAX_VALUE) {
                maxLines = DEFAULT_MAX_LINES
                binding.showMoreButton.text = context.getString(R.string.show_more)
            } else {
                binding.showMoreButton.visibility = View.GONE
                maxLines = Int.MAX_VALUE
            }
        }
    }

    fun setText(text: String) {
        with(binding.showMoreTextView) {
            val formatted = HtmlCompat
                .fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
            setText(formatted)
            // Deferred until after layout, since lineCount is only meaningful once the text has
            // been laid out. maxLines is not reset here.
            post {
                val available = lineCount > DEFAULT_MAX_LINES
                binding.showMoreButton.visibility =
                    if (available) View.VISIBLE else View.GONE
            }
        }
    }

    private companion object {
        private const val DEFAULT_MAX_LINES = 27
    }
}
