/*
 * Routes clicks from many list rows, buttons and dialogs through a single OnClickListener. onClick
 * switches on actionId and casts the three stored arguments to the types that branch expects, so
 * each call site must pair an action number with arguments in exactly that branch's order. Most
 * branches flip state on a model (favourite flags, selected rows, expanded text, cart amounts),
 * update the bound view, and then call an adapter, view model or callback that came in as an
 * argument. Action 13 builds a note dialog and installs two new instances of this class as its
 * delete and save handlers (actions 15 and 16), so those two branches only ever run inside that
 * dialog. The listener keeps no state of its own beyond its four constructor values.
 */
package app.clicks

import android.animation.ObjectAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.material.ripple.a_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import pelriren.masterpass.data.MasterPassCard
import com.fentavio.peltedor.storylylist.PeltedorListRecyclerView
import com.fentavio.peltedor.storylylist.b0
import com.fentavio.peltedor.storylypresenter.product.productdetail.b_2
import com.fentavio.peltedor.verticalfeed.reelslist.ReelsListRecyclerView
import com.fentavio.peltedor.verticalfeed.reelslist.n
import com.datadog.android.core.internal.persistence.g_2
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.checkout.model.InstallmentVariantRaw
import com.branotra.sm.data.checkout.model.MoneyPayPaymentOption
import com.branotra.sm.data.food.cart.RecommendationProductModel
import com.branotra.sm.data.food.foodmenu.FoodMenuOptionItem
import com.branotra.sm.data.food.placeholders.StoreInfos
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.data.model.BannerLocation
import com.branotra.sm.data.model.HighlightedFiltersClick
import com.branotra.sm.data.model.NearbyRestaurantClick
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.response.Banner
import com.branotra.sm.data.model.response.food.NearbyRestaurants
import com.branotra.sm.data.model.response.foodsearch.search.Store
import com.branotra.sm.data.model.response.pickupstore.StoreCard
import com.branotra.sm.data.model.response.product.Options
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.manager.FavouriteProductManager
import com.branotra.sm.manager.RestaurantEventLauncher
import androidx.core.widget.doOnTextChanged
import com.branotra.sm.ui.checkout.payment.CheckoutPaymentViewModel
import com.branotra.sm.ui.checkout.payment.PaymentErrorHandler
import com.branotra.sm.ui.checkout.payment.VoucherApplier
import com.branotra.sm.ui.checkout.payment.loan.LoanPaymentView
import com.branotra.sm.ui.checkout.payment.ordernote.OrderNoteAdapter
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardViewHolder
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardsAdapter
import com.branotra.sm.ui.checkout.payment.wallet.WalletCardsFragment
import com.branotra.sm.ui.common.NumberPickerButton
import com.branotra.sm.ui.food.FoodNumberPicker
import com.branotra.sm.ui.food.cart.CartItemViewHolder
import com.branotra.sm.ui.food.cart.ExcludeOptionViewHolder
import com.branotra.sm.ui.food.cart.FoodCartAdapter
import com.branotra.sm.ui.food.cart.RecommendationAdapter
import com.branotra.sm.ui.food.cart.RecommendationViewHolder
import com.branotra.sm.ui.food.fooddetail.OptionInfoViewHolder
import com.branotra.sm.ui.food.fooddetail.RadioOptionAdapter
import com.branotra.sm.ui.food.fooddetail.RadioOptionViewHolder
import com.branotra.sm.ui.food.search.RestaurantSearchAdapter
import com.branotra.sm.ui.home.fragment.banners.BannerCarouselAdapter
import com.branotra.sm.ui.infinitescroll.InfiniteScrollCallback
import com.branotra.sm.ui.lottery.active.ActiveLotteryAdapter
import com.branotra.sm.ui.pickupstore.storedetail.PickupStoreDetailAction
import com.branotra.sm.ui.pickupstore.stores.OnPickUpStoreCouponClick
import com.branotra.sm.ui.pickupstore.stores.PickPointCouponViewHolder
import com.branotra.sm.ui.productlist.note.ProductNoteButton
import com.branotra.sm.ui.recommendationcart.RecommendationCartFragment
import com.branotra.sm.util.DialogDismissListener
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.DismissDialogListener
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orZero
import com.branotra.sm.util.ext.setImageResourceOrHide
import app.binding.AddressItemBinding
import app.databinding.ItemRecommendedProductBinding
import installment.ui.InstallmentAdapter
import installment.ui.InstallmentViewHolder
import kotlin.jvm.internal.Ref
import kotlin.Pair
import app.resources.DimensionResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds
import app.product.options.OptionParams
import app.product.options.VariantColorAdapter
import app.product.options.VariantColorViewHolder
import app.dynamicpage.ui.ConstraintPartViewHolder
import app.dynamicpage.ui.HighlightedFilterItem
import app.dynamicpage.ui.HighlightedFilterViewHolder
import app.dynamicpage.ui.PartActionLambda
import app.dynamicpage.ui.RestaurantListAdapter
import app.food.favorites.FavoriteRestaurantAdapter
import app.productlist.recommendation.BaseViewHolder
import app.text.NumberParsing
import ui.view.ConstraintItemHolder
import unnamed.ComposeNodeHelper
import app.ui.adapters.StoreAdapter
import app.checkout.payment3.PaymentOptionAdapter
import app.checkout.payment3.PaymentOptionViewHolder
import app.checkout.slots.ShoppingListAdapter
import app.ui.recommended.RecommendedProductAdapter

/**
 * Click listener shared by many screens; [actionId] selects which action runs and
 * the three arguments carry the objects that action works on.
 */
class DispatchingClickListener(
    val primaryArg: Any,
    val actionId: Int,
    val secondaryArg: Any,
    val tertiaryArg: Any
) : View.OnClickListener {
    /**
     * Secondary constructor that takes the arguments in another order, with the primary one typed
     * as ProductModel. It only reorders them into the main constructor, so actionId still decides
     * how each argument is later cast.
     */
    constructor(
        secondaryArg: Any,
        primaryArg: ProductModel,
        tertiaryArg: Any,
        actionId: Int
    ) : this(primaryArg, actionId, secondaryArg, tertiaryArg)

    /**
     * Every branch casts its arguments with as, so pairing an actionId with arguments of other
     * types throws ClassCastException on the click, not at construction. Any value outside 0 to
     * 28, negative ones included, falls to the else branch.
     */
    override fun onClick(view: View) {
        when (actionId) {
            // Favourite toggle for a full product row; the holder supplies the repository,
            // analytics and its own tracking details.
            0 -> {
                val localProductModel = primaryArg as ProductModel
                val localProductViewHolder = secondaryArg as ProductViewHolder
                val localContext = tertiaryArg as Context
                val productModel = localProductModel
                val viewHolder = localProductViewHolder
                val context = localContext
                // The icon and the isFavorited flag change at once, before the async add or remove
                // call is made, so the row reflects the tap without waiting for the repository. A
                // second tap reads the flipped flag and reverses it.
                when (productModel.isFavorited) {
                    true -> {
                        viewHolder.binding.imageViewFavourite.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                DrawableIds.ic_food_favourite_disabled
                            )
                        )
                        productModel.isFavorited = false
                        FavouriteProductManager.removeFavouriteAsync(
                            viewHolder.favouriteRepository,
                            productModel,
                            viewHolder.analytics,
                            viewHolder.trackingDetails
                        )
                    }

                    false -> {
                        viewHolder.binding.imageViewFavourite.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                DrawableIds.ic_food_favourite
                            )
                        )
                        productModel.isFavorited = true
                        FavouriteProductManager.addFavouriteAsync(
                            viewHolder.favouriteRepository,
                            productModel,
                            viewHolder.analytics,
                            viewHolder.trackingDetails
                        )
                    }
                }
            }

            // Same toggle as action 0 for the compact product row, differing only in where the
            // tracking details come from.
            1 -> {
                val localCompactProductViewHolder = secondaryArg as CompactProductViewHolder
                val localProductModel = primaryArg as ProductModel
                val localContext = tertiaryArg as Context
                val productModel = localProductModel
                val viewHolder = localCompactProductViewHolder
                val context = localContext
                // Built fresh from the holder's isFromHomeList flag instead of reading tracking
                // details stored on the holder, so the same details go to both the add and the
                // remove call.
                val trackingDetails = TrackingDetails(isFromHomeList = viewHolder.isFromHomeList)
                when (productModel.isFavorited) {
                    true -> {
                        viewHolder.binding.imageViewFavourite.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                DrawableIds.ic_food_favourite_disabled
                            )
                        )
                        productModel.isFavorited = false
                        FavouriteProductManager.removeFavouriteAsync(
                            viewHolder.favouriteRepository,
                            productModel,
                            viewHolder.analytics,
                            trackingDetails
                        )
                    }

                    false -> {
                        viewHolder.binding.imageViewFavourite.setImageDrawable(
                            ContextCompat.getDrawable(
                                context,
                                DrawableIds.ic_food_favourite
                            )
                        )
                        productModel.isFavorited = true
                        FavouriteProductManager.addFavouriteAsync(
                            viewHolder.favouriteRepository,
                            productModel,
                            viewHolder.analytics,
                            trackingDetails
                        )
                    }
                }
            }

            2 -> {
                // Passes the three arguments, cast as shown, and the clicked view on unchanged;
                // all the work for this action happens in the called function.
                PeltedorListRecyclerView.c.a(
                    primaryArg as b0,
                    secondaryArg as PeltedorListRecyclerView.c,
                    tertiaryArg as PeltedorListRecyclerView,
                    view
                )
            }

            // Installment choice: records the picked count on the adapter and reports it to
            // observers of the adapter's live data.
            3 -> {
                val localInstallmentAdapter = primaryArg as InstallmentAdapter
                val localInstallmentVariantRaw = secondaryArg as InstallmentVariantRaw
                val localInstallmentViewHolder = tertiaryArg as InstallmentViewHolder
                val adapter = localInstallmentAdapter
                val variant = localInstallmentVariantRaw
                val viewHolder = localInstallmentViewHolder
                // The chosen count is stored first, then the row position is published with it. A
                // count of 1 is published as null, so a 3-part plan gives (position, 3) while a
                // single payment gives (position, null).
                adapter.selectedInstallmentCount = variant.count
                adapter.selectionLiveData.setValue(
                    if (variant.count == 1) 
                        Pair(viewHolder.absoluteAdapterPosition, null)
                    else 
                        Pair(viewHolder.absoluteAdapterPosition, variant.count)
                )
                (viewHolder.binding.rootLayout as ConstraintLayout).post(
                    a_2(adapter, 13)
                )
            }

            // Card deletion only asks for confirmation here; the card and the last-card flag
            // travel into the dialog's confirm action.
            4 -> {
                val localWalletCardViewHolder = primaryArg as WalletCardViewHolder
                val localMasterPassCard = secondaryArg as MasterPassCard
                val localWalletCardsAdapter = tertiaryArg as WalletCardsAdapter
                val viewHolder = localWalletCardViewHolder
                val card = localMasterPassCard
                val adapter = localWalletCardsAdapter
                // Computed before the dialog appears: true only when the adapter holds exactly one
                // card. It reflects the list at the time of the click, not at the time of
                // confirmation.
                val isLastCard = adapter.cards.size == 1
                // The holder's listener must be a WalletCardsFragment; any other listener makes
                // this cast throw.
                val fragment = viewHolder.listener as WalletCardsFragment
                DialogUtils.showConfirmationDialog(
                    fragment.requireContext(),
                    fragment.getString(StringResources.delete_masterpass_card_title),
                    fragment.getString(StringResources.masterpass_delete_card_confirmation),
                    androidx.metrics.performance.b_2(
                        3,
                        fragment,
                        isLastCard,
                        card
                    )
                )
            }

            // Expands or collapses the row's description text and swaps the chevron to match.
            5 -> {
                val localCartItemViewHolder = primaryArg as CartItemViewHolder
                val localFoodCartAdapter = secondaryArg as FoodCartAdapter
                val localAddressItemBinding = tertiaryArg as AddressItemBinding
                val viewHolder = localCartItemViewHolder
                val adapter = localFoodCartAdapter
                val binding = localAddressItemBinding
                // Null when the item is missing or its flag is unset. Null is treated like false,
                // so such an item takes the expand path.
                val isExpanded = viewHolder.currentItemInfo.item?.descriptionExtended

                if (isExpanded == true) {
                    // Collapsing animates maxLines down to 1 over 100 ms and shows the down
                    // chevron, then clears the flag.
                    ObjectAnimator.ofInt(binding.textViewDescription as MaterialTextView, "maxLines", 1)
                        .setDuration(100L).start()
                    setImageResourceOrHide(binding.imageViewChevron as AppCompatImageView, DrawableIds.ic_chevron_down)
                    viewHolder.currentItemInfo.item?.descriptionExtended = false
                } else {
                    // Expanding animates maxLines up to the item's stored lineCount, or 0 when
                    // that is null. For example, a lineCount of 4 grows the text to four lines
                    // over 100 ms.
                    ObjectAnimator.ofInt(
                        binding.textViewDescription as MaterialTextView,
                        "maxLines",
                        orZero(viewHolder.currentItemInfo.item?.lineCount).toInt()
                    )
                        .setDuration(100L)
                        .start()
                    viewHolder.currentItemInfo.item?.descriptionExtended = true
                    setImageResourceOrHide(
                        binding.imageViewChevron as AppCompatImageView,
                        DrawableIds.ic_regular_chevron_up
                    )
                }

                // bindingAdapterPosition is -1 when the holder is not bound to a position. In that
                // case no change is sent, but the animation and flag update above have already
                // happened.
                val notifyPosition = viewHolder.bindingAdapterPosition
                val position = if (notifyPosition == -1) null else notifyPosition
                if (position != null) {
                    // A payload object is passed, so the adapter can do a partial rebind of this
                    // row instead of a full one.
                    adapter.notifyItemChanged(position, ExcludeOptionViewHolder)
                }
            }

            // Recommendation add button, whose behaviour depends on the adapter's addEnabled
            // switch.
            6 -> {
                val localRecommendationAdapter = primaryArg as RecommendationAdapter
                val localRecommendationViewHolder = secondaryArg as RecommendationViewHolder
                val localRecommendationProductModel = tertiaryArg as RecommendationProductModel
                val adapter = localRecommendationAdapter
                val viewHolder = localRecommendationViewHolder
                val product = localRecommendationProductModel
                // When adding is enabled, the row's picker is set to 1 and onAddClick is not
                // called here. Otherwise the product is handed to onAddClick.
                if (adapter.addEnabled) {
                    (viewHolder.binding.numberPicker as NumberPickerButton).setValue(1)
                } else {
                    adapter.onAddClick.invoke(product)
                }
            }

            // Tapping an option row toggles its checkbox and adjusts the quantity and price to
            // match.
            7 -> {
                val localOptionInfoViewHolder = primaryArg as OptionInfoViewHolder
                val localFunction2 = secondaryArg as Function2<Int, Int, Unit>
                val localFoodOptionItemInfo = tertiaryArg as FoodMenuOptionItem.FoodOptionItemInfo
                val viewHolder = localOptionInfoViewHolder
                val callback = localFunction2
                val optionInfo = localFoodOptionItemInfo
                val checkBox = viewHolder.binding.checkBox as MaterialCheckBox
                // The checkbox is flipped by hand inside the click, so the branch below reads the
                // new state.
                checkBox.isChecked = !checkBox.isChecked
                val binding = viewHolder.binding

                if (checkBox.isChecked) {
                    val picker = binding.numberPicker as FoodNumberPicker
                    // Checking tries to raise the quantity by one. When applyValue returns false,
                    // the quantity listener is still told the current value, so it hears about the
                    // click either way.
                    if (!picker.applyValue(picker.value + 1)) {
                        picker.valueChangedListener?.onQuantityChanged(picker.value)
                    }
                } else {
                    val picker = binding.numberPicker as FoodNumberPicker
                    picker.setPickerEnabled(false)
                    // Unchecking disables the picker and reports a negative price for the whole
                    // quantity with the row position. For example, a price of 4 at quantity 3
                    // sends -12; stepValue is then called with the current value.
                    callback.invoke(
                        -optionInfo.primaryPrice * picker.value,
                        viewHolder.bindingAdapterPosition
                    )
                    picker.stepValue(picker.value)
                }
            }

            // Single-choice option list: moves the selection to the tapped row and reports the
            // price change.
            8 -> {
                val localRadioOptionAdapter = primaryArg as RadioOptionAdapter
                val localRadioOptionViewHolder = secondaryArg as RadioOptionViewHolder
                val localFoodOptionItemInfo = tertiaryArg as FoodMenuOptionItem.FoodOptionItemInfo
                val adapter = localRadioOptionAdapter
                val viewHolder = localRadioOptionViewHolder
                val optionInfo = localFoodOptionItemInfo

                // A tap on the row that is already selected does nothing, so the callback fires
                // only on a real change of selection.
                if (adapter.position != viewHolder.absoluteAdapterPosition) {
                    // Difference from the previously selected price, taken before selectedPrice is
                    // overwritten. For example, moving from 5 to 8 sends 3, and moving back sends
                    // -3.
                    val priceDiff = optionInfo.primaryPrice - adapter.selectedPrice
                    adapter.selectedPrice = optionInfo.primaryPrice
                    val previousPosition = adapter.position
                    adapter.position = viewHolder.absoluteAdapterPosition

                    // A previous position of -1 means no row was selected yet, so there is nothing
                    // to clear. Otherwise the old row is unmarked and redrawn before the new one
                    // is marked.
                    if (previousPosition > -1) {
                        adapter.items[previousPosition].selectedItem = false
                        adapter.notifyItemChanged(previousPosition)
                    }

                    adapter.items[adapter.position].selectedItem = true
                    adapter.notifyItemChanged(adapter.position)
                    // The callback gets the price difference, the new position and the old
                    // position, which may be -1.
                    adapter.callback.invoke(priceDiff, adapter.position, previousPosition)
                }
            }

            // Search-result favourite toggle on the store model itself, mirrored by the button's
            // selected state.
            9 -> {
                val store = primaryArg as Store
                val favoriteButton = secondaryArg as AppCompatImageView
                val adapter = tertiaryArg as RestaurantSearchAdapter
                // The flag is flipped first and the button mirrors it. The tracking call is chosen
                // by the new value, so a store that just became a favourite goes to
                // trackListingStore.
                store.isFavorite = !store.isFavorite
                favoriteButton.isSelected = store.isFavorite
                if (store.isFavorite) {
                    RestaurantEventLauncher.trackListingStore(adapter.getManager(), store)
                } else {
                    RestaurantEventLauncher.trackListingStoreFavourite(adapter.getManager(), store)
                }
            }

            // Banner tap in the carousel, forwarded to the adapter's listener.
            10 -> {
                val localBannerCarouselAdapter = primaryArg as BannerCarouselAdapter
                val localBanner = secondaryArg as Banner
                val localBaseViewHolder = tertiaryArg as BaseViewHolder
                // The holder's absolute position is reported together with the banner object.
                localBannerCarouselAdapter.listener.onBannerClick(localBaseViewHolder.absoluteAdapterPosition, localBanner)
            }

            // Lottery add button: either starts a cart entry or asks for one more of an item
            // already in the cart.
            11 -> {
                val localActiveLotteryAdapter = primaryArg as ActiveLotteryAdapter
                val localLotteryModel = secondaryArg as LotteryModel
                val localCartViewBinding = tertiaryArg as g_2
                val adapter = localActiveLotteryAdapter
                val model: LotteryModel = localLotteryModel
                val binding = localCartViewBinding
                // The quantity picker and the add card both come from the binding passed in as the
                // third argument.
                val quantityPicker = binding.f as NumberPickerButton
                val amountLayout = binding.c_3 as MaterialCardView

                // With nothing in the cart, the controls are bound and the picker set to 1. With
                // an amount present, the picker is shown, the card hidden, and addToCart is asked
                // to move from the current amount to one more, so 2 becomes (3, 2) along with the
                // item's index in the adapter's lotteries.
                if (model.cartAmount == 0) {
                    ActiveLotteryAdapter.bindItemControls(quantityPicker, amountLayout, model)
                    quantityPicker.setValue(1)
                } else {
                    quantityPicker.visibility = View.VISIBLE
                    amountLayout.visibility = View.GONE
                    quantityPicker.setValue(model.cartAmount)
                    adapter.listener.addToCart(
                        model,
                        model.cartAmount + 1,
                        model.cartAmount,
                        adapter.lotteries.indexOf(model),
                        "",
                        ""
                    )
                }
            }

            // Pickup-point coupon tap: finds the coupon shown in this row and reports its id.
            12 -> {
                val localStoreCard = primaryArg as StoreCard
                val localFunction1 = secondaryArg as Function1<in OnPickUpStoreCouponClick, Unit>
                val localPickPointCouponViewHolder = tertiaryArg as PickPointCouponViewHolder
                val card = localStoreCard
                val callback = localFunction1
                val viewHolder = localPickPointCouponViewHolder

                // The coupon is matched by comparing its userDescription to the text shown in the
                // row. first throws NoSuchElementException when nothing matches, and with
                // duplicate descriptions the earliest coupon wins.
                val couponId = card.pickPointCoupons.first { coupon ->
                    coupon.userDescription == viewHolder.binding.textViewCouponDescription.text.toString()
                }.couponId

                callback.invoke(OnPickUpStoreCouponClick(couponId))
            }

            // Opens a dialog to add, edit or delete a note on the product behind this button.
            13 -> {
                val localProductNoteButton = primaryArg as ProductNoteButton
                val localString = secondaryArg as String
                val localString1 = tertiaryArg as String
                val button = localProductNoteButton
                val productName = localString
                val thumbnailUrl = localString1
                // Empty string when the button has no product model or the model has no note; this
                // value drives the button states set below.
                val currentNote = button.productModel?.run { button.productModel?.note } ?: ""
                val dialogBuilder = AlertDialog.Builder(button.context)
                val dialogView = LayoutInflater.from(button.context).inflate(LayoutIds.dialog_add_note_to_product, null)
                dialogBuilder.setView(dialogView)

                val dialog = dialogBuilder.create()
                // The window background is only applied when the dialog has a window.
                dialog.window?.let { window ->
                    ComposeNodeHelper.applyWindowBackground(window, 0)
                }
                // Touching outside does not close the dialog; it closes through the close, delete
                // and save buttons or other dismiss calls.
                dialog.setCanceledOnTouchOutside(false)

                val productNameTextView = dialogView.findViewById<MaterialTextView>(ViewIds.textViewProductNoteProductName)
                val productImageView = dialogView.findViewById<ShapeableImageView>(ViewIds.imageViewProductNoteImage)
                val noteInputLayout = dialogView.findViewById<TextInputLayout>(ViewIds.textInputLayoutProductNoteText)
                val noteEditText = dialogView.findViewById<TextInputEditText>(ViewIds.textInputEditTextProductNoteText)
                val saveButton = dialogView.findViewById<MaterialButton>(ViewIds.buttonSaveProductNote)
                val deleteButton = dialogView.findViewById<MaterialButton>(ViewIds.buttonDeleteProductNote)
                val closeButton = dialogView.findViewById<ImageView>(ViewIds.imageViewCloseButton)

                // The product name and thumbnail come from the second and third arguments, not
                // from the product model.
                productNameTextView.text = productName
                // An empty URL leaves the image view as it was inflated.
                if (thumbnailUrl.isNotEmpty()) {
                    productImageView.loadImage(thumbnailUrl)
                }

                // With a saved note, the text is prefilled and delete is shown with save enabled.
                // Without one, delete is hidden and save starts disabled until text is typed.
                if (currentNote.isNotEmpty()) {
                    noteEditText.setText(currentNote)
                    deleteButton.visibility = View.VISIBLE
                    saveButton.isClickable = false
                    saveButton.isEnabled = true
                } else {
                    deleteButton.visibility = View.GONE
                    saveButton.isClickable = false
                    saveButton.isEnabled = false
                }

                // Only enables the button; clearing the text leaves it as it was.
                noteInputLayout.editText?.doOnTextChanged { text, _, _, _ ->
                    if (text != null && text.length > 0) {
                        saveButton.isEnabled = true
                        saveButton.isClickable = true
                    }
                }

                // Set before showing, so the listener runs however the dialog ends up dismissed,
                // including from the three buttons below.
                dialog.setOnDismissListener(
                    DialogDismissListener(dialog, 8)
                )

                // The close button only dismisses; the stored note is left as it was.
                closeButton.setOnClickListener(
                    DismissDialogListener(dialog, 1)
                )

                // Delete clears the note (action 15), save passes the entered text on (action 16).
                deleteButton.setOnClickListener(
                    DispatchingClickListener(
                        noteEditText,
                        15,
                        PickupStoreDetailAction(button, 3),
                        dialog
                    )
                )

                saveButton.setOnClickListener(
                    DispatchingClickListener(
                        InfiniteScrollCallback(button, 24),
                        16,
                        noteEditText,
                        dialog
                    )
                )

                // Shown last, after every view and listener has been set up.
                dialog.show()
            }

            // Confirm handler: marks the shared flag, runs the action and closes the dialog, in
            // that order.
            14 -> {
                val localBooleanRef = primaryArg as Ref.BooleanRef
                val localRunnable = secondaryArg as Runnable
                val localAlertDialog = tertiaryArg as AlertDialog
                // The flag is set before the runnable and the dismiss, so any code sharing this
                // ref that runs during either already sees true.
                localBooleanRef.element = true
                localRunnable.run()
                localAlertDialog.dismiss()
            }

            // Delete handler created by action 13.
            15 -> {
                val localTextInputEditText = primaryArg as TextInputEditText
                val localPickupStoreDetailAction = secondaryArg as PickupStoreDetailAction
                val localAlertDialog = tertiaryArg as AlertDialog
                val editText = localTextInputEditText
                val callback = localPickupStoreDetailAction
                val dialog = localAlertDialog
                // The text is cleared, then the callback runs, then the dialog closes. The !!
                // throws if the field has no Editable.
                editText.text!!.clear()
                callback.invoke()
                dialog.dismiss()
            }

            // Save handler created by action 13.
            16 -> {
                val localInfiniteScrollCallback = primaryArg as InfiniteScrollCallback
                val localTextInputEditText = secondaryArg as TextInputEditText
                val localAlertDialog = tertiaryArg as AlertDialog
                val callback = localInfiniteScrollCallback
                val editText = localTextInputEditText
                val dialog = localAlertDialog
                // The entered text is passed on as a string before the dialog is dismissed.
                callback.invoke(editText.text.toString())
                dialog.dismiss()
            }

            17 -> {
                // Passes the three arguments, cast as shown, and the clicked view on unchanged;
                // all the work happens in the called function.
                b_2.a(
                    primaryArg as b_2,
                    secondaryArg as b_2.n,
                    tertiaryArg as b_2.m,
                    view
                )
            }

            // Colour variant tap: outlines the tapped swatch and reports the choice.
            18 -> {
                val localVariantColorViewHolder = primaryArg as VariantColorViewHolder
                val localVariantColorAdapter = secondaryArg as VariantColorAdapter
                val localOptions = tertiaryArg as Options
                val viewHolder = localVariantColorViewHolder
                val adapter = localVariantColorAdapter
                val option = localOptions

                val cardView = viewHolder.binding.cardViewColor as MaterialCardView
                // The stroke width becomes the dp_2 dimension converted to pixels and truncated to
                // Int. Only the tapped card is changed here.
                cardView.strokeWidth = cardView.resources
                    .getDimension(DimensionResources.dp_2)
                    .toInt()

                // The selection is sent as the adapter's product id and variant name together with
                // the tapped option.
                val params = OptionParams(
                    adapter.productId,
                    adapter.variantName,
                    option
                )
                adapter.colors.invoke(params)
            }

            // Highlighted filter tap, reported through the callback as a click event.
            19 -> {
                val localFunction1 = primaryArg as Function1<in HighlightedFiltersClick, Unit>
                val localHighlightedFilterViewHolder = secondaryArg as HighlightedFilterViewHolder
                val localHighlightedFilterItem = tertiaryArg as HighlightedFilterItem
                val callback = localFunction1
                val viewHolder = localHighlightedFilterViewHolder
                val filterItem = localHighlightedFilterItem

                // The event carries the holder's binding position and the item's banner.
                callback.invoke(
                    HighlightedFiltersClick(viewHolder.bindingAdapterPosition, filterItem.banner)
                )
            }

            // Nearby restaurant tap, reported with the store and the holder's binding position.
            20 -> {
                val localFunction1 = primaryArg as Function1<in NearbyRestaurantClick, Unit>
                val localStoreInfos = secondaryArg as StoreInfos
                val localConstraintPartViewHolder = tertiaryArg as ConstraintPartViewHolder
                localFunction1.invoke(
                    NearbyRestaurantClick(
                        localStoreInfos.store,
                        localConstraintPartViewHolder.bindingAdapterPosition
                    )
                )
            }

            // Restaurant list tap: records the sponsor referrer before opening the store.
            21 -> {
                val localRestaurantListAdapter = primaryArg as RestaurantListAdapter
                val localStoreInfos = secondaryArg as StoreInfos
                val localFunction1 = tertiaryArg as Function1<in NearbyRestaurants, Unit>
                val adapter = localRestaurantListAdapter
                val storeInfo = localStoreInfos
                val callback = localFunction1
                // The referrer event id is pushed before the callback runs. It is null when the
                // store has no event metadata or no referrer id.
                adapter.getSponsorHandler().pushId(
                    storeInfo.store.eventMetadata?.referrerEventId?.toLong()
                )
                callback.invoke(storeInfo.store)
            }

            // Favourite restaurant toggle, following the same pattern as action 9.
            22 -> {
                val localStoreInfos = primaryArg as StoreInfos
                val favoriteButton = secondaryArg as AppCompatImageView
                val adapter = tertiaryArg as FavoriteRestaurantAdapter
                // The flag is flipped first and the button mirrors it. The manager's tracking call
                // is chosen by the new value, with false passed in both cases.
                localStoreInfos.store.isFavorite = !localStoreInfos.store.isFavorite
                favoriteButton.isSelected = localStoreInfos.store.isFavorite
                if (localStoreInfos.store.isFavorite) {
                    adapter.getManager().trackNearbyRestaurant(localStoreInfos.store, false)
                } else {
                    adapter.getManager().trackNearbyRestaurantFavourite(localStoreInfos.store, false)
                }
            }

            // Voucher apply button on the checkout payment screen.
            23 -> {
                val localConstraintItemHolder = primaryArg as ConstraintItemHolder
                val localCheckoutPaymentViewModel = secondaryArg as CheckoutPaymentViewModel
                val localMaterialButton = tertiaryArg as MaterialButton
                val viewHolder = localConstraintItemHolder
                val viewModel = localCheckoutPaymentViewModel
                val button = localMaterialButton
                val editText = viewHolder.binding.voucherEditText as TextInputEditText
                // Numeric text takes the length check below. Non-numeric text only produces an
                // error when the field is empty, so other non-numeric input does nothing.
                if (NumberParsing.parseOrNull(editText.text.toString()) != null) {
                    val textString = editText.text.toString()
                    val callback = PartActionLambda(10, viewModel, viewHolder)
                    // Numeric text shorter than 16 characters shows the voucher error; for
                    // example, 12 digits fails here. Text of 16 or more characters launches the
                    // apply block with an error handler, and the callback built above is passed to
                    // that block.
                    if (textString.length < 16) {
                        viewModel.showError(viewModel.context.resources.getString(StringResources.voucher_error_text))
                    } else {
                        viewModel.launchInScopeWithDefaults(
                            onError = PaymentErrorHandler(viewModel, 16),
                            block = VoucherApplier(null, viewModel, textString, callback)
                        )
                    }
                } else {
                    // Reached when the text did not parse, which includes an empty field; only the
                    // empty case shows the empty-code message.
                    val text = editText.text
                    if (text == null || text.length == 0) {
                        viewModel.showError(
                            button.context.getString(StringResources.discount_cheques_digital_shopping_code_use_empty_case)
                        )
                    }
                }
            }

            // Store list favourite toggle, the same as action 9 but tracked through the adapter's
            // listener.
            24 -> {
                val store = primaryArg as Store
                val favoriteButton = secondaryArg as AppCompatImageView
                val adapter = tertiaryArg as StoreAdapter
                store.isFavorite = !store.isFavorite
                favoriteButton.isSelected = store.isFavorite
                if (store.isFavorite) {
                    RestaurantEventLauncher.trackListingStore(adapter.getListener(), store)
                } else {
                    RestaurantEventLauncher.trackListingStoreFavourite(
                        adapter.getListener(),
                        store
                    )
                }
            }

            // Loan payment option tap.
            25 -> {
                val localPaymentOptionAdapter = primaryArg as PaymentOptionAdapter
                val localPaymentOptionViewHolder = secondaryArg as PaymentOptionViewHolder
                val localMoneyPayPaymentOption = tertiaryArg as MoneyPayPaymentOption
                val adapter = localPaymentOptionAdapter
                val viewHolder = localPaymentOptionViewHolder
                val paymentOption = localMoneyPayPaymentOption

                // Only a change of selection does anything. notifyDataSetChanged rebinds every row
                // so the old choice redraws as unselected, and the option is then handed to the
                // host LoanPaymentView's handler.
                if (adapter.selectedPosition != viewHolder.absoluteAdapterPosition) {
                    adapter.selectedPosition = viewHolder.absoluteAdapterPosition
                    adapter.notifyDataSetChanged()
                    val listener = viewHolder.binding.hostView as LoanPaymentView

                    listener.onSelectLoanPaymentOption.invoke(paymentOption)
                }
            }

            // Order-note banner tap: tracks it at the top home banner location using the absolute
            // position, then opens its link. A missing URL becomes an empty string, and the
            // banner's referrer id is passed along.
            26 -> {
                val localOrderNoteAdapter = primaryArg as OrderNoteAdapter
                val localBanner = secondaryArg as Banner
                val localBaseViewHolder = tertiaryArg as BaseViewHolder
                val adapter = localOrderNoteAdapter
                val banner = localBanner
                val viewHolder = localBaseViewHolder

                (adapter.getState() as AnalyticsTracker).trackBannerClick(
                    banner,
                    viewHolder.absoluteAdapterPosition,
                    BannerLocation.HOME_BANNER_TOP.getValue()
                )
                (adapter.getCallback() as Function1<DeepLinkArgs, Unit>).invoke(
                    DeepLinkArgs(
                        url = banner.callToActionUrl ?: "",
                        referrerId = banner.referrerEventId
                    )
                )
            }

            // Recommended product add button: starts a cart entry or adds one more of the product.
            27 -> {
                val localRecommendedProductAdapter = secondaryArg as RecommendedProductAdapter
                val localProductModel = primaryArg as ProductModel
                val localMoneyViewBinding = tertiaryArg as ItemRecommendedProductBinding
                val adapter = localRecommendedProductAdapter
                val productModel = localProductModel
                val cartControlsBinding = localMoneyViewBinding
                val quantityPicker = cartControlsBinding.numberPickerButton as NumberPickerButton
                val amountLayout = cartControlsBinding.addToCartButton as MaterialCardView

                // With an amount in the cart, addToCart moves it to one more, so 2 becomes (3, 2)
                // plus the product's index in the adapter's items and false. Otherwise cartUnit
                // takes the unit's name, the controls are bound, and the picker starts at
                // initialIncrementAmount.
                if (productModel.cartAmount != 0) {
                    val productTracker = adapter.productTracker
                    val target = productTracker

                    target.viewModel.addToCart(
                        productModel,
                        productModel.cartAmount + 1,
                        productModel.cartAmount,
                        adapter.items.indexOf(productModel),
                        "",
                        "",
                        false
                    )
                } else {
                    productModel.cartUnit = productModel.unit.name
                    RecommendedProductAdapter.bindCartControls(quantityPicker, amountLayout, productModel)
                    quantityPicker.setValue(productModel.initialIncrementAmount)
                }
            }

            28 -> {
                ReelsListRecyclerView.b_2.a(
                    primaryArg as n,
                    secondaryArg as ReelsListRecyclerView.b_2,
                    tertiaryArg as ReelsListRecyclerView,
                    view
                )
            }

            else -> {
                // Any actionId not handled above lands here, negative ones included. Unlike action
                // 26, it reports the binding position and sends no referrer id.
                val localShoppingListAdapter = primaryArg as ShoppingListAdapter
                val localBanner = secondaryArg as Banner
                val localBaseViewHolder = tertiaryArg as BaseViewHolder
                val adapter = localShoppingListAdapter
                val banner = localBanner
                val viewHolder = localBaseViewHolder

                adapter.analyticsTracker.trackBannerClick(
                    banner,
                    viewHolder.bindingAdapterPosition,
                    BannerLocation.HOME_BANNER_TOP.getValue()
                )
                // The deep link URL falls back to an empty string when the banner has none.
                adapter.getPageFlow().invoke(
                    DeepLinkArgs(
                        url = banner.callToActionUrl ?: ""
                    )
                )
            }
        }
    }

}
