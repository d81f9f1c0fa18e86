package com.fentavio.peltedor.storylypresenter.sponsored

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import android.widget.TextView
import com.fentavio.peltedor.config.STRConfig
import com.fentavio.peltedor.data.StoryGroupSponsoredData
import com.fentavio.peltedor.util.ScreenUtils
import com.fentavio.peltedor.util.ui.BackgroundDrawables

/**
 * Tells why a sponsored group is shown: its tag as the title and its description below, in the
 * story title typeface. A tap outside or on the dialog closes it.
 */
internal class SponsoredDialog(
    context: Context,
    private val config: STRConfig,
    private val sponsoredData: StoryGroupSponsoredData,
) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val padding = ScreenUtils.dpToPixelsRounded(16)
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(padding, padding, padding, padding)
            background = BackgroundDrawables.createBackground(
                this, Color.WHITE, ScreenUtils.dpToPixels(12), Color.WHITE, 0
            )
            setOnClickListener { dismiss() }
        }
        sponsoredData.tag?.takeIf { it.isNotBlank() }?.let { tag ->
            content.addView(TextView(context).apply {
                text = tag
                setTextColor(Color.BLACK)
                textSize = 16f
                typeface = Typeface.create(config.story.titleTypeface, Typeface.BOLD)
            })
        }
        sponsoredData.description?.takeIf { it.isNotBlank() }?.let { description ->
            content.addView(TextView(context).apply {
                text = description
                setTextColor(Color.DKGRAY)
                textSize = 14f
                typeface = config.story.titleTypeface
                setPadding(0, ScreenUtils.dpToPixelsRounded(8), 0, 0)
            })
        }
        setContentView(
            content,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        )
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(true)
    }
}
