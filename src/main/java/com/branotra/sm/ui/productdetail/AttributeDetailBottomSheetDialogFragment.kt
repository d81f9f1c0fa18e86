/*
 * Shows a bottom sheet that describes one product tag. onCreate reads a serialized TagInfo from
 * the fragment arguments. inflateBinding then resolves the four child views by id. onViewCreated
 * fills in the title, description, legal warning and icon from that TagInfo, and hides the warning
 * and icon when they are absent. Arguments carrying "ARG_TAG_INFO" must be supplied before the
 * view is created.
 */
package com.branotra.sm.ui.productdetail

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.data.model.response.product.TagInfo
import com.branotra.sm.util.ext.loadImage
import eg.BottomSheetDialogAttributeDetailBinding
import errors.ErrorReporter
import app.ui.misc.TitleConfig
import app.resources.LayoutIds
import app.resources.ViewIds
import java.util.Locale

class AttributeDetailBottomSheetDialogFragment :
    Hilt_AttributeDetailBottomSheetDialogFragment<BottomSheetDialogAttributeDetailBinding>(
        LayoutIds.bottom_sheet_dialog_attribute_detail,
    ) {

    /**
     * Set only in onCreate from the arguments. If there are no arguments, it stays unset and
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var tagInfo: TagInfo

    /**
     * Looks up each view in turn and builds the binding only when all four exist. At the first
     * missing view, it reports that view's resource name and returns null.
     */
    override fun inflateBinding(view: View): ViewBinding? {
        // Tracks the id being looked up so a missing view can be reported by name
        var id = ViewIds.iv_icon
        val ivIcon = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
        if (ivIcon != null) {
            id = ViewIds.tv_alert
            val tvAlert = ViewBindings.findChildViewById<MaterialTextView>(view, id)
            if (tvAlert != null) {
                id = ViewIds.tv_description
                val tvDescription = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                if (tvDescription != null) {
                    id = ViewIds.tv_title
                    val tvTitle = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                    if (tvTitle != null) {
                        // The root view is cast to ConstraintLayout, so a layout with any other
                        // root type throws ClassCastException here.
                        return BottomSheetDialogAttributeDetailBinding(
                            view as ConstraintLayout,
                            ivIcon,
                            tvAlert,
                            tvDescription,
                            tvTitle,
                        )
                    }
                }
            }
        }
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun getHeaderStyle(): TitleConfig? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tagInfo = it.getSerializable("ARG_TAG_INFO") as TagInfo
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Uppercases with Turkish rules, so "i" becomes "İ". A null label yields an empty title.
        binding.tvTitle.text = tagInfo.label?.uppercase(Locale("tr")) ?: ""
        binding.tvDescription.text = tagInfo.description

        binding.tvAlert.apply {
            text = tagInfo.legalWarning
            // The warning is hidden when it is null and when it is empty.
            visibility =
                if (tagInfo.legalWarning?.isNotEmpty() == true) View.VISIBLE else View.GONE
        }

        binding.ivIcon.apply {
            val url = tagInfo.iconUrl
            // The image loads and shows only for a non-empty URL.
            if (!url.isNullOrEmpty()) {
                loadImage(url)
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }
}
