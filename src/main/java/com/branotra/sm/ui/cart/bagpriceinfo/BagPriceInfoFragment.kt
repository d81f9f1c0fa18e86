/*
 * Shows two switchable text panels about bag pricing, a "how" panel and a "why" panel, with their
 * texts read from `RemoteConfig.configMap`. `inflateBinding` checks that every required view
 * exists and builds one `TextContainerBinding` per panel, then wraps them in a `BagInfoBinding`.
 * `onViewCreated` fills both panels, marks the reason side as selected and attaches a
 * `BagPriceInfoClickListener` to each button. `setSelectionState` flips the selected state between
 * the two sides and shows one panel while hiding the other.
 */
package com.branotra.sm.ui.cart.bagpriceinfo

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.BagInfoBinding
import app.binding2.TextContainerBinding
import app.company.RemoteConfig
import errors.ErrorReporter
import app.ui.fragment.BagPriceInfoClickListener
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

class BagPriceInfoFragment : Hilt_BagPriceInfoFragment<BagInfoBinding>(LayoutIds.fragment_bag_info) {

    /**
     * These flags are set at construction, so they already hold before any lifecycle callback of
     * the base class runs.
     */
    init {
        isBottomNavigationVisible = false
        showToolbarActions = false
    }

    // Binds the layout's views; the first missing one is reported and no binding is returned.
    override fun inflateBinding(view: View): ViewBinding? {
        // This view is only checked for presence. The binding never keeps it, but a layout without
        // it still yields no binding.
        if (ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.cl_bag_info_bottom) == null) {
            return missingView(view, ViewIds.cl_bag_info_bottom)
        }
        val howButton = ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.cl_bag_price_how_button)
            ?: return missingView(view, ViewIds.cl_bag_price_how_button)
        val reasonButton = ViewBindings.findChildViewById<ConstraintLayout>(view, ViewIds.cl_bag_price_reason_button)
            ?: return missingView(view, ViewIds.cl_bag_price_reason_button)
        // The panel is looked up as a plain `View` and cast to `ConstraintLayout` further down. A
        // layout where `how_layout` is another type makes that cast throw rather than report.
        val howLayout = ViewBindings.findChildViewById<View>(view, ViewIds.how_layout)
            ?: return missingView(view, ViewIds.how_layout)

        // The shared `divider` id is searched inside `howLayout` and not from the root, so the how
        // and why panels each resolve their own divider.
        val howDivider = ViewBindings.findChildViewById<View>(howLayout, ViewIds.divider)
            ?: return missingView(howLayout, ViewIds.divider)
        val howBorder = ViewBindings.findChildViewById<View>(howLayout, ViewIds.how_border_view)
            ?: return missingView(howLayout, ViewIds.how_border_view)
        // The image, question and title views in the panel are required to exist, but only the
        // divider, border and text view are passed into the binding.
        if (ViewBindings.findChildViewById<ImageView>(howLayout, ViewIds.iv_how_top_image) == null) {
            return missingView(howLayout, ViewIds.iv_how_top_image)
        }
        val howText = ViewBindings.findChildViewById<TextView>(howLayout, ViewIds.tv_how_text)
            ?: return missingView(howLayout, ViewIds.tv_how_text)
        if (ViewBindings.findChildViewById<TextView>(howLayout, ViewIds.tv_how_text_question) == null) {
            return missingView(howLayout, ViewIds.tv_how_text_question)
        }
        if (ViewBindings.findChildViewById<TextView>(howLayout, ViewIds.tv_how_text_title) == null) {
            return missingView(howLayout, ViewIds.tv_how_text_title)
        }
        // The how panel's container binding gets 0 as its last argument and the why panel's gets
        // 1.
        val howBinding = TextContainerBinding(howLayout as ConstraintLayout, howDivider, howBorder, howText, 0)

        if (ViewBindings.findChildViewById<ImageView>(view, ViewIds.iv_bottom_info_image) == null) {
            return missingView(view, ViewIds.iv_bottom_info_image)
        }
        if (ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_bottom_info_text) == null) {
            return missingView(view, ViewIds.tv_bottom_info_text)
        }
        if (ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_bottom_info_title) == null) {
            return missingView(view, ViewIds.tv_bottom_info_title)
        }
        val howQuestion = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_how_question)
            ?: return missingView(view, ViewIds.tv_how_question)
        val howTitle = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_how_title)
            ?: return missingView(view, ViewIds.tv_how_title)
        val reasonQuestion = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_reason_question)
            ?: return missingView(view, ViewIds.tv_reason_question)
        val reasonTitle = ViewBindings.findChildViewById<TextView>(view, ViewIds.tv_reason_title)
            ?: return missingView(view, ViewIds.tv_reason_title)
        val whyLayout = ViewBindings.findChildViewById<View>(view, ViewIds.why_layout)
            ?: return missingView(view, ViewIds.why_layout)

        val whyDivider = ViewBindings.findChildViewById<View>(whyLayout, ViewIds.divider)
            ?: return missingView(whyLayout, ViewIds.divider)
        if (ViewBindings.findChildViewById<ImageView>(whyLayout, ViewIds.iv_reason_top_image) == null) {
            return missingView(whyLayout, ViewIds.iv_reason_top_image)
        }
        val whyBorder = ViewBindings.findChildViewById<View>(whyLayout, ViewIds.reason_border_view)
            ?: return missingView(whyLayout, ViewIds.reason_border_view)
        val whyText = ViewBindings.findChildViewById<TextView>(whyLayout, ViewIds.tv_reason_text)
            ?: return missingView(whyLayout, ViewIds.tv_reason_text)
        if (ViewBindings.findChildViewById<TextView>(whyLayout, ViewIds.tv_reason_text_question) == null) {
            return missingView(whyLayout, ViewIds.tv_reason_text_question)
        }
        if (ViewBindings.findChildViewById<TextView>(whyLayout, ViewIds.tv_reason_text_title) == null) {
            return missingView(whyLayout, ViewIds.tv_reason_text_title)
        }
        val whyBinding = TextContainerBinding(whyLayout as ConstraintLayout, whyDivider, whyBorder, whyText, 1)

        // The root view must be a `ConstraintLayout`, or this cast throws.
        return BagInfoBinding(
            view as ConstraintLayout,
            howButton,
            reasonButton,
            howBinding,
            howQuestion,
            howTitle,
            reasonQuestion,
            reasonTitle,
            whyBinding
        )
    }

    /**
     * The missing id is turned into its full resource name through the parent's resources for the
     * report. It returns `null` so each caller can bail out with a single `return
     * missingView(...)` expression.
     */
    private fun missingView(parent: View, id: Int): ViewBinding? {
        ErrorReporter.report("Missing required view with ID: " + parent.resources.getResourceName(id))
        return null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(StringResources.toolbar_bag_info_title)
        setupToolbar()
        // The initial state selects the reason side's button and texts, the same states
        // `setSelectionState(false)` sets. Panel visibility is left as the layout defines it.
        binding.clBagPriceReasonButton.isSelected = true
        binding.tvReasonTitle.isSelected = true
        binding.tvReasonQuestion.isSelected = true
        // A missing or null config entry gives an empty text. A non-null value that is not a
        // `String` makes the cast throw.
        binding.howLayout.textView.text = (RemoteConfig.configMap["bagCountInfo"] as String?).orEmpty()
        binding.whyLayout.textView.text = (RemoteConfig.configMap["bagInfo"] as String?).orEmpty()
        // `ScrollingMovementMethod` lets each text view scroll its own content when the text is
        // longer than the view.
        binding.howLayout.textView.movementMethod = ScrollingMovementMethod()
        binding.whyLayout.textView.movementMethod = ScrollingMovementMethod()

        // Each listener receives this fragment and an index: 0 for the how button and 1 for the
        // reason button.
        binding.clBagPriceHowButton.setOnClickListener(BagPriceInfoClickListener(this, 0))
        binding.clBagPriceReasonButton.setOnClickListener(BagPriceInfoClickListener(this, 1))
    }

    /**
     * Passing `true` selects the how button with its title and question, shows the how panel and
     * hides the why panel. Passing `false` does the reverse, because both `isGone = true` and
     * `isVisible = false` set the view to GONE.
     */
    fun setSelectionState(selected: Boolean) {
        binding.clBagPriceHowButton.isSelected = selected
        binding.tvHowTitle.isSelected = selected
        binding.tvHowQuestion.isSelected = selected

        binding.clBagPriceReasonButton.isSelected = !selected
        binding.tvReasonTitle.isSelected = !selected
        binding.tvReasonQuestion.isSelected = !selected

        binding.whyLayout.container.isGone = selected
        binding.howLayout.container.isVisible = selected
    }
}
