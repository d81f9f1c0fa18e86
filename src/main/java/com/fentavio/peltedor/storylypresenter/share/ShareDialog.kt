package com.fentavio.peltedor.storylypresenter.share

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.fentavio.peltedor.PeltedorLayoutDirection
import com.fentavio.peltedor.R
import com.fentavio.peltedor.ShareType
import com.fentavio.peltedor.config.PeltedorShareConfig
import com.fentavio.peltedor.databinding.ShareBottomSheetBinding
import com.fentavio.peltedor.localization.LocalizationManager2
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Share sheet of a story: copy link / share link via (only for share type Link with a url) and
 * share screenshot via. The chosen way goes to [onShareSelected], then the sheet closes.
 */
internal class ShareDialog(
    private val shareType: ShareType?,
    private val shareUrl: String?,
    context: Context,
    private val shareStyling: PeltedorShareConfig,
    private val layoutDirection: PeltedorLayoutDirection?,
    private val localization: LocalizationManager2,
) : BottomSheetDialog(context) {

    var onShareSelected: ((StoryShareType) -> Unit)? = null

    /** False keeps the sheet open on outside taps and back (only a choice closes it). */
    var isDismissible: Boolean = true
        set(value) {
            field = value
            setCancelable(value)
            setCanceledOnTouchOutside(value)
        }

    private val binding = ShareBottomSheetBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        layoutDirection?.let { binding.root.layoutDirection = it.layoutDirection }
        val linkShareable = shareType == ShareType.Link && !shareUrl.isNullOrEmpty()
        binding.copyLinkLayout.visibility = if (linkShareable) View.VISIBLE else View.GONE
        binding.shareLinkViaLayout.visibility = if (linkShareable) View.VISIBLE else View.GONE
        binding.recyclerView.visibility = View.GONE
        binding.copyLinkLayout.setOnClickListener { select(StoryShareType.CopyLink) }
        binding.shareLinkViaLayout.setOnClickListener { select(StoryShareType.ShareLinkVia) }
        binding.shareScreenshotViaLayout.setOnClickListener { select(StoryShareType.ShareScreenshotVia) }
    }

    private fun select(type: StoryShareType) {
        dismiss()
        onShareSelected?.invoke(type)
    }
}
