/*
 * Creates and fills the rows of the help-and-support list, and viewType, fixed at construction,
 * chooses the layout: 0 is the full row, 1 the small row, and any other value the generic support
 * row. createBinding inflates that layout and resolves its child views into the matching binding,
 * or reports the missing view and returns null. bindItem later casts the binding back to the same
 * class and fills it from a HelpAndSupportItem (types 0 and 1) or a SupportItem (other values).
 * Each row's container passes its item to callback when clicked, so both methods must see the same
 * viewType.
 */
package com.branotra.sm.ui.account.helpandsupport

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding2.HelpAndSupportItemBinding
import app.binding2.HelpAndSupportItemSmallBinding
import app.binding2.SupportItemBinding
import app.company.RemoteConfig
import app.helpsupport.HelpAndSupportItem
import app.helpsupport.SupportItemType
import app.resources.LayoutIds
import app.resources.ViewIds
import app.support2.SupportItem
import app.ui.binding2.BindingAdapter
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.util.ext.setVisible
import errors.ErrorReporter

/**
 * callback receives the bound item object itself, not a position.
 */
class HelpAndSupportItemDelegate(
    val callback: (Any?) -> Unit,
    private val viewType: Int,
) : BindingAdapter() {

    /**
     * A null item skips binding entirely, so a recycled view keeps the text, visibility and click
     * listener of the row it showed before.
     */
    override fun bindItem(position: Int, binding: ViewBinding, item: Any?) {
        when (viewType) {
            0 -> {
                val itemBinding = binding as HelpAndSupportItemBinding
                val data = item as HelpAndSupportItem?
                data?.let {
                    itemBinding.apply {
                        // Custom text takes precedence, and getString on the title resource is
                        // only called when titleCustomText is null.
                        val itemTitle = it.titleCustomText ?: root.context.getString(it.title)
                        title.text = itemTitle
                        icon.setImageResource(it.icon)

                        // Set the subtitle based on the type
                        when (it.type) {
                            // The call row shows the RemoteConfig phone number in bold with no
                            // arrow. Every other type shows its subtitle in the default typeface
                            // with the arrow. Both branches set all three properties so a recycled
                            // row never keeps the other style.
                            SupportItemType.CALL_CUSTOMER_SERVICE -> {
                                subtitle.text = RemoteConfig.getPhoneNumber()
                                subtitle.typeface = Typeface.DEFAULT_BOLD
                                arrow.visibility = View.GONE
                            }
                            else -> {
                                // Custom subtitle text wins over the subTitle resource, the same
                                // rule as the title.
                                subtitle.text = it.subTitleCustomText ?: root.context.getString(it.subTitle)
                                subtitle.typeface = Typeface.DEFAULT
                                arrow.visibility = View.VISIBLE
                            }
                        }

                        // Handle subtitleSecond - prefer custom text over resource
                        when {
                            it.secondSubTitleCustomText != null -> {
                                subtitleSecond.text = it.secondSubTitleCustomText
                                subtitleSecond.isVisible = true
                            }
                            it.secondSubTitle != null -> {
                                subtitleSecond.text = root.context.getString(it.secondSubTitle)
                                subtitleSecond.isVisible = true
                            }
                            else -> {
                                // With neither second subtitle set the view is hidden, so stale
                                // text left from recycling stays out of sight.
                                subtitleSecond.isVisible = false
                            }
                        }

                        // The badge is shown or hidden on every bind according to showNewBadge.
                        newBadge.setVisible(it.showNewBadge)

                        // The listener is replaced on each bind and captures this row's data, so a
                        // recycled view reports the item it currently shows.
                        container.setOnClickListener {
                            callback.invoke(data)
                        }
                    }
                }
            }

            1 -> {
                val itemBinding = binding as HelpAndSupportItemSmallBinding
                val data = item as HelpAndSupportItem?
                data?.let {
                    itemBinding.apply {
                        // Use custom text if available, otherwise use resource with capitalize
                        val itemTitle = it.titleCustomText ?: root.context.getString(it.title)
                            .lowercase().replaceFirstChar { char -> char.uppercaseChar() }

                        // Only the resource branch is reformatted, because the elvis operator
                        // binds looser than the calls: a resource "HELP CENTER" becomes "Help
                        // center", while custom text is shown as given.
                        title.text = itemTitle
                        // The small row has no second subtitle, badge or arrow handling, and only
                        // title, subtitle and icon are set.
                        subtitle.text = it.subTitleCustomText ?: root.context.getString(it.subTitle)
                        icon.setImageResource(it.icon)

                        container.setOnClickListener {
                            callback.invoke(data)
                        }
                    }
                }
            }

            else -> {
                val itemBinding = binding as SupportItemBinding
                // This type expects a SupportItem, and a non-null item of another class makes the
                // cast throw.
                val data = item as SupportItem?
                data?.let {
                    val supportPhoneNumber = it.supportPhoneNumber
                    itemBinding.apply {
                        // Title and subtitle always come from resources here, with no custom-text
                        // override.
                        title.text = root.context.getString(it.title)
                        subtitle.text = root.context.getString(it.subTitle)
                        // The icon drawable goes on the view's background, not its image source.
                        icon.background = ContextCompat.getDrawable(root.context, it.icon)

                        // The phone line uses the item's own number resource first. Failing that,
                        // it shows the RemoteConfig number when fromStatePack is true, with null
                        // counting as not true. Otherwise the line is hidden.
                        if (supportPhoneNumber != null) {
                            phone.isVisible = true
                            phone.text = root.context.getString(supportPhoneNumber)
                        } else if (it.fromStatePack == true)
                        {
                            phone.isVisible = true
                            phone.text = RemoteConfig.getPhoneNumber()
                        }
                        else {
                            phone.isVisible = false
                        }

                        // The click passes the SupportItem itself, so the callback receives a
                        // SupportItem for this type rather than a HelpAndSupportItem.
                        container.setOnClickListener {
                            callback.invoke(data)
                        }
                    }
                }
            }
        }
    }

    // Looks up each child view in turn; the id of the first missing one is reported.
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup): ViewBinding? {
        // Each branch builds exactly the binding class that the same branch of bindItem casts to.
        when (viewType) {
            0 -> {
                // Inflated without attaching to the parent, leaving attachment to the list.
                val view = inflater.inflate(LayoutIds.item_help_and_support, container, false)
                var id = ViewIds.constraintLayoutItemHelpAndSupportRoot
                val rootLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (rootLayout != null) {
                    id = ViewIds.imageViewHelpAndSupportArrow
                    val arrow = ViewBindings.findChildViewById<ImageView>(view, id)
                    if (arrow != null) {
                        id = ViewIds.imageViewHelpAndSupportIcon
                        val icon = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (icon != null) {
                            id = ViewIds.textViewHelpAndSupportNewBadge
                            val newBadge = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                            if (newBadge != null) {
                                id = ViewIds.textViewHelpAndSupportSubtitle
                                val subtitle = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                if (subtitle != null) {
                                    id = ViewIds.textViewHelpAndSupportSubtitleSecond
                                    val subtitleSecond = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                    if (subtitleSecond != null) {
                                        id = ViewIds.textViewHelpAndSupportTitle
                                        val title = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                        if (title != null) {
                                            // The inflated root is cast directly to
                                            // MaterialCardView, and a layout with another root
                                            // type throws here instead of being reported.
                                            return HelpAndSupportItemBinding(
                                                view as MaterialCardView, rootLayout, arrow, icon, newBadge,
                                                subtitle, subtitleSecond, title
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // getResourceName turns the failing numeric id into a readable resource name for
                // the report. Returning null means no binding exists for this row.
                ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
                return null
            }

            1 -> {
                val view = inflater.inflate(LayoutIds.item_help_and_support_small, container, false)
                var id = ViewIds.constraintLayoutItemSmallHelpAndSupportRoot
                val rootLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                if (rootLayout != null) {
                    id = ViewIds.imageViewSmallHelpAndSupportArrow
                    // The small arrow is required to exist but is not kept in the binding, so
                    // bindItem never touches it.
                    if (ViewBindings.findChildViewById<ImageView>(view, id) != null) {
                        id = ViewIds.imageViewSmallHelpAndSupportIcon
                        val icon = ViewBindings.findChildViewById<ImageView>(view, id)
                        if (icon != null) {
                            id = ViewIds.textViewSmallHelpAndSupportSubtitle
                            val subtitle = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                            if (subtitle != null) {
                                id = ViewIds.textViewSmallHelpAndSupportTitle
                                val title = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                if (title != null) {
                                    // This layout's root is cast to FrameLayout, unlike the card
                                    // roots of the other two types.
                                    return HelpAndSupportItemSmallBinding(
                                        view as FrameLayout, rootLayout, icon, subtitle, title
                                    )
                                }
                            }
                        }
                    }
                }
                // Same reporting path as the full row, with id holding whichever of the five
                // lookups failed.
                ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
                return null
            }

            else -> {
                val view = inflater.inflate(LayoutIds.item_support, container, false)
                var id = ViewIds.barrier
                // The barrier must be present, but like the small arrow it is only checked, not
                // stored.
                if (ViewBindings.findChildViewById<Barrier>(view, id) != null) {
                    id = ViewIds.rootLayout
                    val rootLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (rootLayout != null) {
                        id = ViewIds.subtitleTextView
                        val subtitle = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                        if (subtitle != null) {
                            id = ViewIds.supportImageView
                            val icon = ViewBindings.findChildViewById<ImageView>(view, id)
                            if (icon != null) {
                                id = ViewIds.supportPhoneNumber
                                val phone = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                if (phone != null) {
                                    id = ViewIds.supportTextLayout
                                    // supportTextLayout is likewise only checked for presence
                                    // before the title lookup.
                                    if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                        id = ViewIds.titleTextView
                                        val title = ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                        if (title != null) {
                                            return SupportItemBinding(
                                                view as MaterialCardView, rootLayout, subtitle, icon, phone, title
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // id holds whichever of the seven lookups failed, including the two views that are
                // never stored.
                ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(id))
                return null
            }
        }
    }
}
