/*
 * Feeds a RecyclerView of company-based recommendations and picks one of three row kinds for each
 * item: a compact product card, the Tazedirekt product card, or a banner image. getItemViewType
 * chooses the kind from the company id and whether the item has an imageUrl. onCreateViewHolder
 * inflates the matching layout, checks every required child view and wraps them in a holder.
 * onBindViewHolder asks getItemViewType again and casts the holder to match, so all three type
 * checks must stay in step. Both product branches fill price, badge, stock, quantity and favourite
 * views from the ProductModel, and a WeakHashMap shared by all rows keeps each card's first
 * background so sponsored styling can be undone on reuse.
 */
package app.recommendation

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import app.clicks.BindingViewHolder
import app.clicks.CompactProductViewHolder
import app.clicks.ProductClickListener
import app.clicks.ProductItemClickListener
import app.clicks.ProductViewHolder

import app.binding2.ImageLayoutBinding
import app.binding2.ProductCardBinding2

import fragmentnav.FragmentNavigator2

import app.core.PriceFormatter
import app.checkout.slots.OnValueChangedListener

import moneyview.MoneyViewBinding

import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringResources
import app.resources.ViewIds

import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.response.product.StatusEnum
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.manager.FavouriteProductManager
import com.branotra.sm.data.user.UserCacheHelper
import com.branotra.sm.ui.common.NumberPickerButton
import com.branotra.sm.ui.productlist.note.ProductNoteButton
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.ext.extractBetweenDashDot
import com.branotra.sm.util.ext.loadImage
import com.branotra.sm.util.ext.orFalse
import com.branotra.sm.util.ext.orZeroLong
import com.branotra.sm.util.ext.setVisible
import java.util.WeakHashMap

/**
 * ListAdapter over ProductModel items, compared through DIFF_CALLBACK. Most constructor values are
 * not used by the adapter itself; they are passed to each product holder when it is created.
 * callback becomes the holder's placeholderProvider, which bind later gives to the note button as
 * its onAddNote handler. companyId is read only in getItemViewType, and the same value applies to
 * every row.
 */
class CompanyRecommendationAdapter(
    private val listener: app.recommendation.ProductItemListener,
    private val callback: (Any?, Any?) -> Unit,
    private val analytics: AnalyticsTracker,
    private val userCacheHelper: UserCacheHelper,
    private val cartStore: FragmentNavigator2?,
    private val isCompact: Boolean = true,
    private val showFavourite: Boolean = false,
    private val favouriteRepository: FavouriteRepository,
    private val companyId: Long?
) : ListAdapter<ProductModel, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    /**
     * Set to true the first time any banner row is bound. Nothing in this adapter sets it back to
     * false, so once a banner has shown it stays true for the adapter's lifetime.
     */
    var bannerShown = false
    /**
     * Maps a card view to the background it had before sponsored styling first touched it. Weak
     * keys let entries drop once a card view is no longer referenced. The stored value may be null
     * when a card had no background.
     */
    private val defaultCardBackgrounds = WeakHashMap<View, Drawable?>()
    /**
     * Maps each position to one of the three ProductViewType2 values. A product with no image URL
     * gets a product card, Tazedirekt or regular depending on the company. A product with a
     * non-empty imageUrl is treated as a banner.
     */
    override fun getItemViewType(position: Int): Int {

        // The last two digits of the company id identify the company
        val id = companyId.orZeroLong().toString().takeLast(2).toInt()
        val isTazedirekt = CompanyStore.CompanyType.TAZEDIREKT.companyId == id
        val item = getItem(position)
        val isImageUrlNull = item.imageUrl.isNullOrEmpty()

        // Null and empty imageUrl count the same here because of isNullOrEmpty.
        return if (isImageUrlNull && !isTazedirekt) {
            ProductViewType2.ProductType.viewType
        } else if (isImageUrlNull && isTazedirekt) {
            ProductViewType2.ProductTazedirektType.viewType
        } else {
            ProductViewType2.BannerType.viewType
        }
    }

    /**
     * Rows are recycled, so each branch sets every view it touches to an explicit state (visible
     * or gone, text or empty). Without this, a reused card could keep values from the product it
     * showed before. The branch is chosen again through getItemViewType, and the cast only works
     * if onCreateViewHolder built the holder for the same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        if (viewType == ProductViewType2.ProductType.viewType) {
            val vHolder = holder as CompactProductViewHolder
            val binding = vHolder.binding
            val product = getItem(position)
            val isFavouriteEnabled = vHolder.favouriteEnabled

            // Runs only when the product has at least one image. In that case the first image's
            // PRODUCT_HD entry is used. With no images, the picture, name and click listeners are
            // not set in this call.
            product.images?.takeIf { it.isNotEmpty() }?.let { images ->
                val productHdUrl = images[0].urls["PRODUCT_HD"]
                // If the extension finds a substring, every occurrence of it is removed from the
                // URL. If it returns null, or the HD URL is missing, the URL is used unchanged.
                val extractedUrl = productHdUrl?.extractBetweenDashDot()
                val finalUrl = extractedUrl?.let {
                    productHdUrl?.replace(it, "")
                } ?: productHdUrl

                with(binding) {
                    imageViewProduct.loadImage(finalUrl)
                    textViewProductName.text = product.name
                    // Selecting the name TextView is needed to start marquee scrolling, if the
                    // layout turns marquee on.
                    textViewProductName.isSelected = true

                    val clickableViews = listOf<View>(
                        textViewProductName,
                        imageViewProduct,
                        moneyViewLayout.moneyRoot
                    )

                    // The name, image and price block share one listener type built from the
                    // holder, the product and the same integer argument, so a tap on any of them
                    // is handled alike.
                    clickableViews.forEach { view ->
                        view.setOnClickListener(
                            ProductItemClickListener(
                                vHolder,
                                product,
                                1
                            )
                        )
                    }
                }
            }
            val badges = product.badges
            // Badges are matched by exact name. A null badge list counts as no badge.
            val isMigrosKop = badges?.any { it.name == "MIGROSKOP" } ?: false
            val migroskopImageView = binding.imageViewMigroskop
            val buttonCartAdd = binding.iconFavorite
            val buttonCartMinus = binding.addToCartButton
            val itemNumberPicker = binding.numberPickerButton
            val textCrmDiscountBadge = binding.cardViewProduct
            val linearLayoutCrmDiscountBadge = binding.root

            migroskopImageView.visibility = if (isMigrosKop) View.VISIBLE else View.GONE

            val regularPrice = product.regularPrice
            val shownPrice = product.shownPrice
            val discountRate = product.discountRate
            // Counts as "no discount" only when the shown price is not below the regular price and
            // discountRate is exactly 0. Example: regular 100, shown 80, rate 20 gives false, so
            // the discount block shows. Regular 100, shown 100, rate 0 gives true.
            val hasNoDiscount = shownPrice >= regularPrice && discountRate == 0

            val greatPriceBadge = badges?.find { it.name == "GREAT_PRICE" }
            // The GREAT_PRICE style applies only when there is no discount. If a GREAT_PRICE badge
            // comes with a real discount, the badge is ignored.
            val hasGreatPriceBadge = hasNoDiscount && greatPriceBadge != null

            val moneyLayout = binding.moneyViewLayout
            val regularPriceTextView = binding.textPriceWithoutMoney

            with(moneyLayout) {
                // The money block shows in two cases: when there is a discount, or when the
                // great-price label replaces the regular price. A plain undiscounted product shows
                // only textPriceWithoutMoney.
                moneyRoot.setVisible(!hasNoDiscount || hasGreatPriceBadge)
                regularPriceTextView.setVisible(!hasGreatPriceBadge)
                regularPriceLayout.setVisible(!hasGreatPriceBadge)
                greatPriceLayout.setVisible(hasGreatPriceBadge)
                // The badge's own value is used as the label when it has one. Otherwise the
                // default great-price string from resources is used.
                greatPriceText.text = greatPriceBadge?.value ?: linearLayoutCrmDiscountBadge.context.getString(
                    StringResources.money_layout_great_price
                )
            }

            // The plain price case shows only the regular price. It is built by hand so the
            // currency suffix can be drawn smaller than the number.
            if (hasNoDiscount && !hasGreatPriceBadge) {
                val formattedPrice = AppUtils.formatCurrency(product.regularPrice)
                val currencySuffix = " TL"
                val priceText = SpannableStringBuilder(formattedPrice + currencySuffix)
                // The span covers only the suffix. Example: if formatCurrency returns a
                // 5-character string, the span runs from 5 to 8 and shrinks " TL" to 70% while the
                // number stays full size.
                priceText.setSpan(
                    RelativeSizeSpan(0.7f),
                    formattedPrice.length,
                    formattedPrice.length + currencySuffix.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                regularPriceTextView.text = priceText
            } else {
                // In the discount and great-price cases both amounts are written, the regular
                // price into textPriceWithoutMoney and the shown price into the money block, both
                // through formatWithLabel with the same 0.7 scale and "TL" label.
                regularPriceTextView.text = PriceFormatter.formatWithLabel(0.7f, product.regularPrice, "TL")
                moneyLayout.shownPriceText.text = PriceFormatter.formatWithLabel(0.7f, product.shownPrice, "TL")
            }

            // The lambda keeps this bind's product and views. If the holder is rebound, a new
            // listener replaces this one. The position is read when the change happens rather than
            // from the bind-time position, because items may have moved since then.
            itemNumberPicker.setValueChangedListener(OnValueChangedListener { oldValue, newValue ->
                // A quantity of 0 goes back to the add button; every change is reported to the
                // listener with the row's current position.
                if (newValue == 0) {
                    itemNumberPicker.visibility = View.GONE
                    buttonCartMinus.visibility = View.VISIBLE
                    linearLayoutCrmDiscountBadge.isSelected = false
                    product.cartAmount = 0
                }
                // bindingAdapterPosition is RecyclerView.NO_POSITION when the holder is no longer
                // tied to an adapter item. Callers of quantityListener receive that value as it
                // is.
                vHolder.quantityListener?.onProductChanged(product, newValue, oldValue, vHolder.bindingAdapterPosition)
            })

            // The add-to-cart card gets its own click listener, built with a different integer
            // argument from the one used by the name, image and price views.
            buttonCartMinus.setOnClickListener(
                ProductItemClickListener(
                    vHolder,
                    product,
                    0
                )
            )

            // A null status is handled like IN_SALE. Any other status hides both the picker and
            // the add button and shows the stock-out text instead.
            if (product.status != null && product.status != StatusEnum.IN_SALE) {
                itemNumberPicker.visibility = View.GONE
                buttonCartMinus.visibility = View.GONE
                binding.textViewProductName.isSelected = false
                binding.textViewStockOutProduct.visibility = View.VISIBLE
                linearLayoutCrmDiscountBadge?.isSelected = false
            } else {
                // An in-sale product with no quantity in the cart shows the add button. Once the
                // cart has a quantity, the holder's bindQuantityPicker takes over the picker
                // state.
                if (product.cartAmount == 0) {
                    binding.numberPickerButton.visibility = View.GONE
                    binding.textViewStockOutProduct.visibility = View.GONE
                    binding.addToCartButton.visibility = View.VISIBLE
                    linearLayoutCrmDiscountBadge?.isSelected = false
                } else {
                    vHolder.bindQuantityPicker(product)
                }
            }

            val crmDiscountTags = product.crmDiscountTags
            val crmDiscount = binding.linearLayoutCrmDiscountBadge
            // A null tag list and an empty one both hide the CRM badge. When there are tags, only
            // the first one's text is shown.
            if (crmDiscountTags != null) {
                crmDiscount.visibility = if (crmDiscountTags.isNotEmpty()) View.VISIBLE else View.GONE
                binding.textViewCrmDiscountBadge.text =
                    if (crmDiscountTags.isNotEmpty()) crmDiscountTags[0].tag else ""
            } else {
                crmDiscount.visibility = View.GONE
            }

            // Shown only when a CROSS_PROMOTED badge exists. Its text is that badge's value, which
            // may be null.
            val isCrossPromoted = badges?.any { it.name == "CROSS_PROMOTED" } ?: false
            binding.linearLayoutCrossDiscountBadge.visibility = if (isCrossPromoted) View.VISIBLE else View.GONE
            binding.textViewCrossDiscountBadge.text =
                if (isCrossPromoted) badges?.find { it.name == "CROSS_PROMOTED" }?.value else ""

            val isSponsored = product.isSponsored
            // Favourite-enabled holders always get the brand stroke. Otherwise sponsored products
            // get the brand stroke plus the sponsored background, and the rest get the basic
            // stroke. Non-sponsored products get the card's original background back.
            if (isFavouriteEnabled) {
                textCrmDiscountBadge.strokeColor =
                    ContextCompat.getColor(textCrmDiscountBadge.context, ColorResources.brand_color_hemen_700)
            } else {
                if (isSponsored) {
                    setSponsoredBackground(textCrmDiscountBadge, true)
                    textCrmDiscountBadge.strokeColor =
                        ContextCompat.getColor(textCrmDiscountBadge.context, ColorResources.brand_color_hemen_700)
                } else {
                    setSponsoredBackground(textCrmDiscountBadge, false)
                    textCrmDiscountBadge.strokeColor =
                        ContextCompat.getColor(textCrmDiscountBadge.context, ColorResources.basic_color_300)
                }
            }

            // The favourite icon is set up only when the holder's favouriteEnabled is false.
            // Otherwise it is hidden.
            if (!isFavouriteEnabled) {
                val context = linearLayoutCrmDiscountBadge.context
                when {
                    product.isFavorited -> binding.iconFavorite.setImageDrawable(
                        ContextCompat.getDrawable(context, DrawableIds.ic_food_favourite)
                    )

                    else -> binding.iconFavorite.setImageDrawable(
                        ContextCompat.getDrawable(context, DrawableIds.ic_food_favourite_disabled)
                    )
                }
                // The icon needs both a logged-in user and the holder's priceVisible flag. If
                // either is false, the icon is hidden.
                binding.iconFavorite.visibility = if (vHolder.userCache.isLoggedIn() && vHolder.priceVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // The listener reads product.isFavorited when tapped, not when bound, so repeated
                // taps switch between remove and add on the same model object.
                binding.iconFavorite.setOnClickListener {
                    // The icon and isFavorited change before the async call, so the UI does not
                    // wait for the result.
                    if (product.isFavorited) {
                        binding.iconFavorite.setImageDrawable(
                            ContextCompat.getDrawable(context, DrawableIds.ic_food_favourite_disabled)
                        )
                        product.isFavorited = false
                        FavouriteProductManager.removeFavouriteAsync(
                            vHolder.favouriteRepository, product, vHolder.analytics, TrackingDetails(isFromRecommendation = true)
                        )
                    } else {
                        binding.iconFavorite.setImageDrawable(
                            ContextCompat.getDrawable(context, DrawableIds.ic_food_favourite)
                        )
                        product.isFavorited = true
                        FavouriteProductManager.addFavouriteAsync(
                            vHolder.favouriteRepository, product, vHolder.analytics, TrackingDetails(isFromRecommendation = true)
                        )
                    }
                }
            } else {
                binding.iconFavorite.visibility = View.GONE
            }
            // The sponsored badge depends only on isSponsored, whatever the holder's favourite
            // setting.
            binding.textViewSponsoredBadge.visibility = if (product.isSponsored) View.VISIBLE else View.GONE

            // The note button gets the product and the add-note handler first, then refreshes.
            // Refreshing before both are set would draw the note state without them.
            binding.productNoteButton.let {
                it.productModel = product
                it.onAddNote = vHolder.placeholderProvider::invoke
                it.refreshNoteView()
            }
        } else if (viewType == ProductViewType2.ProductTazedirektType.viewType) {
            // Mirrors the compact branch with a few differences. It uses ProductClickListener,
            // swaps the integer arguments between the product views and the add button, and loads
            // the HD URL without trimming it. Favourite calls use the holder's own
            // trackingDetails.
            val vHolder = holder as ProductViewHolder
            val binding = vHolder.binding
            val product = getItem(position)
            val isFavouriteEnabled = vHolder.favouriteEnabled

            product.images?.takeIf { it.isNotEmpty() }?.let { images ->
                val imageUrl = images[0].urls["PRODUCT_HD"]
                with(binding) {
                    imageViewProduct.loadImage(imageUrl)
                    textViewProductName.text = product.name
                    textViewProductName.isSelected = true

                    val clickableViews = listOf<View>(
                        textViewProductName,
                        imageViewProduct,
                        moneyViewLayout.moneyRoot
                    )

                    // Name, image and price share a ProductClickListener built with 0. The add
                    // button below gets 1.
                    clickableViews.forEach { view ->
                        view.setOnClickListener(ProductClickListener(vHolder, product, 0))
                    }
                }
            }

            val badges = product.badges
            val isMigrosKop = badges?.any { it.name == "MIGROSKOP" } ?: false
            val migroskopImageView = binding.imageViewMigroskop
            val buttonCartAdd = binding.iconFavorite
            val buttonCartMinus = binding.addToCartButton
            val itemNumberPicker = binding.numberPickerButton
            val textCrmDiscountBadge = binding.cardViewProduct
            val linearLayoutCrmDiscountBadge = binding.root

            migroskopImageView.visibility = if (isMigrosKop) View.VISIBLE else View.GONE

            val regularPrice = product.regularPrice
            val shownPrice = product.shownPrice
            val discountRate = product.discountRate
            // Same rule as the compact card: shown not below regular and a discount rate of
            // exactly 0 means no discount.
            val hasNoDiscount = shownPrice >= regularPrice && discountRate == 0

            val greatPriceBadge = badges?.find { it.name == "GREAT_PRICE" }
            val hasGreatPriceBadge = hasNoDiscount && greatPriceBadge != null

            val moneyLayout = binding.moneyViewLayout
            val regularPriceTextView = binding.textPriceWithoutMoney

            with(moneyLayout) {
                moneyRoot.setVisible(!hasNoDiscount || hasGreatPriceBadge)
                regularPriceTextView.setVisible(!hasGreatPriceBadge)
                regularPriceLayout.setVisible(!hasGreatPriceBadge)
                greatPriceLayout.setVisible(hasGreatPriceBadge)
                greatPriceText.text = greatPriceBadge?.value ?: linearLayoutCrmDiscountBadge.context.getString(
                    StringResources.money_layout_great_price
                )
            }

            // Same split as the compact card: a plain regular price with a 70%-size suffix, or
            // both amounts through formatWithLabel.
            if (hasNoDiscount && !hasGreatPriceBadge) {
                val formattedPrice = AppUtils.formatCurrency(product.regularPrice)
                val currencySuffix = " TL"
                val priceText = SpannableStringBuilder(formattedPrice + currencySuffix)
                priceText.setSpan(
                    RelativeSizeSpan(0.7f),
                    formattedPrice.length,
                    formattedPrice.length + currencySuffix.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                regularPriceTextView.text = priceText
            } else {
                regularPriceTextView.text = PriceFormatter.formatWithLabel(0.7f, product.regularPrice, "TL")
                moneyLayout.shownPriceText.text = PriceFormatter.formatWithLabel(0.7f, product.shownPrice, "TL")
            }

            // Same quantity handling as the compact card. A value of 0 switches back to the add
            // button and clears cartAmount on the model before the listener is told.
            itemNumberPicker.setValueChangedListener(OnValueChangedListener { oldValue, newValue ->
                // A quantity of 0 goes back to the add button; every change is reported to the
                // listener with the row's current position.
                if (newValue == 0) {
                    itemNumberPicker.visibility = View.GONE
                    buttonCartMinus.visibility = View.VISIBLE
                    linearLayoutCrmDiscountBadge.isSelected = false
                    product.cartAmount = 0
                }
                vHolder.quantityListener?.onProductChanged(product, newValue, oldValue, vHolder.bindingAdapterPosition)
            })
            buttonCartMinus.setOnClickListener(ProductClickListener(vHolder, product, 1))

            // A null status again counts as in sale. Only a non-null status other than IN_SALE
            // shows the stock-out state.
            if (product.status != null && product.status != StatusEnum.IN_SALE) {
                itemNumberPicker.visibility = View.GONE
                buttonCartMinus.visibility = View.GONE
                binding.textViewProductName.isSelected = false
                binding.textViewStockOutProduct.visibility = View.VISIBLE
                linearLayoutCrmDiscountBadge?.isSelected = false
            } else {
                if (product.cartAmount == 0) {
                    binding.numberPickerButton.visibility = View.GONE
                    binding.textViewStockOutProduct.visibility = View.GONE
                    binding.addToCartButton.visibility = View.VISIBLE
                    linearLayoutCrmDiscountBadge?.isSelected = false
                } else {
                    vHolder.bindQuantityPicker(product)
                }
            }

            val crmDiscountTags = product.crmDiscountTags
            val crmDiscount = binding.linearLayoutCrmDiscountBadge
            if (crmDiscountTags != null) {
                crmDiscount.visibility = if (crmDiscountTags.isNotEmpty()) View.VISIBLE else View.GONE
                binding.textViewCrmDiscountBadge.text =
                    if (crmDiscountTags.isNotEmpty()) crmDiscountTags[0].tag else ""
            } else {
                crmDiscount.visibility = View.GONE
            }

            // orFalse turns the nullable result into false when badges is null, like the elvis
            // form in the compact branch.
            val isCrossPromoted = badges?.any { it.name == "CROSS_PROMOTED" }.orFalse()
            binding.linearLayoutCrossDiscountBadge.visibility = if (isCrossPromoted) View.VISIBLE else View.GONE
            binding.textViewCrossDiscountBadge.text =
                if (isCrossPromoted) badges?.find { it.name == "CROSS_PROMOTED" }?.value else ""

            val isSponsored = product.isSponsored
            // The same stroke and background rules as the compact card, using the same shared
            // background map.
            if (isFavouriteEnabled) {
                textCrmDiscountBadge.strokeColor =
                    ContextCompat.getColor(textCrmDiscountBadge.context, ColorResources.brand_color_hemen_700)
            } else {
                if (isSponsored) {
                    setSponsoredBackground(textCrmDiscountBadge, true)
                    textCrmDiscountBadge.strokeColor =
                        ContextCompat.getColor(textCrmDiscountBadge.context, ColorResources.brand_color_hemen_700)
                } else {
                    setSponsoredBackground(textCrmDiscountBadge, false)
                    textCrmDiscountBadge.strokeColor =
                        ContextCompat.getColor(textCrmDiscountBadge.context, ColorResources.basic_color_300)
                }
            }
            if (!isFavouriteEnabled) {
                val context = linearLayoutCrmDiscountBadge.context
                when {
                    product.isFavorited -> binding.iconFavorite.setImageDrawable(
                        ContextCompat.getDrawable(context, DrawableIds.ic_food_favourite)
                    )

                    else -> binding.iconFavorite.setImageDrawable(
                        ContextCompat.getDrawable(context, DrawableIds.ic_food_favourite_disabled)
                    )
                }
                // Visible only for a logged-in user when the holder's priceVisible is true.
                binding.iconFavorite.visibility = if (vHolder.userCache.isLoggedIn() && vHolder.priceVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                binding.iconFavorite.setOnClickListener {
                    // The icon and isFavorited change before the async call, so the UI does not
                    // wait for the result.
                    if (product.isFavorited) {
                        binding.iconFavorite.setImageDrawable(
                            ContextCompat.getDrawable(context, DrawableIds.ic_food_favourite_disabled)
                        )
                        product.isFavorited = false
                        // Uses the TrackingDetails given to this holder when it was created, so
                        // every tap on this card reports the same object.
                        FavouriteProductManager.removeFavouriteAsync(
                            vHolder.favouriteRepository, product, vHolder.analytics, vHolder.trackingDetails
                        )
                    } else {
                        binding.iconFavorite.setImageDrawable(
                            ContextCompat.getDrawable(context, DrawableIds.ic_food_favourite)
                        )
                        product.isFavorited = true
                        FavouriteProductManager.addFavouriteAsync(
                            vHolder.favouriteRepository, product, vHolder.analytics, vHolder.trackingDetails
                        )
                    }
                }
            } else {
                binding.iconFavorite.visibility = View.GONE
            }
            binding.textViewSponsoredBadge.visibility = if (product.isSponsored) View.VISIBLE else View.GONE

            binding.productNoteButton.let {
                it.productModel = product
                it.onAddNote = vHolder.placeholderProvider::invoke
                it.refreshNoteView()
            }
        } else if (viewType == ProductViewType2.BannerType.viewType) {
            // Banner rows carry only an image. The item's imageUrl, known to be non-empty from
            // getItemViewType, goes straight to loadImage.
            bannerShown = true
            val vHolder = holder as BindingViewHolder
            val item = getItem(position)
            vHolder.binding.imageView.loadImage(item.imageUrl)
        }
    }

    /**
     * The first time a card is seen, its current background is recorded, before any sponsored
     * drawable is set, so it can be restored. containsKey is used instead of a null check because
     * a stored null background is still a valid value to restore. Example: the first bind records
     * background B; a sponsored bind sets the rounded drawable; a later non-sponsored bind puts B
     * back.
     */
    private fun setSponsoredBackground(card: View, isSponsored: Boolean) {
        if (!defaultCardBackgrounds.containsKey(card)) defaultCardBackgrounds[card] = card.background
        if (isSponsored) card.setBackgroundResource(DrawableIds.rounded_corner_hemen_200_8dp)
        else card.background = defaultCardBackgrounds[card]
    }

    companion object {
        /**
         * A single callback instance serves every adapter of this class. ListAdapter uses it to
         * compare old and new lists when a list is submitted.
         */
        private val DIFF_CALLBACK = ProductDiffCallback()
    }

    /**
     * Where a nested recommendation row sits: the infinite-scroll suggestions or a special list.
     * Product lists pass it back with recommendation clicks and cart changes.
     */
    enum class RecommendationSource {
        INFINITE_SCROLL,
        SPECIAL,
    }

    /**
     * Builds one of three holders and checks that every child the binding needs is present. For
     * both product types the lookups run in a fixed order. missingId always holds the id being
     * looked up, so when a lookup returns null, return@run leaves the block and the exception
     * names that id.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The view-type numbers must match those from getItemViewType. Any value that is not one
        // of the two product types falls through to the banner layout.
        if (viewType == ProductViewType2.ProductType.viewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_company_based_recommendation, parent, false)
            // Each required child is looked up in turn; the first missing one is reported
            var missingId = ViewIds.addToCartButton
            run {
                val addToCartButton = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
                missingId = ViewIds.cardViewProduct
                val cardViewProduct = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
                missingId = ViewIds.constraintLayoutAddToCart
                // This child and the unit-conversion view are looked up only to confirm they
                // exist. They are not passed to the binding.
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
                missingId = ViewIds.frameLayoutProductImage
                val frameLayoutProductImage = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
                missingId = ViewIds.iconFavorite
                val iconFavorite = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
                missingId = ViewIds.imageViewMigroskop
                val imageViewMigroskop = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                missingId = ViewIds.imageViewProduct
                val imageViewProduct = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                missingId = ViewIds.linearLayoutCrmDiscountBadge
                val linearLayoutCrmDiscountBadge =
                    ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
                missingId = ViewIds.linearLayoutCrossDiscountBadge
                val linearLayoutCrossDiscountBadge =
                    ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
                missingId = ViewIds.moneyViewLayout
                val moneyView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
                // The included money layout is bound as its own MoneyViewBinding, so price views
                // are reached through moneyViewLayout.
                val moneyViewLayout = MoneyViewBinding.bind(moneyView)
                missingId = ViewIds.numberPickerButton
                val numberPickerButton =
                    ViewBindings.findChildViewById<NumberPickerButton>(view, missingId) ?: return@run
                missingId = ViewIds.productNoteButton
                val productNoteButton =
                    ViewBindings.findChildViewById<ProductNoteButton>(view, missingId) ?: return@run
                missingId = ViewIds.textPriceWithoutMoney
                val textPriceWithoutMoney =
                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
                missingId = ViewIds.textViewCrmDiscountBadge
                val textViewCrmDiscountBadge =
                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
                missingId = ViewIds.textViewCrossDiscountBadge
                val textViewCrossDiscountBadge =
                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
                missingId = ViewIds.textViewProductName
                val textViewProductName =
                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
                missingId = ViewIds.textViewSponsoredBadge
                val textViewSponsoredBadge =
                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
                missingId = ViewIds.textViewStockOutProduct
                val textViewStockOutProduct =
                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
                missingId = ViewIds.unitConversionTextView
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run

                // The root cast needs the layout's top view to be a ConstraintLayout. Any other
                // type throws ClassCastException. The argument order must match
                // ProductCardBinding2's constructor.
                val binding = ProductCardBinding2(
                    view as ConstraintLayout,
                    addToCartButton,
                    cardViewProduct,
                    frameLayoutProductImage,
                    iconFavorite,
                    imageViewMigroskop,
                    imageViewProduct,
                    linearLayoutCrmDiscountBadge,
                    linearLayoutCrossDiscountBadge,
                    moneyViewLayout,
                    numberPickerButton,
                    productNoteButton,
                    textPriceWithoutMoney,
                    textViewCrmDiscountBadge,
                    textViewCrossDiscountBadge,
                    textViewProductName,
                    textViewSponsoredBadge,
                    textViewStockOutProduct
                )
                // Returning here skips the throw below. The throw runs only when some lookup
                // fails.
                return CompactProductViewHolder(
                    binding,
                    listener,
                    analytics,
                    userCacheHelper,
                    cartStore,
                    isCompact,
                    showFavourite,
                    favouriteRepository
                ).also {
                    // The adapter's two-argument callback becomes the holder's
                    // placeholderProvider, which the note button later uses as its onAddNote
                    // handler.
                    it.placeholderProvider = callback::invoke
                }
            }
            // getResourceName turns the numeric id into its resource name for the message. It
            // throws if the id has no resource entry.
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        } else if (viewType == ProductViewType2.ProductTazedirektType.viewType) {
            // One TrackingDetails per created holder, marked as from a recommendation. Favourite
            // taps on that holder reuse it.
            val trackingDetails = TrackingDetails(isFromRecommendation = true)
            val view = LayoutInflater.from(parent.context)
                .inflate(LayoutIds.item_company_based_recommendation_tazedirekt, parent, false)
            // The Tazedirekt layout uses its own child ids. textPriceWithoutMoney and
            // imageViewMigroskop share ids with the compact layout. The lookup order differs from
            // the compact list in places, but the binding arguments keep the same order.
            var missingId = ViewIds.cardViewCompanyBaseRecommendationTazedirektAddToCartButton
            run {
                val addToCartButton = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
                missingId = ViewIds.cardViewCompanyBaseRecommendationTazedirektProduct
                val cardViewProduct = ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
                missingId = ViewIds.constraintLayoutCompanyBaseRecommendationTazedirektAddToCart
                ViewBindings.findChildViewById<ConstraintLayout>(view, missingId) ?: return@run
                missingId = ViewIds.frameLayoutCompanyBaseRecommendationTazedirektProductImage
                val frameLayoutProductImage = ViewBindings.findChildViewById<FrameLayout>(view, missingId) ?: return@run
                missingId = ViewIds.imageViewCompanyBaseRecommendationTazedirektProduct
                // The product image here is looked up as a ShapeableImageView and passed where the
                // compact card passes an ImageView.
                val imageViewProduct =
                    ViewBindings.findChildViewById<ShapeableImageView>(view, missingId) ?: return@run
                missingId = ViewIds.imageViewCompanyBaseRecommendationTazedirekticonFavorite
                val iconFavorite = ViewBindings.findChildViewById<AppCompatImageView>(view, missingId) ?: return@run
                missingId = ViewIds.imageViewMigroskop
                val imageViewMigroskop = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
                missingId = ViewIds.includeCompanyBaseRecommendationTazedirektMoneyViewLayout
                val moneyView = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
                val moneyViewLayout = MoneyViewBinding.bind(moneyView)
                missingId = ViewIds.linearLayoutCompanyBaseRecommendationTazedirektCrmDiscountBadge
                val linearLayoutCrmDiscountBadge =
                    ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
                missingId = ViewIds.linearLayoutCompanyBaseRecommendationTazedirektCrossDiscountBadge
                val linearLayoutCrossDiscountBadge =
                    ViewBindings.findChildViewById<LinearLayout>(view, missingId) ?: return@run
                missingId = ViewIds.numberPickerButtonCompanyBaseRecommendationTazedirekt
                val numberPickerButton =
                    ViewBindings.findChildViewById<NumberPickerButton>(view, missingId) ?: return@run
                missingId = ViewIds.productNoteButtonCompanyBaseRecommendationTazedirekt
                val productNoteButton =
                    ViewBindings.findChildViewById<ProductNoteButton>(view, missingId) ?: return@run
                missingId = ViewIds.textPriceWithoutMoney
                val textPriceWithoutMoney =
                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
                missingId = ViewIds.textViewCompanyBaseRecommendationTazedirektCrmDiscountBadge
                val textViewCrmDiscountBadge =
                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
                missingId = ViewIds.textViewCompanyBaseRecommendationTazedirektCrossDiscountBadge
                val textViewCrossDiscountBadge =
                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
                missingId = ViewIds.textViewCompanyBaseRecommendationTazedirektProductName
                val textViewProductName =
                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
                missingId = ViewIds.textViewCompanyBaseRecommendationTazedirektSponsoredBadge
                val textViewSponsoredBadge =
                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
                missingId = ViewIds.textViewCompanyBaseRecommendationTazedirektStockOutProduct
                val textViewStockOutProduct =
                    ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run
                missingId = ViewIds.textViewCompanyBaseRecommendationTazedirektUnitConversion
                ViewBindings.findChildViewById<MaterialTextView>(view, missingId) ?: return@run

                val binding = ProductCardBinding2(
                    view as ConstraintLayout,
                    addToCartButton,
                    cardViewProduct,
                    frameLayoutProductImage,
                    iconFavorite,
                    imageViewMigroskop,
                    imageViewProduct,
                    linearLayoutCrmDiscountBadge,
                    linearLayoutCrossDiscountBadge,
                    moneyViewLayout,
                    numberPickerButton,
                    productNoteButton,
                    textPriceWithoutMoney,
                    textViewCrmDiscountBadge,
                    textViewCrossDiscountBadge,
                    textViewProductName,
                    textViewSponsoredBadge,
                    textViewStockOutProduct
                )
                return ProductViewHolder(
                    binding,
                    listener,
                    analytics,
                    userCacheHelper,
                    cartStore,
                    isCompact,
                    showFavourite,
                    favouriteRepository,
                    trackingDetails
                ).also {
                    it.placeholderProvider = callback::invoke
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Reached for every view type that is neither product type, so unknown types get a banner
        // holder.
        val view = LayoutInflater.from(parent.context)
            .inflate(LayoutIds.item_company_based_recommendation_banner, parent, false)
        var missingId = ViewIds.bannerImageView
        run {
            val bannerImageView = ViewBindings.findChildViewById<ImageView>(view, missingId) ?: return@run
            missingId = ViewIds.product_card_view
            // The card view is required to exist but is not kept. Only the banner image goes into
            // the binding.
            ViewBindings.findChildViewById<MaterialCardView>(view, missingId) ?: return@run
            // The root must be a ConstraintLayout for this cast. The trailing 1 is passed to
            // ImageLayoutBinding as it is.
            return BindingViewHolder(
                ImageLayoutBinding(view as ConstraintLayout, bannerImageView, 1)
            )
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }
}
