/*
 * Shows a bottom sheet that describes a restaurant badge, filled from Args taken from the fragment
 * arguments. The sheet opens fully expanded, and inflateBinding builds the view binding by hand,
 * reporting the first missing child view instead of throwing. onViewCreated takes one of two
 * paths. A special badge type sets icon, title and description from resources; otherwise a
 * campaign detail model drives the icon size, drawable and colour and the details, reminder,
 * coupon and delivery rows. Tapping the coupon row goes through the view model, and the info
 * button dismisses the sheet, first passing a product id to an optional callback for some campaign
 * types.
 */
package com.branotra.sm.ui.food.badge

import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.branotra.sm.data.food.cart.RestaurantDetailBadgeDetailDataModel
import com.branotra.sm.util.ext.applyBoldMarkup
import com.branotra.sm.util.ext.fromHtml
import com.branotra.sm.util.ext.setHtmlText

import dagger.hilt.android.AndroidEntryPoint

import app.binding2.FoodBadgeInfoBinding
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

import errors.ErrorReporter

import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class FoodBadgeInfoDialogFragment :
    Hilt_FoodBadgeInfoDialogFragment<FoodBadgeInfoBinding>(LayoutIds.fragment_bottom_sheet_food_badge_info) {

    /**
     * Read lazily on first access, so the arguments must be set before then. If nothing is stored
     * under the key, requireNotNull throws IllegalArgumentException with the message below.
     */
    private val args: Args by lazy {
        // The opener (RestaurantDetailFragment) puts the Args under "KEY_ARGS".
        requireNotNull(BundleCompat.getParcelable(requireArguments(), "KEY_ARGS", Args::class.java)) {
            Args::class.java.simpleName + " cannot be null. Fragment requires it."
        }
    }

    /**
     * Scoped to this fragment, so the view model lives as long as the sheet's fragment does.
     */
    val viewModel by viewModels<FoodBadgeViewModel>()

    /**
     * Returns null instead of throwing when a child view is missing, after reporting which id it
     * was.
     */
    override fun inflateBinding(view: View): ViewBinding? {
        // Child views are looked up in layout order; the first missing id is reported
        var missingId = ViewIds.buttonFoodBottomSheetBadgeInfoBadge
        // Each failed lookup leaves the run block through return@run. missingId then still holds
        // the id that was not found, and the code after the block reports it.
        run {
            val button = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = ViewIds.cardViewFoodBottomSheetBadgeInfoBadgeIcon
            val badgeIconCard = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewFoodBottomSheetBadgeInfoBadgeIcon
            val badgeIcon = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewFoodBottomSheetBadgeInfoMigrosDelivery
            val migrosDelivery = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewFoodBottomSheetBadgeInfoRestaurantDelivery
            val restaurantDelivery = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = ViewIds.imageViewTopNotch
            // The top notch is only checked for presence; it is not passed into the binding.
            ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = ViewIds.linearLayoutDelivery
            val linearLayoutDelivery = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = ViewIds.linearLayoutFoodBottomSheetBadgeInfoBadgeCopyCoupon
            val copyCoupon = ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
            missingId = ViewIds.nestedScrollViewFoodBottomSheetBadgeInfoBadgeDetails
            val detailsScroll = ViewBindings.findChildViewById<NestedScrollView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewFoodBottomSheetBadgeInfoBadgeCopyCouponButton
            val copyCouponButton = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewFoodBottomSheetBadgeInfoBadgeCoupon
            val coupon = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewFoodBottomSheetBadgeInfoBadgeDescription
            val description = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewFoodBottomSheetBadgeInfoBadgeDetails
            val details = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewFoodBottomSheetBadgeInfoBadgeReminderInfo
            val reminderInfo = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = ViewIds.textViewFoodBottomSheetBadgeInfoBadgeTitle
            val title = ViewBindings.findChildViewById<TextView>(view, missingId) ?: return@run
            missingId = ViewIds.viewFoodBottomSheetBadgeInfoBadge
            val badgeSeparator = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            // Reached only when every lookup succeeded. The root view must be a LinearLayoutCompat
            // or the cast throws.
            return FoodBadgeInfoBinding(
                view as LinearLayoutCompat, button, badgeIconCard, badgeIcon, migrosDelivery,
                restaurantDelivery, linearLayoutDelivery, copyCoupon, detailsScroll, copyCouponButton,
                coupon, description, details, reminderInfo, title, badgeSeparator
            )
        }
        // getResourceName turns the numeric id into its resource name so the report can be read.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Assumes the base class creates a BottomSheetDialog; any other dialog type makes this
        // cast throw.
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            // With skipCollapsed, dragging down hides the sheet straight away instead of stopping
            // at a collapsed height.
            behavior.skipCollapsed = true
            // Only the hideable flag is saved and restored with the behaviour state.
            behavior.saveFlags = BottomSheetBehavior.SAVE_HIDEABLE
            // Opens the sheet fully expanded rather than at the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideToolbar()

        val currentArgs = args
        // A special badge type takes precedence: when it is set, the campaign model is ignored
        // entirely.
        if (args.foodSpecialBadgeType != null) {
            val foodSpecialBadgeType = currentArgs.foodSpecialBadgeType
            foodSpecialBadgeType?.let {
                binding.imageViewFoodBottomSheetBadgeInfoBadgeIcon.setImageResource(it.image)
            }
            foodSpecialBadgeType?.let {
                binding.textViewFoodBottomSheetBadgeInfoBadgeTitle.setText(
                    when (it) {
                        // This when covers both FoodBadgeType values without an else branch, so a
                        // new value will not compile until it gets a title here.
                        FoodBadgeType.SuperRestaurant -> StringResources.super_restaurant_plain
                        FoodBadgeType.AddictiveRestaurant -> StringResources.addictive_restaurant_plain_food
                    }
                )
            }
            foodSpecialBadgeType?.let {
                binding.textViewFoodBottomSheetBadgeInfoBadgeDescription.setText(it.textRes)
            }
        } else {
            // With both badge fields null, neither branch changes a view and the layout defaults
            // stay.
            currentArgs.foodBadgeType?.apply {
                campaignType?.let { type ->
                    val iconSize = if ("FREE_DELIVERY" == type) {
                        DimensionResources.dp_72
                    } else {
                        DimensionResources.dp_42
                    }

                    binding.imageViewFoodBottomSheetBadgeInfoBadgeIcon.layoutParams.apply {
                        width = resources.getDimensionPixelSize(iconSize)
                        height = resources.getDimensionPixelSize(iconSize)
                    }
                    // Changing layoutParams in place does not take effect until a new layout pass,
                    // so this request is needed.
                    binding.imageViewFoodBottomSheetBadgeInfoBadgeIcon.requestLayout()
                    // An unknown type maps to null, and the icon keeps whatever drawable the
                    // layout gave it. The size set above still applies.
                    val iconRes = when (type) {
                        "FOOD_PRODUCT_DISCOUNT" -> DrawableIds.ic_food_product_discount_badge
                        "FREE_DELIVERY" -> DrawableIds.ic_free_delivery_restaurant
                        "DEEP_DISCOUNT" -> DrawableIds.ic_dynamic_badge_v2
                        "PRODUCT_DISCOUNT" -> DrawableIds.ic_food_product_discount_badge
                        "COUPON_DISCOUNT" -> DrawableIds.ic_restaurant_discount_badge
                        else -> null
                    }

                    iconRes?.let {
                        binding.imageViewFoodBottomSheetBadgeInfoBadgeIcon.setImageResource(it)
                    }
                }

                // The title is set even when campaignName is null, unlike the optional fields
                // below.
                binding.textViewFoodBottomSheetBadgeInfoBadgeTitle.text = campaignName
                shortDescription?.let { description ->
                    binding.textViewFoodBottomSheetBadgeInfoBadgeDescription.text = description.fromHtml()
                }

                // Picks the icon card background: success green for the three discount types and a
                // separate colour for DEEP_DISCOUNT. Any other type, or null, leaves the card
                // colour unchanged.
                when (campaignType) {
                    "FOOD_PRODUCT_DISCOUNT", "PRODUCT_DISCOUNT", "COUPON_DISCOUNT" -> {
                        ContextCompat.getColor(
                            binding.root.context,
                            ColorResources.system_color_success_50
                        )
                    }

                    "DEEP_DISCOUNT" -> {
                        ContextCompat.getColor(
                            binding.root.context,
                            ColorResources.food_famous_food_color
                        )
                    }

                    else -> null
                }?.let {
                    binding.cardViewFoodBottomSheetBadgeInfoBadgeIcon.setCardBackgroundColor(it)
                }

                // The details text, its scroll container and the separator appear together, and
                // only when details is present; otherwise they keep their layout visibility.
                details?.let { html ->
                    binding.apply {

                        textViewFoodBottomSheetBadgeInfoBadgeDetails.setHtmlText(html)
                        nestedScrollViewFoodBottomSheetBadgeInfoBadgeDetails.visibility = View.VISIBLE
                        viewFoodBottomSheetBadgeInfoBadge.visibility = View.VISIBLE
                    }
                }

                // Reminder text gets bold markup applied and is shown only when present.
                reminderInfo?.let { reminderInfo ->
                    binding.textViewFoodBottomSheetBadgeInfoBadgeReminderInfo.apply {
                        text = reminderInfo.applyBoldMarkup()
                        visibility = View.VISIBLE
                    }
                }

                // Shows the coupon row only when hasCode is true. The row's click hands the
                // captured code to the view model instead of copying it here.
                if (hasCode) {
                    val couponCode = code
                    binding.apply {
                        linearLayoutFoodBottomSheetBadgeInfoBadgeCopyCoupon.visibility = View.VISIBLE
                        textViewFoodBottomSheetBadgeInfoBadgeCoupon.text = couponCode
                        linearLayoutFoodBottomSheetBadgeInfoBadgeCopyCoupon.setOnClickListener {
                            viewModel.saveCode(couponCode)
                        }
                    }
                }

                // Delivery provider icons are never shown for FREE_DELIVERY campaigns.
                if ("FREE_DELIVERY" != campaignType) {
                    // Each recognised provider shows its own icon and the shared delivery
                    // container. Unrecognised strings are skipped, and a repeated provider just
                    // sets the same views visible again.
                    deliveryProviders?.forEach {
                        when (it) {
                            "MIGROS" -> {
                                binding.imageViewFoodBottomSheetBadgeInfoMigrosDelivery.visibility = View.VISIBLE
                                binding.linearLayoutDelivery.visibility = View.VISIBLE
                            }

                            "RESTAURANT" -> {
                                binding.imageViewFoodBottomSheetBadgeInfoRestaurantDelivery.visibility = View.VISIBLE
                                binding.linearLayoutDelivery.visibility = View.VISIBLE
                            }
                        }
                    }
                }

            }
        }

        // Registers handleUiCallback for copyToClipboard updates, completing the coupon path that
        // starts with saveCode.
        observe(viewModel.copyToClipboard, ::handleUiCallback)


        // The info button does not always dismiss directly; dismissWithInfoIcon decides whether to
        // notify the callback first.
        binding.buttonFoodBottomSheetBadgeInfoBadge.setOnClickListener { dismissWithInfoIcon() }
    }

    /** Copies the coupon code the view model reports to the clipboard. */
    fun handleUiCallback(code: String?) {
        // Null or empty codes are ignored, so nothing blank is written to the clipboard.
        if (code.isNullOrEmpty()) return
        // The safe cast returns quietly if the service is not a ClipboardManager.
        val clipboard = requireContext().getSystemService(android.content.Context.CLIPBOARD_SERVICE) as? android.content.ClipboardManager
            ?: return
        // "coupon_code" is the clip's user-visible label; the clip text is the code itself.
        clipboard.setPrimaryClip(android.content.ClipData.newPlainText("coupon_code", code))
    }

    private fun dismissWithInfoIcon() {
        // A special badge dismisses without calling the callback. If both badge fields are null,
        // the run block below is skipped and the sheet stays open.
        if (args.foodSpecialBadgeType != null)
            dismiss()
        else {
            args.foodBadgeType?.run {
                // Only these three campaign types report a product id before dismissing.
                // FREE_DELIVERY, FOOD_PRODUCT_DISCOUNT and any other type just dismiss.
                if (campaignType in listOf(
                        "DEEP_DISCOUNT",
                        "PRODUCT_DISCOUNT",
                        "COUPON_DISCOUNT"
                    )
                ) {
                    // Product ids go in first and the individual product id last, so the first
                    // entry wins. With both flags set, productIds [12, 34] and
                    // individualProductIds "99" give ["12", "34", "99"], and the callback gets
                    // "12".
                    val productCodes = mutableListOf<String>()
                    if (shouldRedirectToProduct)
                        // productIds elements are converted with toString before being added,
                        // since the list holds strings.
                        productIds?.let { ids -> productCodes.addAll(ids.map { it.toString() }) }
                    if (shouldRedirectToIndividualProduct)
                        individualProductIds?.let { productCodes.add(it) }
                    // When neither flag adds anything, the callback receives an empty string. The
                    // callback is optional and is skipped when null.
                    args.onDismissWithProductId?.invoke(productCodes.firstOrNull() ?: "")
                    dismiss()
                } else dismiss()
            }
        }

    }

    /**
     * Parcelable so it can be stored in the fragment arguments. Usually only one badge field is
     * meant to be set, and foodSpecialBadgeType wins if both are.
     */
    @Parcelize
    data class Args(
        val foodSpecialBadgeType: FoodBadgeType?,
        val foodBadgeType: RestaurantDetailBadgeDetailDataModel?,
        val onDismissWithProductId: ((String) -> Unit)?
    ) : Parcelable
}
