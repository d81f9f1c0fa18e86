/*
 * Renders one food order's detail screen and handles the actions that follow from it. The class is
 * a single function object, and the switchCase fixed at construction picks which branch handles
 * each incoming value. Each branch casts the value to the type it expects: an item list, an
 * OrderInfo, a restaurant availability flag, a Throwable, a receipt string, a list of help items,
 * or an OrderSummary in the fallback branch. The OrderInfo branch is the largest. It stores the
 * order on the fragment, fills the status, store, address, payment and note views, and writes
 * derived values into the view model's loadingState and errorState. Later branches read the order
 * that branch stored.
 */
package com.branotra.sm.ui.food.foodorderdetail

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.branotra.sm.data.food.foodorder.FoodOrderItem
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.order.DropoffChoice
import com.branotra.sm.data.model.response.order.OrderInfo
import com.branotra.sm.data.order.model.DeliveryStatusType
import com.branotra.sm.data.order.model.DiscountItem
import com.branotra.sm.data.order.model.OrderSummary
import com.branotra.sm.ui.account.helpandsupport.HelpAndSupportItemDelegate
import com.branotra.sm.ui.orderdetail.neworderdetail.DiscountAdapter
import com.branotra.sm.ui.receiptform.ReceiptFormFragment
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.DividerItemDecoration2
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.RecyclerViewUtils
import com.branotra.sm.util.ext.formatCurrencyTl
import com.branotra.sm.util.ext.formatCurrencyWithCode
import com.branotra.sm.util.ext.formatDate
import com.branotra.sm.util.ext.launchInScope
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.loadImageOrHide
import com.branotra.sm.util.ext.makeBoldSpan
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.setTextColorRes
import com.branotra.sm.util.ext.setTextOrHide
import com.branotra.sm.util.ext.setVisible
import com.branotra.sm.util.ext.showAlertDialog
import app.binding2.ProductCardBinding
import app.checkout.slots.SpacingDecoration
import app.checkout.slots.SpacingStyle
import app.helpers.AppHelpers
import kotlinx.coroutines.launch
import app.resources.ColorResources
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.StringResources
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Each instance handles one kind of value. All instances share the fragment, which supplies the
 * binding, view model, stores, analytics and navigation used below. Every branch that touches
 * views casts the fragment's binding to ProductCardBinding, so the binding must be of that type
 * when those branches run.
 */
internal class FoodOrderDetailCallback(
    private val fragment: FoodOrderDetailFragment,
    private val switchCase: Int,
) : (Any?) -> Unit {
    /**
     * The casts are unchecked. A value of the wrong type for the configured switchCase throws at
     * the cast. Null is accepted only where the cast is to a nullable type, as in branches 0 and
     * 1.
     */
    override fun invoke(
        value: Any?,
    ) {
        val fragment = fragment
        when (switchCase) {
            0 -> {
                val binding = fragment.binding as ProductCardBinding
                // A null list hides the image card with INVISIBLE, so the card keeps its space. A
                // non-null list, even an empty one, shows the card and installs a fresh layout
                // manager and adapter each time.
                val orderItems = value as List<FoodOrderItem>?
                if (orderItems != null) {
                    binding.imageCard.visibility = View.VISIBLE
                    binding.optionList.layoutManager = LinearLayoutManager(fragment.requireContext())
                    binding.optionList.adapter = FoodOrderItemAdapter(orderItems)
                } else {
                    binding.imageCard.visibility = View.INVISIBLE
                }
                Unit
            }

            1 -> {
                val binding = fragment.binding as ProductCardBinding
                val orderDetail = value as OrderInfo?
                fragment.orderInfo = orderDetail
                // Each item becomes a FoodOrderItem built by position from these values in order:
                // the product name or empty text, the shown detail, the image stored under the
                // CART key, the amount (zero when missing), an optional old price, the paid price
                // and the refunded flag.
                val orderItems = orderDetail?.itemInfos?.map { item ->
                    FoodOrderItem(
                        item.product?.name.orEmpty(),
                        item.shownDetail,
                        item.product?.dimensionImageUrlMap?.get("CART"),
                        item.item?.amount.orZero(),
                        if (item.revenue.orZero() < item.totalRegularPrice.orZero()) {
                            AppUtils.formatPriceWithLabel(
                                item.totalRegularPrice.orZero(),
                                "TL",
                            )
                        } else {
                            null
                        },
                        AppUtils.formatPriceWithLabel(
                            item.revenue.orZero(),
                            "TL",
                        ),
                        item.refunded,
                    )
                }
                // The list is published only when the order has items. With a null order or a null
                // item list, the previous loadingState value stays.
                orderItems?.let { fragment.viewModel.loadingState.value = it }
                // A null order or null status falls into the else branch and shows the preparing
                // state. Every branch sets the status icon, text and color and hides
                // increaseButton. Every branch except DELIVERED also hides priceCard.
                when (orderDetail?.deliveryStatusType) {
                    DeliveryStatusType.ACTIVE -> {
                        binding.brandImage.setImageResource(DrawableIds.ic_food_order_active)
                        binding.ratingText.text = fragment.getText(StringResources.order_status_active)
                        binding.ratingText.setTextColor(
                            ContextCompat.getColor(binding.ratingText.context, ColorResources.info_800),
                        )
                        binding.increaseButton.visibility = View.GONE
                        binding.priceCard.visibility = View.GONE
                    }

                    DeliveryStatusType.ON_DELIVERY -> {
                        binding.brandImage.setImageResource(DrawableIds.ic_food_on_delivery)
                        binding.ratingText.text = fragment.getText(StringResources.order_status_on_the_way)
                        binding.ratingText.setTextColor(
                            ContextCompat.getColor(binding.ratingText.context, ColorResources.info_800),
                        )
                        binding.increaseButton.visibility = View.GONE
                        binding.priceCard.visibility = View.GONE
                    }

                    DeliveryStatusType.DELIVERED -> {
                        binding.brandImage.setImageResource(DrawableIds.ic_food_delivered)
                        binding.ratingText.text = fragment.getText(StringResources.order_status_delivered)
                        binding.ratingText.setTextColor(
                            ContextCompat.getColor(
                                binding.ratingText.context,
                                ColorResources.system_color_success_800,
                            ),
                        )
                        // Only the delivered state hides removeButton. The other states leave it
                        // as it is.
                        binding.removeButton.visibility = View.GONE
                        binding.increaseButton.visibility = View.GONE
                        // Without feedback, priceCard keeps whatever visibility it had. With
                        // feedback, priceCard is shown when at least one of the three rates
                        // exists.
                        orderDetail?.simpleOrderFeedback?.let {
                            binding.priceCard.visibility = if (
                                listOf(
                                    it.speedRate,
                                    it.serviceRate,
                                    it.tasteRate,
                                ).any {
                                    it != null
                                }
                            ) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                            // Each rating row is paired with its label: speed, then service, then
                            // taste. A row with a rating is shown with its score, icon and text
                            // color. A row whose rating is null is left untouched rather than
                            // hidden.
                            listOf(
                                Triple(
                                    binding.actionRow,
                                    binding.deliveryText,
                                    it.speedRate,
                                ),
                                Triple(
                                    binding.tagRow,
                                    binding.stockText,
                                    it.serviceRate,
                                ),
                                Triple(
                                    binding.footerRow,
                                    binding.reviewCountText,
                                    it.tasteRate,
                                ),
                            ).forEach { (layout, label, rating) ->
                                if (rating != null) {
                                    layout.visibility = View.VISIBLE
                                    label.text = rating.score.toString()
                                    label.setCompoundDrawablesWithIntrinsicBounds(
                                        AppHelpers.getRatingIconRes(rating),
                                        0,
                                        0,
                                        0,
                                    )
                                    label.setTextColorRes(AppHelpers.getRatingLabelRes(rating))
                                }
                            }
                        }
                        // Refunds are shown only when the list is present and non-empty. The
                        // adapter receives the line's payment type, or CREDIT_CARD when none is
                        // known, and a callback that opens the money wallet.
                        orderDetail?.refunds
                            ?.takeUnless(List<*>::isEmpty)
                            ?.let { refunds ->
                                binding.stockCard.visibility = View.VISIBLE
                                binding.relatedList.layoutManager =
                                    LinearLayoutManager(fragment.requireContext())
                                binding.relatedList.adapter = RefundItemAdapter(
                                    refunds,
                                    fragment.orderInfo?.line?.paymentType ?: PaymentType.CREDIT_CARD,
                                        { fragment.openMoneyWallet() },
                                )
                                RecyclerViewUtils.addDecorationIfEmpty(
                                    binding.relatedList,
                                    DividerItemDecoration2(
                                        ContextCompat.getDrawable(
                                            fragment.requireContext(),
                                            DrawableIds.divider,
                                        ),
                                    ),
                                )
                            }
                    }

                    DeliveryStatusType.CANCELLED -> {
                        binding.brandImage.setImageResource(DrawableIds.ic_food_cancelled)
                        binding.ratingText.text = fragment.getText(StringResources.order_status_canceled)
                        binding.ratingText.setTextColor(
                            ContextCompat.getColor(binding.ratingText.context, ColorResources.error_800),
                        )
                        binding.increaseButton.visibility = View.GONE
                        binding.priceCard.visibility = View.GONE
                    }

                    else -> {
                        binding.brandImage.setImageResource(DrawableIds.ic_food_prepearing)
                        binding.ratingText.text = fragment.getText(StringResources.order_status_preparing)
                        binding.ratingText.setTextColor(
                            ContextCompat.getColor(binding.ratingText.context, ColorResources.info_800),
                        )
                        binding.increaseButton.visibility = View.GONE
                        binding.priceCard.visibility = View.GONE
                    }
                }
                // The support section is handled only for logged-in users. For other users,
                // detailRow and priceRow keep their current visibility.
                if (fragment.viewModel.userCacheHelper.isLoggedIn()) {
                    fragment.orderInfo?.deliveryStatus?.let { line ->
                        val company = fragment.companyStore.company
                        // Companies on the new support views load help items through the view
                        // model without a loading indicator. Other companies show detailRow while
                        // the order is active, preparing or on delivery, and hide priceRow. A
                        // missing delivery status hides both rows.
                        if (CompanyTypes.shouldShowNewSupportViews(company)) {
                            fragment.viewModel.launchInScope(showLoading = false) {
                                LoadDeliveryHelpItemsCoroutine(fragment.viewModel, line).execute()
                            }
                        } else {
                            binding.detailRow.setVisible(
                                line.isActive || line.isPreparing || line.isOnDelivery,
                            )
                            binding.priceRow.visibility = View.GONE
                        }
                    } ?: run {
                        binding.detailRow.visibility = View.GONE
                        binding.priceRow.visibility = View.GONE
                    }
                }
                // detail is the order line, and every use of it below is skipped when it is null.
                val detail = orderDetail?.line
                // Anonymous users get INVISIBLE rather than GONE, so the button's space stays in
                // the layout.
                binding.decreaseButton.visibility = if (fragment.isAnonymous) {
                    View.INVISIBLE
                } else {
                            View.VISIBLE
                        }
                // loadImageOrHide receives null when either the line or its store is missing.
                binding.productImage.loadImageOrHide(detail?.orderStore?.run { logoPath })
                detail?.let {
                    // The formatter uses a Turkish locale, so the pattern gives the day, the full
                    // month name in Turkish, the year, a slash and then the time in 24-hour form.
                    val trLocale = Locale("tr")
                    val dateFormat = SimpleDateFormat("dd MMMM yyyy / HH:mm", trLocale)
                    // These three views carry the store name, the line id and the formatted
                    // creation date, whatever their names suggest.
                    binding.oldPriceText.text = detail.orderStore?.name
                    binding.priceText.text = detail.id.toString()
                    binding.brandText.text = formatDate(detail.creationDate, dateFormat)
                }
                orderDetail?.line?.noteInfo?.let { noteInfo ->
                    if (!noteInfo.orderNote.isNullOrEmpty()) {
                        binding.shippingText.text = noteInfo.orderNote
                        binding.shippingText.visibility = View.VISIBLE
                    }
                    val builder = StringBuilder()
                    // Builds the delivery instruction text from two settings. No bell together
                    // with leave-at-door gives both phrases joined by a comma. No bell alone gives
                    // only the bell phrase. Bell with leave-at-door gives only the contactless
                    // phrase. Bell with any other choice gives empty text, which hides
                    // categoryText.
                    if (!noteInfo.ringDoorbell) {
                        builder.append(fragment.getString(StringResources.dont_ring_the_bell))
                        if (noteInfo.dropoffChoice == DropoffChoice.LEAVE_TO_DOOR) {
                            builder.append(", ")
                            builder.append(fragment.getString(StringResources.no_contact_delivery))
                        }
                    } else if (noteInfo.dropoffChoice == DropoffChoice.LEAVE_TO_DOOR) {
                        builder.append(fragment.getString(StringResources.no_contact_delivery))
                    }
                    binding.categoryText.visibility = if (builder.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    binding.categoryText.text = builder.toString()
                    binding.saveGreenBadge.visibility = if (noteInfo.saveGreen) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    // This must run after the three child views are set, because it reads their
                    // isVisible state. The card is shown when any of them is visible. Without note
                    // info, infoCard and its children are left as they were.
                    binding.infoCard.visibility = if (
                        binding.saveGreenBadge.isVisible ||
                        binding.categoryText.isVisible ||
                        binding.shippingText.isVisible
                    ) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                detail?.let {
                    // Missing first or last names are dropped, so a single name produces no stray
                    // space. When both are missing, setTextOrHide receives an empty string.
                    val nameSurname = listOfNotNull(detail.firstName, detail.lastName).joinToString(" ")
                    binding.descriptionText.setTextOrHide(nameSurname)
                    // The number comes from the order line for signed-in users and from the
                    // fragment arguments for anonymous ones. In both cases it is stored in
                    // fragment.anonymousPhoneNumber, and it may be null.
                    val phoneNumber = (if (!fragment.isAnonymous) detail.phoneNumber else fragment.args.anonymousPhoneNumber).also {
                        fragment.anonymousPhoneNumber = it
                    }
                    binding.sellerText.text = detail.deliveryAddressDetails
                    // Masks the characters at index 3 to 7 of the phone number
                    binding.noteText.text = phoneNumber.orEmpty().mapIndexed { index, char ->
                        if (index in 3..7) '*' else char
                    }.joinToString("")
                }
                orderDetail?.let { info ->
                    binding.unitText.visibility = if (info.shownDeliveryFee > 0) View.VISIBLE else View.GONE
                    binding.weightText.visibility = if (info.shownDeliveryFee > 0) View.VISIBLE else View.GONE
                    // Shows the product subtotal after product discounts. For example, a product
                    // price of 150 with a shown product discount of 20 gives a 130 TL label.
                    binding.returnText.text = AppUtils.formatPriceWithLabel(
                        info.productPrice - info.shownProductDiscount,
                        "TL",
                    )
                    binding.weightText.text = AppUtils.formatPriceWithLabel(
                        info.shownDeliveryFee,
                        "TL",
                    )
                    // This block requires both line and itemInfos to be present. The !! operators
                    // throw NullPointerException when either one is null.
                    binding.footerText.text = AppUtils.formatPriceWithLabel(
                        info.line!!.revenue,
                        "TL",
                    )
                    // The count is the sum of every item's amount converted to Int, with missing
                    // amounts counted as zero. For example, items with amounts 2 and 1 give 3.
                    binding.campaignText.text = fragment.getString(
                        StringResources.order_detail_product_count,
                        info.itemInfos!!.sumOf { it.item?.amount.orZero().toInt() },
                    )
                    // The primary payment is the first payment whose type matches the line's
                    // payment type. When none matches, warrantyText is set to null and statusIcon
                    // keeps its previous image.
                    val paymentType = info.payments
                        ?.find { singlePayment ->
                            singlePayment.type == info.line!!.paymentType
                        }?.type
                    binding.warrantyText.text = paymentType?.getOrderDetailLabel(
                        context = fragment.requireContext(),
                    )
                    paymentType?.iconRes?.toInt()?.let(binding.statusIcon::setImageResource)
                    val cultureStore = fragment.cultureStore
                    // The secondary payment is the first payment of a different type. It is shown
                    // as its amount with the culture's currency, followed by the bank in
                    // parentheses for a card reward that has a bank. With no such payment, a
                    // positive line coupon discount is shown as a COUPON entry instead. Otherwise
                    // the pair is null and discountText is hidden.
                    val secondaryAmountAndType = info.payments
                        ?.find { singlePayment ->
                            singlePayment.type != info.line!!.paymentType
                        }?.let { payment ->
                            StringBuilder().run {
                                append("${formatCurrencyTl(payment.price, cultureStore.culture)} ${cultureStore.culture.currency}")
                                if (payment.type == PaymentType.CARD_REWARD && payment.bank != null) {
                                    append(" (${payment.bank})")
                                }
                                toString() to payment.type.value
                            }
                        } ?: info.lineCouponDiscount.takeIf { it > 0 }?.let { amount ->
                            "${formatCurrencyTl(amount, cultureStore.culture)} ${cultureStore.culture.currency}" to PaymentType.COUPON.value
                        }
                    val secondaryAmount = secondaryAmountAndType?.first
                    val secondaryPaymentType = secondaryAmountAndType?.second
                    // The bold span covers the amount, including any bank suffix, and stops before
                    // the payment type and the explanatory text.
                    if (secondaryAmount != null && secondaryPaymentType != null) {
                        binding.discountText.visibility = View.VISIBLE
                        binding.discountText.text =
                            "$secondaryAmount $secondaryPaymentType ${fragment.getString(StringResources.secondary_payment_used_text)}"
                        binding.discountText.makeBoldSpan(0, secondaryAmount.length)
                    } else {
                        binding.discountText.visibility = View.GONE
                    }
                }
                // This runs only when the stored order has a line. The click listener captures
                // that line, so each tap loads the receipt of this line's id.
                fragment
                    .orderInfo
                    ?.line
                    ?.let { line ->
                        // Companies with the new support views use countText as the target, the others use badgeCard
                        val target: View = if (CompanyTypes.shouldShowNewSupportViews(fragment.companyStore.company)) {
                            binding.topDivider.visibility = View.VISIBLE
                            binding.countText
                        } else {
                            binding.priceRow.visibility = View.GONE
                            binding.badgeCard
                        }
                        // The receipt action is offered only for delivered orders. Otherwise the
                        // chosen target and topDivider are hidden.
                        if (orderDetail?.deliveryStatusType == DeliveryStatusType.DELIVERED) {
                            target.visibility = View.VISIBLE
                            target.setOnClickListener {
                                // Loads the receipt URL of this order line; the receiptUrl observer opens the form.
                                fragment.viewModel.launchInScopeWithDefaults {
                                    LoadReceiptUrlCoroutine(fragment.viewModel, line.id).execute()
                                }
                            }
                        } else {
                            target.visibility = View.GONE
                            binding.topDivider.visibility = View.GONE
                        }
                    }
                orderDetail?.let {
                    val cultureStore = fragment.viewModel.cultureStore
                    // The first four summary fields stay null here. Each discount field is filled
                    // only for a positive amount, shown as a minus sign before the amount
                    // formatted with its currency code. The instant, timeslot and star amounts
                    // come from the first discount carrying that tag. The summary is written to
                    // errorState and has the same OrderSummary type that the fallback branch
                    // renders.
                    OrderSummary(
                        null,
                        null,
                        null,
                        null,
                        it.shownProductDiscount.takeIf { discount -> discount > 0 }?.let { discount ->
                            "-${discount.formatCurrencyWithCode(cultureStore.culture)}"
                        },
                        it.shownLineDiscount.takeIf { discount -> discount > 0 }?.let { discount ->
                            "-${discount.formatCurrencyWithCode(cultureStore.culture)}"
                        },
                        it.lineSpecialDiscount.takeIf { discount -> discount > 0 }?.let { discount ->
                            "-${discount.formatCurrencyWithCode(cultureStore.culture)}"
                        },
                        it.discounts.find { discount ->
                            discount.tag == "INSTANT"
                        }?.amount?.takeIf { discount -> discount > 0 }?.let { discount ->
                            "-${discount.formatCurrencyWithCode(cultureStore.culture)}"
                        },
                        it.discounts.find { discount ->
                            discount.tag == "TIMESLOT"
                        }?.amount?.takeIf { discount -> discount > 0 }?.let { discount ->
                            "-${discount.formatCurrencyWithCode(cultureStore.culture)}"
                        },
                        it.discounts.find { discount ->
                            discount.tag == "STAR"
                        }?.amount?.takeIf { discount -> discount > 0 }?.let { discount ->
                            "-${discount.formatCurrencyWithCode(cultureStore.culture)}"
                        },
                    )
                }?.let { fragment.viewModel.errorState.value = it }
                // The rating flow opens only in review mode, and only when the feedback asks for a
                // rating. It runs in the fragment's lifecycleScope, so it is cancelled when the
                // fragment's lifecycle is destroyed.
                if (fragment.isForReview) {
                    val shouldBeRated = orderDetail
                        ?.line
                        ?.simpleOrderFeedback
                        ?.isShowRate == true
                    if (shouldBeRated) {
                        fragment.lifecycleScope.launch {
                            orderDetail?.let { OpenRateOrderCoroutine(fragment = fragment, orderInfo = it).execute() }
                        }
                    }
                }
                Unit
            }

            2 -> {
                // A true value opens the stored order's restaurant by its store id, which is null
                // if no order has been stored. A false value shows a dialog, and ?.show() skips
                // the dialog when showAlertDialog returns null.
                val isRestaurantAvailable = value as Boolean
                if (isRestaurantAvailable) {
                    fragment.fragmentBackStackManager.push(
                        com.branotra.sm.ui.food.restaurantdetail.RestaurantDetailFragment.newInstance(fragment.orderInfo?.line?.storeId, null),
                        true,
                    )
                } else {
                    fragment.requireActivity().showAlertDialog(
                        fragment.getString(StringResources.restaurant_not_available_title),
                        fragment.getString(StringResources.restaurant_not_available_description),
                        fragment.getString(StringResources.ok),
                    )?.show()
                }
                Unit
            }

            3 -> {
                // localizedMessage can be null for an exception without a message, and it is
                // passed to showAlert as it is.
                val error = value as Throwable
                fragment.showAlert(message = error.localizedMessage)
                Unit
            }

            4 -> {
                // The incoming value is ignored; this branch only asks the user to add an address.
                fragment.showAlert(fragment.getString(StringResources.add_address_to_continue))
                Unit
            }

            5 -> {
                // Nothing opens unless an order with a line is stored. The form receives the
                // receipt, the line id and the status enum name, which is empty when the status is
                // unknown.
                val receipt = value as String
                fragment.orderInfo?.let { info ->
                    info.line?.let { line ->
                        val id = line.id
                        val deliveryStatus = info.deliveryStatusType?.name.orEmpty()
                        val receiptFormArgs = ReceiptFormFragment.ReceiptFormArgs(receipt, id, deliveryStatus)
                        val receiptFormFragment = ReceiptFormFragment()
                        receiptFormFragment.arguments = bundleOf("ARG_RECEIPT_FORM_ARGS" to receiptFormArgs)
                        fragment.fragmentBackStackManager.push(receiptFormFragment, true)
                    }
                }
                Unit
            }

            6 -> {
                val binding = fragment.binding as ProductCardBinding
                val items = value as List<Any?>
                // The order id is read once when the list arrives, so every later tap uses the id
                // stored at that moment.
                val orderId: Long? = fragment.orderInfo?.line?.id
                val listener: (Any?) -> Unit = { event ->
                    // branches follow the declaration order of SupportItemType: 2 support request
                    // status, 4 refund or support request, 5 live chat
                    when ((event as app.helpsupport.HelpAndSupportItem).type.ordinal) {
                        2 -> {
                            // Ordinals other than 2, 4 and 5 are ignored. The status and request
                            // actions log through analyticsWorker.execute with a Completable, then
                            // add the help web fragment with the matching chat type and the order
                            // id as text.
                            val analytics = fragment.analyticsWorker
                            analytics.execute(io.reactivex.Completable.fromAction { analytics.logFollowSupportStatusClick(orderId) })
                            val helpArgs = com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragment.Args(
                                com.branotra.sm.data.helpandsupport.SupportChatTypes.FOLLOW_ORDER_SUPPORT_STATUS,
                                orderId.toString()
                            )
                            val helpFragment = com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragment()
                            helpFragment.arguments = bundleOf("ARGS_HELP_AND_SUPPORT" to helpArgs)
                            fragment.fragmentBackStackManager.addFragment(helpFragment, true)
                        }

                        4 -> {
                            val analytics = fragment.analyticsWorker
                            analytics.execute(io.reactivex.Completable.fromAction { analytics.logCreateSupportRequestClick(orderId) })
                            val helpArgs = com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragment.Args(
                                com.branotra.sm.data.helpandsupport.SupportChatTypes.CREATE_SUPPORT_REQUEST,
                                orderId.toString()
                            )
                            val helpFragment = com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragment()
                            helpFragment.arguments = bundleOf("ARGS_HELP_AND_SUPPORT" to helpArgs)
                            fragment.fragmentBackStackManager.addFragment(helpFragment, true)
                        }

                        5 -> {
                            fragment.analyticsWorker.trackLiveChatClick(orderId)
                            // Live chat uses the chat type from the order's delivery status when
                            // one is present, and falls back to the active-order live chat type
                            // otherwise.
                            val liveChatType = fragment.orderInfo?.deliveryStatus?.liveChatType
                                ?: com.branotra.sm.data.helpandsupport.SupportChatTypes.LIVE_CHAT_ACTIVE_ORDER
                            val helpArgs = com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragment.Args(liveChatType, orderId.toString())
                            val helpFragment = com.branotra.sm.ui.account.helpandsupport.HelpAndSupportWebFragment()
                            helpFragment.arguments = bundleOf("ARGS_HELP_AND_SUPPORT" to helpArgs)
                            fragment.fragmentBackStackManager.addFragment(helpFragment, true)
                        }
                    }
                }
                // Each delivery replaces the fragment's supportAdapter with a new delegate, which
                // receives a copy of the items as an ArrayList.
                fragment.supportAdapter = HelpAndSupportItemDelegate(listener, 1)
                fragment.supportAdapter
                    .setItems(
                        items.toCollection(ArrayList()),
                    )
                val spacing = SpacingDecoration(
                    fragment.resources.getDimensionPixelSize(DimensionResources.spacing_normal),
                    SpacingStyle.ONLY_VERTICAL_SPACE,
                )
                // The adapter, the spacing decoration and a vertical LinearLayoutManager are set
                // together, and then the list and its title are shown.
                with(binding.imageList) {
                    adapter = fragment.supportAdapter
                    RecyclerViewUtils.addDecorationIfEmpty(
                        this,
                        spacing,
                    )
                    layoutManager = LinearLayoutManager(context)
                }
                binding.imageList.visibility = View.VISIBLE
                binding.titleText.visibility = View.VISIBLE
                Unit
            }

            else -> {
                val binding = fragment.binding as ProductCardBinding
                val summary = value as OrderSummary
                // Discount rows are added in a fixed order, skipping any null field. The company's
                // discount label comes first, then special, cart, instant, timeslot and star, all
                // in the same success color. A summary with every field null gives an empty list.
                val discounts = buildList {
                    summary.migrosDiscount?.let {
                        add(
                            DiscountItem(
                                fragment.companyLanguageHelper.discountLabel,
                                it,
                                ColorResources.system_color_success_600,
                            ),
                        )
                    }
                    summary.specialDiscount?.let {
                        add(
                            DiscountItem(
                                fragment.getString(StringResources.checkout_special_discount),
                                it,
                                ColorResources.system_color_success_600,
                            ),
                        )
                    }
                    summary.cartDiscount?.let {
                        add(
                            DiscountItem(
                                fragment.getString(StringResources.checkout_cart_discount),
                                it,
                                ColorResources.system_color_success_600,
                            ),
                        )
                    }
                    summary.instantDiscount?.let {
                        add(
                            DiscountItem(
                                fragment.getString(StringResources.bonus_type_instant_discount),
                                it,
                                ColorResources.system_color_success_600,
                            ),
                        )
                    }
                    summary.timeslotDiscount?.let {
                        add(
                            DiscountItem(
                                fragment.getString(StringResources.checkout_gifted_hours_discount),
                                it,
                                ColorResources.system_color_success_600,
                            ),
                        )
                    }
                    summary.starDiscount?.let {
                        add(
                            DiscountItem(
                                fragment.getString(StringResources.checkout_star_discount),
                                it,
                                ColorResources.system_color_success_600,
                            ),
                        )
                    }
                }
                // A new adapter is set on each call, built from a copy of the list.
                binding.tagList.adapter = DiscountAdapter(ArrayList(discounts))
                Unit
            }
        }
    }
}
