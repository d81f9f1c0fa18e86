/*
 * Turns a list of restaurant badges into three kinds of cards in a RecyclerView, each with its own
 * layout, colours and click behaviour. getItemViewType maps each item's badge type to one of the
 * BadgeStyle view types. onCreateViewHolder inflates the layout for that type, looks up its child
 * views one by one and wraps them in an ItemBinding inside a typed holder. onBindViewHolder runs
 * the same mapping again, casts the holder to the class that onCreateViewHolder built for that
 * type, and fills in text, colours, icons, padding and a click listener that reports back to the
 * RestaurantDetailCallback.
 */
package restaurant.detail.badge

import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import checks.Checks
import errors.ErrorReporter
import app.location.bridge.ItemBinding
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StyleIds
import app.resources.ViewIds
import com.google.android.material.card.MaterialCardView
import com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailCallback
import com.branotra.sm.data.model.response.food.BadgeType
import com.branotra.sm.data.model.response.food.RestaurantBadges
import com.branotra.sm.util.ext.fromHtml
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.setTextSizeRes

/**
 * An adapter for displaying Restaurant badges in a RecyclerView.
 *
 * This adapter determines the view type for each badge based on its `BadgeType` and
 * inflates the corresponding ViewHolder to present the badge. It handles three main
 * styles of badges: special, image, and text, each with its own specific layout.
 *
 * This adapter takes [RestaurantBadges] class as list item.
 *
 * @param clickListener The callback that handles badge clicks.
 */
class RestaurantBadgeAdapter(val clickListener: RestaurantDetailCallback) :
    ListAdapter<RestaurantBadges, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    /**
     * The result must match a branch in onCreateViewHolder, which handles only the SPECIAL, TEXT
     * and IMAGE values. A badge type outside the three lists below, or a null type, falls through
     * to OTHER.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item.badgeType) {
            // Both special types share one layout, and onBindViewHolder picks their colour per
            // type.
            BadgeType.ADDICTIVE,
            BadgeType.SUPER_RESTAURANT -> BadgeStyle.SPECIAL.getBadgeType()

            // These four badge types show an amount text, such as a price or percent, next to the
            // title.
            BadgeType.FREE_ITEM,
            BadgeType.DISCOUNT,
            BadgeType.COUPON_DISCOUNT,
            BadgeType.XSELL_DISCOUNT -> BadgeStyle.TEXT.getBadgeType()

            // These three share the layout with a separate text container. Clicks are dispatched
            // per type, and only FREE_DELIVERY gets its own fixed styling.
            BadgeType.FREE_DELIVERY,
            BadgeType.PRIORITY,
            BadgeType.XSELL -> BadgeStyle.IMAGE.getBadgeType()

            else -> BadgeStyle.OTHER.getBadgeType()
        }
    }

    /**
     * The view type is computed again from the item at this position, not read from the holder, so
     * each cast below holds only while onCreateViewHolder keeps building SPECIAL as
     * OtherBadgeViewHolder, TEXT as PaddedBadgeViewHolder and IMAGE as BadgeViewHolder. Holders
     * are recycled, so every value set for one badge stays on the views until a later bind
     * overwrites it.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        when {
            viewType == BadgeStyle.SPECIAL.getBadgeType() -> {
                (holder as OtherBadgeViewHolder).apply {
                    // The badge is read inside the holder scope, so the click lambda below
                    // captures this item and not a later one.
                    val badge = getItem(position)
                    with(binding) {
                        // The binding fields are cast to their concrete view types, because the
                        // calls below need MaterialCardView, LinearLayout, TextView and ImageView
                        // members.
                        val rootLayout = root as LinearLayout
                        val cardViewRestaurantDetailDetailedSpecialBadge = cardView as MaterialCardView
                        val linearLayoutRestaurantDetailDetailedBadge = badgeLayout as LinearLayout
                        val textViewRestaurantDetailDetailedBadgeSpecialTitle = label as TextView
                        val imageViewRestaurantDetailDetailedBadgeSpecialIcon = iconView as ImageView
                        // The listener is replaced on every bind, so a recycled holder reports the
                        // badge it currently shows.
                        rootLayout.setOnClickListener {
                            clickListener.badgeClick(badge, ClickBadgeMode.SPECIAL)
                        }
                        // One colour resource per type drives the background, the card stroke and
                        // the title colour together.
                        when (badge.badgeType) {
                            BadgeType.ADDICTIVE -> {
                                // The colour is resolved once through the root's context and
                                // reused for all three views.
                                val color = ContextCompat.getColor(
                                    rootLayout.context, ColorResources.addictive_restaurant_badge_background
                                )
                                imageViewRestaurantDetailDetailedBadgeSpecialIcon.loadImage(
                                    url = badge.iconUrl
                                )
                                linearLayoutRestaurantDetailDetailedBadge.setBackgroundColor(
                                    color
                                )
                                cardViewRestaurantDetailDetailedSpecialBadge.setStrokeColor(
                                    ColorStateList.valueOf(color)
                                )
                                textViewRestaurantDetailDetailedBadgeSpecialTitle.text =
                                    badge.title
                                textViewRestaurantDetailDetailedBadgeSpecialTitle.setTextColor(
                                    color
                                )

                                // Only ADDICTIVE sets the smallest font size. SUPER_RESTAURANT
                                // leaves the title size unchanged.
                                textViewRestaurantDetailDetailedBadgeSpecialTitle.setTextSizeRes(
                                    DimensionResources.font_smallest
                                )
                            }

                            // Same steps as ADDICTIVE, using the super restaurant colour and
                            // without the text size change.
                            BadgeType.SUPER_RESTAURANT -> {
                                val color = ContextCompat.getColor(
                                    rootLayout.context, ColorResources.super_restaurant_badge_background
                                )
                                imageViewRestaurantDetailDetailedBadgeSpecialIcon.loadImage(
                                    url = badge.iconUrl
                                )
                                linearLayoutRestaurantDetailDetailedBadge.setBackgroundColor(
                                    color
                                )
                                cardViewRestaurantDetailDetailedSpecialBadge.setStrokeColor(
                                    ColorStateList.valueOf(color)
                                )
                                textViewRestaurantDetailDetailedBadgeSpecialTitle.text =
                                    badge.title
                                textViewRestaurantDetailDetailedBadgeSpecialTitle.setTextColor(
                                    color
                                )
                            }

                            else -> {}
                        }
                    }
                }
            }

            // Text badges show an amount in which the "TL" or "%" sign is drawn smaller, with
            // padding chosen from the amount's content.
            viewType == BadgeStyle.TEXT.getBadgeType() -> {
                (holder as PaddedBadgeViewHolder).apply {
                    val badge = getItem(position)
                    // The spannable copy is built before any spans are added. It is the object
                    // that reaches the amount view at the end of this block.
                    val amountText = badge.amount
                    val spannableString = SpannableString(amountText)
                    with(binding) {
                        val rootLayout = root as LinearLayout
                        val imageViewRestaurantDetailDetailedBadgeIcon = iconView as ImageView
                        val cardViewRestaurantDetailDetailedBadge = cardView as MaterialCardView
                        val linearLayoutRestaurantDetailDetailedBadge = badgeLayout as LinearLayout
                        val imageViewRestaurantDetailDetailedBadgeChevronRight = chevronView as ImageView
                        val textViewRestaurantDetailDetailedBadgeAmount = amountView as TextView
                        val textViewRestaurantDetailDetailedBadgeTitle = label as TextView
                        val textViewRestaurantDetailDetailedBadgeDescription = descriptionView as TextView
                        // Every text badge reports the TEXT click mode, whatever its badge type.
                        rootLayout.setOnClickListener {
                            clickListener.badgeClick(badge, ClickBadgeMode.TEXT)
                        }
                        // The chevron is set in both branches, so a recycled view never keeps a
                        // state left by another badge type. Only DISCOUNT and COUPON_DISCOUNT hide
                        // it, so XSELL_DISCOUNT and FREE_ITEM show it.
                        when (badge.badgeType) {
                            BadgeType.DISCOUNT, BadgeType.COUPON_DISCOUNT -> {
                                imageViewRestaurantDetailDetailedBadgeChevronRight.visibility =
                                    View.GONE
                            }

                            else -> {
                                imageViewRestaurantDetailDetailedBadgeChevronRight.visibility =
                                    View.VISIBLE
                            }
                        }
                        // Colours and icon depend on the badge type. The three discount types
                        // share the success palette and a fixed drawable. FREE_ITEM uses other
                        // colours and a remote icon.
                        when (badge.badgeType) {
                            BadgeType.DISCOUNT, BadgeType.COUPON_DISCOUNT, BadgeType.XSELL_DISCOUNT -> {
                                // This padding is always replaced later by one of the amount-based
                                // applyPadding calls, because each branch of the when below calls
                                // it.
                                applyPadding(
                                    binding,
                                    DimensionResources.spacing_small,
                                    DimensionResources.spacing_slightly_small,
                                )

                                linearLayoutRestaurantDetailDetailedBadge.setBackgroundColor(
                                    ContextCompat.getColor(
                                        rootLayout.context,
                                        ColorResources.system_color_success_50
                                    )
                                )
                                cardViewRestaurantDetailDetailedBadge.strokeColor =
                                    ContextCompat.getColor(
                                        rootLayout.context,
                                        ColorResources.system_color_success_200_v2
                                    )

                                textViewRestaurantDetailDetailedBadgeAmount.setTextColor(
                                    ContextCompat.getColor(
                                        rootLayout.context,
                                        ColorResources.success_700
                                    )
                                )
                                imageViewRestaurantDetailDetailedBadgeIcon.setImageResource(
                                    DrawableIds.ic_restaurant_discount_badge
                                )
                            }

                            // Unlike the discount types, the FREE_ITEM icon comes from the badge's
                            // iconUrl rather than a bundled drawable.
                            BadgeType.FREE_ITEM -> {
                                linearLayoutRestaurantDetailDetailedBadge.setBackgroundColor(
                                    ContextCompat.getColor(
                                        rootLayout.context,
                                        ColorResources.food_famous_food_color
                                    )
                                )
                                cardViewRestaurantDetailDetailedBadge.strokeColor =
                                    ContextCompat.getColor(
                                        rootLayout.context,
                                        ColorResources.light_red
                                    )
                                textViewRestaurantDetailDetailedBadgeAmount.setTextColor(
                                    ContextCompat.getColor(
                                        rootLayout.context,
                                        ColorResources.brand_color_yemek_700
                                    )
                                )

                                imageViewRestaurantDetailDetailedBadgeIcon.loadImage(
                                    url = badge.iconUrl
                                )
                            }

                            else -> {}
                        }
                        // Title and description are plain assignments for every text badge type,
                        // with no HTML conversion as in the image branch.
                        textViewRestaurantDetailDetailedBadgeTitle.text = badge.title
                        textViewRestaurantDetailDetailedBadgeDescription.text = badge.description

                        // change percent and TL sign size
                        when {
                            // Example: amount "50 TL" contains "TL", and the first 'T' is at index
                            // 3, so the span covers indices 3 to 5, that is "TL", at 70% size.
                            // Because "TL" is checked first, an amount that contains both "TL" and
                            // "%" is handled here.
                            badge.amount?.contains("TL") == true -> {
                                badge.amount?.let { amount ->
                                    val startIndex = amount.indexOfFirst { it == 'T' }
                                    // The offsets mark the span on the amount text. They are
                                    // assigned before setSpan reads them.
                                    leftOffset = startIndex
                                    rightOffset = startIndex + 2
                                    spannableString.setSpan(
                                        RelativeSizeSpan(0.7f),
                                        leftOffset,
                                        rightOffset,
                                        0
                                    )
                                    applyPadding(
                                        binding,
                                        DimensionResources.spacing_smallest,
                                        DimensionResources.spacing_smallest,
                                    )
                                }
                            }

                            // Example: amount "%20" has '%' at index 0, so the span covers index 0
                            // to 1, the percent sign only, at 70% size.
                            badge.amount?.contains("%") == true -> {
                                badge.amount?.let { amount ->
                                    val startIndex = amount.indexOfFirst { it == '%' }
                                    leftOffset = startIndex
                                    rightOffset = startIndex + 1
                                }
                                // This setSpan sits outside the let, so it uses whatever values
                                // leftOffset and rightOffset hold at this point.
                                spannableString.setSpan(
                                    RelativeSizeSpan(0.7f),
                                    leftOffset,
                                    rightOffset,
                                    0
                                )
                                applyPadding(
                                    binding,
                                    DimensionResources.spacing_small,
                                    DimensionResources.spacing_slightly_small,
                                )
                            }

                            else -> {
                                // An amount with neither sign gets no span and the smallest
                                // padding on both values.
                                applyPadding(
                                    binding,
                                    DimensionResources.spacing_smallest,
                                    DimensionResources.spacing_smallest,
                                )
                            }
                        }
                        // Set after the spans: the text view keeps a copy of the string.
                        textViewRestaurantDetailDetailedBadgeAmount.text = spannableString
                    }
                }
            }

            // Image badges hold a title and a description that may contain HTML. FREE_DELIVERY
            // gets fixed colours, sizes and a bundled icon, and the other types get a remote icon.
            viewType == BadgeStyle.IMAGE.getBadgeType() -> {
                (holder as BadgeViewHolder).apply {
                    val badge = getItem(position)
                    with(binding) {
                        val rootLayout = root as LinearLayout
                        val imageViewRestaurantDetailDetailedBadgeIcon = iconView as ImageView
                        val textViewRestaurantDetailDetailedBadgeDescription = descriptionView as TextView
                        val textViewRestaurantDetailDetailedBadgeTitle = label as TextView
                        // The type is checked when the click happens, not at bind time. PRIORITY
                        // goes to badgeClick, XSELL goes to xSellBadgeClick, and any other type,
                        // FREE_DELIVERY included, does nothing on click.
                        rootLayout.setOnClickListener {
                            when (badge.badgeType) {
                                BadgeType.PRIORITY -> {
                                    clickListener.badgeClick(badge, ClickBadgeMode.PRIORITY)
                                }

                                // Only the deeplink URL and title are passed on, wrapped in an
                                // XSellClickBadge.
                                BadgeType.XSELL -> {
                                    val xSellClickBadge = XSellClickBadge(
                                        deeplinkUrl = badge.deeplinkUrl,
                                        title = badge.title
                                    )
                                    clickListener.xSellBadgeClick(xSellClickBadge)
                                }

                                else -> {}
                            }
                        }
                        // Both texts go through fromHtml first. The FREE_DELIVERY block below sets
                        // them again after changing the text appearance.
                        textViewRestaurantDetailDetailedBadgeTitle.text =
                            badge.title?.fromHtml()
                        textViewRestaurantDetailDetailedBadgeDescription.text =
                            badge.description?.fromHtml()
                        // The type is compared by its enum name string. A null badgeType gives
                        // null, which fails the comparison, so that badge takes the icon-loading
                        // branch.
                        if ("FREE_DELIVERY" == badge.badgeType?.name) {
                            textViewRestaurantDetailDetailedBadgeTitle.setTextColor(
                                ContextCompat.getColor(
                                    itemView.context, ColorResources.basic_700
                                )
                            )
                            if ("FREE_DELIVERY" == badge.badgeType?.name) {
                                textViewRestaurantDetailDetailedBadgeTitle.setTextAppearance(
                                    StyleIds.TextAppearance_Yemek_Free_Delivery_Badge
                                )
                                textViewRestaurantDetailDetailedBadgeDescription.setTextAppearance(
                                    StyleIds.TextAppearance_Yemek_Free_Delivery_Badge_Description
                                )
                                // Here the description is set as the raw string, without HTML
                                // conversion, while the title keeps fromHtml.
                                textViewRestaurantDetailDetailedBadgeDescription.text =
                                    badge.description
                                textViewRestaurantDetailDetailedBadgeTitle.text =
                                    badge.title?.fromHtml()
                            } else {
                                textViewRestaurantDetailDetailedBadgeTitle.setTextAppearance(
                                    StyleIds.TextAppearance_Yemek_Free_Badge
                                )
                                textViewRestaurantDetailDetailedBadgeDescription.text =
                                    badge.description?.fromHtml()
                            }
                            // A bundled drawable replaces any remote icon for this type.
                            imageViewRestaurantDetailDetailedBadgeIcon.setImageResource(
                                DrawableIds.ic_free_delivery_big_badge
                            )
                            // Width and height come from the dp_30 and dp_22 dimension resources,
                            // converted to pixels with getDimensionPixelSize. They are written
                            // straight into the existing layout params.
                            imageViewRestaurantDetailDetailedBadgeIcon.layoutParams.width =
                                rootLayout.context.resources.getDimensionPixelSize(
                                    DimensionResources.dp_30
                                )
                            imageViewRestaurantDetailDetailedBadgeIcon.layoutParams.height =
                                rootLayout.context.resources.getDimensionPixelSize(
                                    DimensionResources.dp_22
                                )
                            // The icon and the text container share the yemek_50 background, while
                            // the badge layout and the chevron are white and the card stroke uses
                            // yemek_300.
                            imageViewRestaurantDetailDetailedBadgeIcon.setBackgroundColor(
                                ContextCompat.getColor(
                                    itemView.context, ColorResources.yemek_50
                                )
                            )
                            (badgeLayout as LinearLayout).setBackgroundColor(
                                ContextCompat.getColor(
                                    itemView.context, ColorResources.basic_color_white
                                )
                            )
                            (cardView as MaterialCardView).strokeColor =
                                ContextCompat.getColor(
                                    itemView.context, ColorResources.yemek_300
                                )
                            (textContainer as LinearLayout).setBackgroundColor(
                                ContextCompat.getColor(
                                    itemView.context, ColorResources.yemek_50
                                )
                            )
                            (chevronView as ImageView).setBackgroundColor(
                                ContextCompat.getColor(
                                    itemView.context, ColorResources.basic_color_white
                                )
                            )
                        } else {
                            // All other image types only load the icon from iconUrl. The colours
                            // and sizes set in the FREE_DELIVERY branch are not reset here.
                            imageViewRestaurantDetailDetailedBadgeIcon.loadImage(
                                url = badge.iconUrl
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Each view type inflates its own layout and resolves its required children in a fixed order.
     * A null at any step stops the chain, and the error reports the view that was not found. Only
     * the SPECIAL, TEXT and IMAGE values have branches here.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            BadgeStyle.SPECIAL.getBadgeType() -> {
                // attachToRoot is false because RecyclerView attaches the item view itself. The
                // root of the layout is later cast to LinearLayout.
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_restaurant_detail_big_special_badge, parent, false)
                // Holds the id of the view currently looked up, for the error message
                var missingId = ViewIds.cardViewRestaurantDetailDetailedSpecialBadge
                // missingId is updated before each lookup, so at the failure call it holds the
                // first ID that returned null. For example, if the card is found but the icon is
                // not, the message names the icon ID.
                val cardView = ViewBindings.findChildViewById<MaterialCardView>(view, missingId)
                if (cardView != null) {
                    missingId = ViewIds.imageViewRestaurantDetailDetailedBadgeSpecialIcon
                    val iconView = ViewBindings.findChildViewById<ImageView>(view, missingId)
                    if (iconView != null) {
                        missingId = ViewIds.linearLayoutRestaurantDetailDetailedBadge
                        val badgeLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                        if (badgeLayout != null) {
                            missingId = ViewIds.textViewRestaurantDetailDetailedBadgeSpecialTitle
                            val titleView = ViewBindings.findChildViewById<TextView>(view, missingId)
                            if (titleView != null) {
                                // The views are passed to ItemBinding by position, followed by
                                // three nulls and the number 11. The TEXT and IMAGE branches pass
                                // their views in a different order.
                                return OtherBadgeViewHolder(
                                    ItemBinding(
                                        view as LinearLayout, cardView, iconView, badgeLayout, titleView, null, null, null, 11
                                    )
                                )
                            }
                        }
                    }
                }
                // This is reached only when one of the lookups above returned null.
                // getResourceName turns the numeric ID into its resource name for the message.
                ErrorReporter.fail(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // This layout has seven required children: the card, chevron, icon, badge layout,
            // amount, description and title views.
            BadgeStyle.TEXT.getBadgeType() -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_restaurant_detail_big_badge, parent, false)
                // Holds the id of the view currently looked up, for the error message
                var missingId = ViewIds.cardViewRestaurantDetailDetailedBadge
                val cardView = ViewBindings.findChildViewById<MaterialCardView>(view, missingId)
                if (cardView != null) {
                    missingId = ViewIds.imageViewRestaurantDetailDetailedBadgeChevronRight
                    val chevronView = ViewBindings.findChildViewById<ImageView>(view, missingId)
                    if (chevronView != null) {
                        missingId = ViewIds.imageViewRestaurantDetailDetailedBadgeIcon
                        val iconView = ViewBindings.findChildViewById<ImageView>(view, missingId)
                        if (iconView != null) {
                            missingId = ViewIds.linearLayoutRestaurantDetailDetailedBadge
                            val badgeLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                            if (badgeLayout != null) {
                                missingId = ViewIds.textViewRestaurantDetailDetailedBadgeAmount
                                val amountView = ViewBindings.findChildViewById<TextView>(view, missingId)
                                if (amountView != null) {
                                    missingId = ViewIds.textViewRestaurantDetailDetailedBadgeDescription
                                    val descriptionView =
                                        ViewBindings.findChildViewById<TextView>(view, missingId)
                                    if (descriptionView != null) {
                                        missingId = ViewIds.textViewRestaurantDetailDetailedBadgeTitle
                                        val titleView =
                                            ViewBindings.findChildViewById<TextView>(view, missingId)
                                        if (titleView != null) {
                                            // The amount and description views needed for the
                                            // spans and texts in onBindViewHolder are passed here.
                                            return PaddedBadgeViewHolder(
                                                ItemBinding(
                                                    view as LinearLayout, cardView, chevronView, iconView,
                                                    badgeLayout, amountView, descriptionView, titleView, 7
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorReporter.fail(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            // This layout uses the same card, chevron, icon, badge layout, description and title
            // IDs as the TEXT layout, plus a text container.
            BadgeStyle.IMAGE.getBadgeType() -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(LayoutIds.item_restaurant_detail_big_green_badge, parent, false)
                // Holds the id of the view currently looked up, for the error message
                var missingId = ViewIds.cardViewRestaurantDetailDetailedBadge
                val cardView = ViewBindings.findChildViewById<MaterialCardView>(view, missingId)
                if (cardView != null) {
                    missingId = ViewIds.imageViewRestaurantDetailDetailedBadgeChevronRight
                    val chevronView = ViewBindings.findChildViewById<ImageView>(view, missingId)
                    if (chevronView != null) {
                        missingId = ViewIds.imageViewRestaurantDetailDetailedBadgeIcon
                        val iconView = ViewBindings.findChildViewById<ImageView>(view, missingId)
                        if (iconView != null) {
                            // The text container exists only in this layout. The FREE_DELIVERY
                            // bind colours its background.
                            missingId = ViewIds.linearLayoutIRestaurantDetailBadgeItemTextContainer
                            val textContainer = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                            if (textContainer != null) {
                                missingId = ViewIds.linearLayoutRestaurantDetailDetailedBadge
                                val badgeLayout = ViewBindings.findChildViewById<LinearLayout>(view, missingId)
                                if (badgeLayout != null) {
                                    missingId = ViewIds.textViewRestaurantDetailDetailedBadgeDescription
                                    val descriptionView =
                                        ViewBindings.findChildViewById<TextView>(view, missingId)
                                    if (descriptionView != null) {
                                        missingId = ViewIds.textViewRestaurantDetailDetailedBadgeTitle
                                        val titleView =
                                            ViewBindings.findChildViewById<TextView>(view, missingId)
                                        if (titleView != null) {
                                            // Both the TEXT and IMAGE branches pass seven views
                                            // and a number to ItemBinding, but IMAGE has the text
                                            // container where TEXT has the amount view.
                                            return BadgeViewHolder(
                                                ItemBinding(
                                                    view as LinearLayout, cardView, chevronView, iconView,
                                                    textContainer, badgeLayout, descriptionView, titleView, 8
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                ErrorReporter.fail(
                    "Missing required view with ID: " + view.resources.getResourceName(missingId)
                )
            }

            else -> Checks.fail("Invalid view type")
        }
    }

    /**
     * One diff callback instance is shared by every adapter, because it is passed to the
     * ListAdapter constructor.
     */
    companion object {
        /**
         * The cast from BadgeDiffCallback to ItemCallback<RestaurantBadges> is unchecked, so it is
         * not verified at runtime. A callback for another item type would only fail once DiffUtil
         * calls it.
         */
        @Suppress("UNCHECKED_CAST")
        val DIFF_CALLBACK = BadgeDiffCallback() as androidx.recyclerview.widget.DiffUtil.ItemCallback<RestaurantBadges>
    }
}
