/*
 * Shows one product's detail screen and keeps it in step with the cart. onCreate copies the launch
 * arguments into fields. onViewCreated registers the view model observers, sets up the toolbar,
 * tag list and CMS adapter, and then starts loading the product with the current cart. Each loaded
 * product reaches onProductLoaded, which binds the header, detail sections, price block and
 * insurance card and requests the recommendation lists. Cart changes come back through
 * updateCartInfo and the recommendation adapters, and cart edits go out through the view model's
 * changeCartUseCase. The product, priceView and the adapters are filled in only as their data
 * arrives, so the methods that use them check for null first.
 */
package com.branotra.sm.ui.productdetail

import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import android.content.Intent
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.branotra.sm.analytics.ProductEventTask
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FavouriteCmsContentUpdatedEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.NetworkResult
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.request.DynamicPageIdRequest
import com.branotra.sm.data.model.request.MayaRecommendationRequest
import com.branotra.sm.data.model.request.checkout.RecommendationsProductRequest
import com.branotra.sm.data.model.response.product.OptionGroup
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.productlist.note.ProductDetailNote
import com.branotra.sm.util.ext.addLayoutAndScrollListeners
import com.branotra.sm.util.ext.orZeroLong
import app.core.PriceFormatter
import app.product.detail.ProductDetailAdapter
import app.product.detail.ProductDetailBuilder
import app.product.detail.ProductDetailSection
import com.branotra.sm.ui.productdetail.detaillist.ProductDetailListFragment
import app.company.RemoteConfig
import login.navigateToLogin
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BulletSpan
import android.util.TypedValue
import android.view.View
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.R as AppCompatR
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.ui.productlist.ImageRequest2
import app.ui.productlist.ProductEventListener
import com.branotra.sm.ui.cart.productnote.ProductNoteFragment
import app.adview.AdViewConfig
import app.binding2.ProductDetailHeaderBinding
import app.binding2.ProductDetailBinding
import app.binding2.ProductInsuranceCardBinding
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.sendScreenViewEvent
import com.branotra.sm.data.map.MapTypeStore
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.model.BadgeValue
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.model.request.DynamicPagePartIdRequest
import com.branotra.sm.util.ext.launchRequest
import com.branotra.sm.data.model.response.MayaRecommendationsResponse
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.product.ProductListCriteria
import com.branotra.sm.data.model.response.product.TagInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.manager.ProductReminderManager
import com.branotra.sm.manager.ToastManager
import com.branotra.sm.manager.FavouriteProductManager
import com.branotra.sm.manager.ad.AdDisplayPolicy
import com.branotra.sm.manager.ad.AdUnit
import com.branotra.sm.ui.cart.usernotloggedin.UserNotLoggedInDialogFragment
import com.branotra.sm.ui.cart.fragment.CartFragment
import com.branotra.sm.analytics.ProductActionTask
import io.reactivex.Completable
import com.branotra.sm.data.model.response.CategoryTree
import com.branotra.sm.ui.productlist.ProductListFragment
import widget.MembershipModel
import widget.MembershipIdle
import app.widget.MembershipActions
import com.branotra.sm.ui.moneylanding.MoneyLandingPageFragment
import app.product.options.OptionParams
import com.branotra.sm.data.model.response.product.Options
import com.branotra.sm.analytics.VariantClickTask
import com.branotra.sm.data.model.request.OptionsRawRequest
import share.ShareHelper
import com.branotra.sm.ui.cms.search.CmsSearchNewsAdapter
import com.branotra.sm.ui.kurban.KurbanRepresentativeFragment
import app.logging2.AppLogger
import com.branotra.sm.ui.productdetail.detailimage.ImageSliderView
import com.branotra.sm.ui.productlist.note.ProductNoteButton
import com.branotra.sm.ui.saveRegion.deliveryPreferences.DeliveryPreferencesDialogFragment
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.addTo
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.data.common.model.ClickAndCollectCustomTextModel
import com.branotra.sm.util.ext.applyItemDecoration
import com.branotra.sm.util.ext.hasCategoryTree
import com.branotra.sm.util.ext.hasSpecialDietTags
import com.branotra.sm.util.ext.isDirectPurchaseCompany
import com.branotra.sm.util.ext.locationInfoOf
import com.branotra.sm.view.MoneyCardMembershipView
import com.branotra.sm.view.ad.AdView
import com.branotra.sm.view.ad.AdView.Companion.requestAd
import app.settings.PreferenceStore
import fragmentnav.FragmentNavigator2
import dagger.hilt.android.AndroidEntryPoint
import app.checkout.slots.SpacingDecoration
import app.checkout.slots.SpacingStyle
import errors.ErrorReporter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.LinkedHashSet
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.navigation.UniqueIdGenerator
import app.product.options.VariantColorAdapter
import app.product.options.VariantOptionAdapter
import com.branotra.sm.R
import text.StoreTextProvider

/**
 * The views come from inflateBinding below and not from a generated inflater, so every id that
 * inflateBinding looks up must exist in the layout passed to the base class here.
 */
@AndroidEntryPoint
class ProductDetailFragment :
    Hilt_ProductDetailFragment<ProductDetailBinding>(R.layout.fragment_product_detail) {

    /**
     * Not injected. It is read only inside the flagsState observer, so it must be assigned before
     * that observer first runs, or accessing the lateinit property throws.
     */
    lateinit var companyLanguageHelper: StoreTextProvider

    @Inject
    lateinit var configManager: ProductReminderManager

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    var fragmentNavigator: FragmentNavigator2? = null


    /**
     * Set only in onProductLoaded. Until the first product arrives it is null, so the cart updates
     * in updateCartInfo that go through it do nothing.
     */
    var priceView: PriceDisplayView? = null
    var tagAdapter: DetailItemAdapter? = null
    /**
     * Assigned by two observers: the campaign chips observer, with a ProductDetailAdapterLite, and
     * the similar products observer, with an ImageRequest2. The one that ran last is the adapter
     * that updateSimilarProductsCart refreshes.
     */
    var similarProductsAdapter: ImageRequest2? = null
    /**
     * Set by the cross products observer. It stays null when no cross list was delivered, and then
     * updateCrossProductsCart does nothing.
     */
    var crossProductsAdapter: ImageRequest2? = null
    /**
     * Read from the arguments. Its isFromAdtech flag chooses the screen view name and is passed
     * with every cart change. The recommendation lists use a copy with that flag forced to true.
     */
    var trackingDetails: TrackingDetails? = null
    /**
     * Both variant adapters are created on the first emission of their group. Later emissions only
     * swap in the new option values, so the selection callback built at creation is kept.
     */
    var variantAdapter: VariantColorAdapter? = null
    var variantOptionAdapter: VariantOptionAdapter? = null
    /**
     * Filled in near the end of onViewCreated. The Maya recommendations observer calls submitList
     * on it, so that observer must not run before the assignment.
     */
    lateinit var cmsSearchNewsAdapter: CmsSearchNewsAdapter

    /**
     * Seeded only when the arguments carry a serialized "productModel". Each onProductLoaded then
     * replaces it. Whether it is still null at that moment decides if the purchase flow opens.
     */
    var product: ProductModel? = null
    /**
     * The favourite flag from the arguments. It is applied once, in onViewCreated, through
     * updateFavoriteState.
     */
    private var isFavorite: Boolean = false
    /**
     * Taken from the arguments. It is passed with cart changes and product analytics, and it
     * becomes the single category key of the ad request.
     */
    var productListCategory: String = ""

    /**
     * Stays null unless the arguments hold a non-zero "refererEventID". It is then passed to every
     * loadProductWithCart call.
     */
    private var refererEventId: Long? = null
    /**
     * Created only for companies that are not direct-purchase. For the others it stays null and
     * the badge updates do nothing.
     */
    private var cartBadge: BadgeDrawable? = null
    /**
     * Null unless the arguments hold "position". Cart changes send -1 in its place.
     */
    var position: Int? = null
    var stateFlag: Boolean = false
    /**
     * Mirrors the insurance check box. The info container tap writes it, and showInsuranceSection
     * reads it back when a product is bound again.
     */
    private var isProductInsuranceChecked: Boolean = false
    /**
     * Overwritten in onCreate by getLong("productId"), which gives 0 when the key is missing. It
     * is the id sent with both recommendation requests and with loadProductWithCart.
     */
    var productId: Long? = 0L


    @Inject
    lateinit var mapTypeStore: MapTypeStore

    @Inject
    lateinit var preferenceStore: PreferenceStore

    /**
     * Not injected. onProductLoaded pushes the product's referrer event id into it, so it must be
     * assigned before the first product arrives.
     */
    lateinit var referrerIdManager: UniqueIdGenerator

    @Inject
    lateinit var adManager: AdDisplayPolicy

    /**
     * Retrieves the ProductDetailViewModel associated with the current fragment.
     *
     * @return The ProductDetailViewModel instance.
     */
    val viewModel by viewModels<ProductDetailViewModel>()

    /**
     * A val that starts empty and is never reassigned, so cart changes, product analytics and list
     * tracking all receive an empty list name.
     */
    val productListName: String = ""
    /**
     * getItem takes a position, so the cart entry must stay second in product_detail_menu for the
     * title and visibility changes to land on it.
     */
    val cartMenuIndex = 1
    /**
     * Keeps the ids already reported as impressions, in first-seen order. Its size is reported as
     * the running count.
     */
    val shownProductIds = LinkedHashSet<Long?>()
    private val maxProductsPerList: Int = 5

    companion object {
        /**
         * Builds the screen for one product. The keys are the ones onCreate reads.
         */
        fun newInstance(
            id: Long,
            isFavourite: Boolean,
            isAddable: Boolean = true,
            listName: String,
            listCategory: String,
            referrerEventId: Long? = null,
            position: Int? = null,
            trackingDetails: TrackingDetails? = null,
        ): ProductDetailFragment = ProductDetailFragment().apply {
            // Each key here matches a read in onCreate. A missing key and a zero or -1 value look
            // the same to those reads.
            arguments = Bundle().apply {
                putLong("productId", id)
                putBoolean("favoriteItem", isFavourite)
                putBoolean("isAddable", isAddable)
                putString("productListName", listName)
                putString("productListCategory", listCategory)
                // Only a non-null id is stored. onCreate treats 0 as absent, so an id of 0 is
                // dropped as well.
                referrerEventId?.let { putLong("refererEventID", it) }
                // When position is null the key is left out, getInt("position", -1) returns -1 in
                // onCreate, and the field stays null.
                position?.let { putInt("position", it) }
                // Stored even when null, so getParcelable in onCreate gives null back.
                putParcelable("trackingDetails", trackingDetails)
            }
        }
    }

    /**
     * Opens the purchase flow based on the user's login state and delivery preferences.
     * If the user is not logged in, a UserNotLoggedInDialogFragment is shown.
     * If no service area is set, a DeliveryPreferencesDialogFragment is shown.
     * Otherwise, a KurbanRepresentativeFragment is shown with the provided product model.
     *
     * @param useModel The product model object to be used in the purchase flow.
     */
    fun openPurchaseFlow(useModel: ProductModel?) {
        // A null model opens nothing.
        useModel?.let {
            when {
                // The checks run in order: login first, then delivery area. A logged-out user with
                // no service area therefore sees only the login dialog.
                !viewModel.currentUser().isLoggedIn() -> {
                    val dialog = UserNotLoggedInDialogFragment()
                    // Tells the login dialog that it was not opened from the cart.
                    val args = Bundle().apply { putBoolean("ARG_FROM_CART_FRAGMENT", false) }
                    dialog.arguments = args
                    // The target fragment lets the dialog send its result back to this screen.
                    dialog.setTargetFragment(this@ProductDetailFragment, 0)
                    dialog.show(parentFragmentManager, "UserNotLoggedInDialogFragment")
                }

                // A missing location and a location without a service area type both open the
                // delivery preferences dialog.
                locationInfoOf(viewModel)?.serviceAreaObjectType == null -> {
                    val dialog = DeliveryPreferencesDialogFragment()
                    dialog.setTargetFragment(this@ProductDetailFragment, 0)
                    dialog.show(parentFragmentManager, "DeliveryPreferencesDialogFragment")
                }

                else -> {
                    val dialog = KurbanRepresentativeFragment()
                    // The model travels as a Serializable argument, so ProductModel must stay
                    // Serializable.
                    val args = Bundle().apply { putSerializable("ARG_PRODUCT_MODEL", it) }
                    dialog.arguments = args
                    dialog.setTargetFragment(this@ProductDetailFragment, 0)
                    dialog.show(parentFragmentManager, "KurbanRepresentativeFragment")
                }
            }
        }
    }

    /**
     * Adds the shown product to the cart at its first increment (run once a delivery region has been
     * saved, see ProductDetailEventCollector). Nothing happens before the product is loaded.
     */
    fun addProductToCart() {
        // Before the first product is loaded, nothing is sent.
        val model = product ?: return
        // The request goes from the current cart amount to the product's first increment. Example:
        // cartAmount 0 and initialIncrementAmount 3 give oldAmount 0 and amount 3, and a null
        // increment gives amount 1.
        viewModel.changeCartUseCase.execute(
            ChangeCartUseCase.Params(
                item = model,
                amount = model.initialIncrementAmount ?: 1,
                oldAmount = model.cartAmount,
                index = position ?: -1,
                listName = productListName,
                listCategory = productListCategory,
                applyDiscounts = true,
                isFromAdTech = trackingDetails?.isFromAdtech ?: false
            )
        )
    }

    /** Sets the shown product's cart amount to amount (the price view's picker). */
    fun changeCartAmount(model: ProductModel, amount: Int) {
        // Also used by the listeners of the similar and cross recommendation adapters, where model
        // is the tapped recommendation rather than this screen's product. The index is still this
        // screen's position.
        viewModel.changeCartUseCase.execute(
            ChangeCartUseCase.Params(
                item = model,
                amount = amount,
                oldAmount = model.cartAmount,
                index = position ?: -1,
                listName = productListName,
                listCategory = productListCategory,
                applyDiscounts = true,
                isFromAdTech = trackingDetails?.isFromAdtech ?: false
            )
        )
    }

    /**
     * Creates a SpannableString with a bullet span in the theme's primary color
     *
     * @param string The string to be modified
     * @return A SpannableString with a bullet span added
     */
    fun createBulletText(string: String): SpannableString {
        val spannableString = SpannableString(string)
        val typedValue = TypedValue()
        // resolveRefs is true, so a colour given as a reference resolves to its final value, and
        // typedValue.data then holds the packed colour int.
        requireContext().theme.resolveAttribute(AppCompatR.attr.colorPrimary, typedValue, true)
        val bulletColor = typedValue.data
        // The bullet's gap width is 5 dp converted to pixels. The span covers the whole string,
        // and for an empty string it covers nothing.
        spannableString.setSpan(
            BulletSpan(AppUtils.dpToPx(requireContext(), 5f).toInt(), bulletColor),
            0,
            spannableString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }

    /**
     * Tracks the screen view for the product detail page.
     *
     * @param productModel The product model object containing information about the product.
     */
    fun trackScreenView(productModel: ProductModel?) {
        // Nothing is sent when there is no product or the product has no prettyName. onViewCreated
        // calls this before any load, so only a product passed in the arguments is tracked here.
        productModel?.let {
            val name = it.prettyName ?: return@let
            // Entries that came from ad tech are reported under a separate screen name.
            val screenName =
                if (trackingDetails != null && trackingDetails!!.isFromAdtech) "product_detail_adtech" else "product_detail"
            val event = ScreenViewEvent.ProductDetail(name, screenName)
            analyticsWorker.sendScreenViewEvent(event)
        }
    }

    /**
     * Tracks the impressions of products by logging the products that are not already tracked.
     *
     * @param products The list of product models to track impressions for.
     */
    fun trackProductImpressions(products: List<ProductModel>, trackOnlyTopPosition: Boolean) {
        // An empty list, or a list whose ids were all reported already, sends nothing.
        if (products.isNotEmpty()) {
            // Duplicates within one call all pass this filter. The set keeps one copy. Example:
            // with {1, 2} already shown, [2, 3, 3] gives newProducts [3, 3], the set becomes {1,
            // 2, 3}, and the count sent is 3.
            val newProducts = products.filter { it.id !in shownProductIds }
            if (newProducts.isNotEmpty()) {
                shownProductIds.addAll(newProducts.map { it.id })

                // The list criteria come from the detail product's category, not from the
                // categories of the reported items. An empty name is used when no product is
                // loaded.
                val productListCriteria = ProductListCriteria.createFromPrettyName(
                    product?.categoryName ?: "",
                    product?.category?.id,
                    product?.category?.prettyName
                )

                AnalyticsTracker.trackProductImpressions(
                    analyticsWorker,
                    newProducts,
                    productListCriteria,
                    "product_detail",
                    trackOnlyTopPosition,
                    shownProductIds.size,
                    null,
                    false,
                    trackingDetails,
                    0
                )
            }
        }
    }

    /**
     * Updates the content description of the product insurance check area
     * according to whether the product insurance is checked.
     */
    fun updateAccessibilityLabel() {
        // The checked or unchecked word is placed into the insurance label string, so screen
        // readers announce the current state of the card.
        val checked = if (isProductInsuranceChecked) {
            getString(R.string.cd_accessibility_checked)
        } else {
            getString(R.string.cd_accessibility_not_checked)
        }
        (binding.includeProductDetailProductInsuranceCard.constraintLayoutProductInsuranceCheckArea)
            .contentDescription = getString(R.string.cd_add_product_insurance, checked)
    }

    /**
     * A colour or option value was tapped: it replaces its group's selection, the option list's
     * marks follow it, and the variant carrying the chosen values is loaded (the body of the
     * variant callbacks, OrderTrackDispatchLambda kind 5).
     */
    fun onVariantSelected(groupId: Long, chosen: OptionParams) {
        // Only the option list updates its marks here, and only when the chosen value belongs to
        // its group, that is, when its productId equals the chosen parentOptionId. Colour taps
        // leave the option marks unchanged.
        variantOptionAdapter?.let { optionAdapter ->
            if (optionAdapter.productId == chosen.parentOptionId) {
                (optionAdapter.options as List<Options>).forEach { it.isSelected = it.optionValueId == chosen.options.optionValueId }
                optionAdapter.notifyDataSetChanged()
            }
        }
        // Builds one choice per option group. The current selections of both adapters are kept,
        // except one from the chosen value's group, and the chosen value is appended. Example:
        // colour under parent 10 and size under parent 20, then a tap on a size value 7 under
        // parent 20, gives [colour@10, value 7@20].
        val selected = listOfNotNull(variantAdapter?.selectionListener, variantOptionAdapter?.selectionListener)
            .filter { it.parentOptionId != chosen.parentOptionId } + chosen
        // The group id is the variant id captured when the adapter was created. The chosen value
        // id is sent separately from the full list.
        viewModel.loadProductVariant(
            groupId,
            selected.map {
                OptionsRawRequest(it.parentOptionId, it.options.optionValueId, it.parentOptionName, it.options.optionValueName)
            },
            chosen.options.optionValueId
        )
        // The click is tracked as a Completable task run by the analytics worker.
        analyticsWorker.track(Completable.fromAction(VariantClickTask(analyticsWorker, chosen, 1)))
    }

    /**
     * Order of the category rows. GUESS: the other version's comparator is unknown; this one keeps
     * the back end's root-to-leaf order (a stable sort on equal keys).
     */
    val categoryComparator: Comparator<CategoryTree> = Comparator { _, _ -> 0 }

    /** A category row: its product list opens on top of the detail (as a category deep link does). */
    fun openCategory(category: CategoryTree) {
        // A category without an id opens nothing.
        val categoryId = category.id ?: return
        // A null category name becomes an empty string before the criteria are built.
        val criteria = ProductListCriteria.createFromPrettyName(category.name.orEmpty(), categoryId, category.prettyName)
        val productListFragment = ProductListFragment()
        productListFragment.arguments = Bundle().apply {
            putSerializable("criteria", criteria)
            putBoolean("ARG_IS_FAVOURITE", false)
        }
        // The list is pushed over the detail, so going back returns to this product.
        fragmentBackStackManager.push(productListFragment, true)
    }

    /**
     * The insurance card is shown: its check box follows the stored choice and the accessibility
     * label is set. GUESS: declared nowhere; the card's state is what the later taps change.
     */
    fun showInsuranceSection() {
        val card = binding.includeProductDetailProductInsuranceCard
        // Called from onProductLoaded each time a product with a care package is bound. The box is
        // set from the stored flag, so a reload keeps the user's choice.
        card.root.visibility = View.VISIBLE
        card.checkBoxProductInsurance.isChecked = isProductInsuranceChecked
        updateAccessibilityLabel()
    }

    /**
     * Builds the horizontal attribute tag row from the current product. onViewCreated and
     * onProductLoaded both call it, and each call with a product sets a new adapter. Without a
     * product the row is left as it is.
     */
    fun setupTagList() {
        product?.let { model ->
            val adapter = if (companyStore.company.hasSpecialDietTags()) {
                // For companies with special diet tags, those tags come after the attribute tags
                // in the same row, and null lists count as empty.
                val tagList = ArrayList<TagInfo>().apply {
                    addAll(model.attributeTags ?: emptyList())
                    addAll(model.specialDietTags ?: emptyList())
                }
                DetailItemAdapter(tagList) { tag: Any? -> showAttributeDetail(tag as TagInfo?) }

            } else {
                DetailItemAdapter(
                    model.attributeTags ?: emptyList()
                ) { tag: Any? -> showAttributeDetail(tag as TagInfo?) }
            }
            // Each call also creates a new horizontal layout manager for the row.
            val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            (binding.productDetailHeaderLayout.rvAttributeTags).apply {
                this.adapter = adapter
                this.layoutManager = layoutManager
            }
        }
    }

    /**
     * Opens the attribute tag's detail sheet; a null tag does nothing.
     */
    fun showAttributeDetail(tagInfo: TagInfo?) {
        tagInfo?.let {
            val bottomsheetTabDialogFragment = AttributeDetailBottomSheetDialogFragment()
            val bundle = Bundle()
            bundle.putSerializable("ARG_TAG_INFO", it)
            bottomsheetTabDialogFragment.setArguments(bundle)
            bottomsheetTabDialogFragment.setTargetFragment(this, 0)
            bottomsheetTabDialogFragment.show(parentFragmentManager, "AttributeDetailBottomSheetDialogFragment")
        }
    }

    /**
     * Shows the gift product section with the given title and text
     * @param id String resource id of the title
     * @param text Text to be shown
     */
    fun showLabeledText(id: Int, text: String?) {
        // A null text leaves the section as it was. This section starts hidden in the layout
        // unless an earlier call showed it.
        text ?: return
        // Two observers share this title and text view. The later emission overwrites the earlier
        // one, and the section stays visible.
        binding.textViewProductDetailGiftProductTitle.text = resources.getString(id)
        binding.constraintLayoutProductDetailGiftProduct.visibility = View.VISIBLE
        binding.textViewProductDetailGiftProduct.text = text.toString()
    }

    /**
     * Shows the cart badge with the number of cart items when the count is positive,
     * otherwise hides it
     *
     * @param count The number of items in the cart
     */
    fun updateCartBadge(count: Int?) {
        // count decides only whether the badge shows. It must be non-null here.
        if (count!! > 0) {
            cartBadge?.isVisible = true
            // The number shown is read from cartInfoObservable's current item list, not from
            // count. If the observable has no value yet, it shows 0.
            cartBadge?.number = viewModel.cartInfoObservable.value?.itemInfos?.size ?: 0
        } else {
            cartBadge?.isVisible = false
            // When the badge is hidden, the cart menu title goes back to the plain cart label.
            toolbar.menu.getItem(cartMenuIndex).title = resources.getString(R.string.label_bottom_nav_cart)
        }
    }

    /**
     * Update special badge visibility based on product's badges
     */
    fun updateSpecialBadgeVisibility() {
        // No product, no badges, or no badge with the special promoted value all hide the icon.
        val specialBadges = product?.badges?.filter { it.value == BadgeValue.SPECIAL_PROMOTED.value }
        if (specialBadges.isNullOrEmpty()) {
            binding.productDetailHeaderLayout.gorInanImageview.isVisible = false
        } else {
            binding.productDetailHeaderLayout.gorInanImageview.isVisible = true
        }

    }

    /**
     * Updates the favorite icon and adds the product to or removes it from the favorites.
     */
    fun updateFavoriteState(isSelected: Boolean) {
        // The icon changes even when no product is loaded. The model flag and the repository call
        // need a product.
        binding.productDetailHeaderLayout.likeImageview.isSelected = isSelected
        // onViewCreated calls this before the product normally exists, so at that point only the
        // icon reflects the flag from the arguments.
        product?.let { model ->
            val detailViewModel = viewModel
            when {
                isSelected -> {
                    model.isFavorited = true
                    FavouriteProductManager.addFavouriteAsync(detailViewModel.favouriteRepository, model, analyticsWorker, trackingDetails)
                }
                else -> {
                    model.isFavorited = false
                    FavouriteProductManager.removeFavouriteAsync(detailViewModel.favouriteRepository, model, analyticsWorker, trackingDetails)
                }
            }
        }
    }

    /**
     * Updates the cart information for cross products.
     *
     * @param cartInfo The cart information to update the cross products with, or null if there is no cart information.
     */
    fun updateCrossProductsCart(cartInfo: CartInfo?) {
        crossProductsAdapter?.let {
            // Copies the cart amounts from cartInfo into the adapter's own product list, then
            // rebinds every visible item.
            ProductConverter.fillCartInfo(it.products, cartInfo)
            // Clearing the recycled pool stops pooled holders from being reused, so items scrolled
            // back into view are bound afresh.
            binding.recyclerViewProductDetailCrossRecommendations.recycledViewPool.clear()
            if (crossProductsAdapter != null) {
                ProductConverter.fillCartInfo(it.products, cartInfo)
            }
            it.notifyDataSetChanged()
        }
    }

    /**
     * Updates the cart information in the similar products list
     * @param cartInfo The cart information to be updated
     */
    fun updateSimilarProductsCart(cartInfo: CartInfo?) {
        similarProductsAdapter?.let {
            ProductConverter.fillCartInfo(it.products, cartInfo)
            binding.recyclerViewProductDetailSimilarRecommendations.recycledViewPool.clear()
            if (similarProductsAdapter != null) {
                ProductConverter.fillCartInfo(it.products, cartInfo)
            }
            it.notifyDataSetChanged()
        }
    }

    /**
     * Applies a cart change: the recommendation lists for every company; the badge, the cart menu
     * title and this product's amount only for companies with a cart.
     */
    private fun updateCartInfo(cartInfo: CartInfo) {
        // The similar list is updated for every company, whether it has a cart or not.
        updateSimilarProductsCart(cartInfo)

        // Only the company type checked by isMion fetches cross products, so only that type
        // updates them here.
        if (CompanyTypes.isMion(companyStore.company)) updateCrossProductsCart(cartInfo)
        // For companies without a cart, the badge, the menu title and the product amount are left
        // alone.
        if (companyStore.company.hasCart) {
            val cartItemInfos = cartInfo.itemInfos
            updateCartBadge(cartItemInfos.size)

            // A positive revenue is shown as the formatted amount followed by the currency label.
            // A revenue of 0 puts back the plain cart label.
            if (cartInfo.revenue > 0) {
                toolbar.menu.getItem(cartMenuIndex).title = String.format(
                    "%s %s",
                    AppUtils.formatCurrency(cartInfo.revenue),
                    resources.getString(R.string.currency)
                )
            } else {
                toolbar.menu.getItem(cartMenuIndex).title = resources.getString(R.string.label_bottom_nav_cart)
            }

            if (cartItemInfos.isNotEmpty()) {
                // Each entry before a match resets the amount to 0, and the match then sets the
                // real amount and stops the loop.
                for (cartItemInfo in cartItemInfos) {
                    // A local copy of the field, so the smart cast can hold while the loop runs.
                    val product = product
                    if (product != null && cartItemInfo.item.productId == product.id) {
                        product.cartAmount = cartItemInfo.item.amount
                        priceView?.setCartInfo(product)
                        break
                    } else {
                        this.product?.cartAmount = 0
                        priceView?.setProductModel(this.product)
                        priceView?.setNoItemInCart()
                    }
                }
            } else {
                // An empty cart resets this product's amount to 0 and shows the no-item state.
                product?.cartAmount = 0
                priceView?.setProductModel(product)
                priceView?.setNoItemInCart()
            }
        }
    }

    /**
     * Reports a view that is missing from the layout.
     */
    private fun missingView(parent: View, id: Int): ViewBinding? {
        // The reported text uses the resource name of the id, which is easier to find than the raw
        // number.
        ErrorReporter.report("Missing required view with ID: " + parent.resources.getResourceName(id))
        // Returning null makes inflateBinding stop at the first missing view. The ids after it are
        // not checked.
        return null
    }

    override fun inflateBinding(rootView: View): ViewBinding? {
        // Each required view is looked up by id under its parent. Lookups whose results are
        // discarded only check that the view exists, and a missing one still ends the whole
        // binding with a report.
        val adViewProductDetail = ViewBindings.findChildViewById<AdView>(rootView, R.id.adViewProductDetail)
            ?: return missingView(rootView, R.id.adViewProductDetail)
        val campaignChipsRecyclerView =
            ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.campaignChipsRecyclerView)
                ?: return missingView(rootView, R.id.campaignChipsRecyclerView)
        val constrainLayoutProductDetailCrossRecommendations =
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.constrainLayoutProductDetailCrossRecommendations)
                ?: return missingView(rootView, R.id.constrainLayoutProductDetailCrossRecommendations)
        val constrainLayoutProductDetailSimilarRecommendation =
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.constrainLayoutProductDetailSimilarRecommendation)
                ?: return missingView(rootView, R.id.constrainLayoutProductDetailSimilarRecommendation)
        val constraintLayoutPesticideAnalysis =
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.constraintLayoutPesticideAnalysis)
                ?: return missingView(rootView, R.id.constraintLayoutPesticideAnalysis)
        val constraintLayoutProductCampaignRoot =
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.constraintLayoutProductCampaignRoot)
                ?: return missingView(rootView, R.id.constraintLayoutProductCampaignRoot)
        val constraintLayoutProductDescription =
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.constraintLayoutProductDescription)
                ?: return missingView(rootView, R.id.constraintLayoutProductDescription)
        val constraintLayoutProductDetailGiftProduct =
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.constraintLayoutProductDetailGiftProduct)
                ?: return missingView(rootView, R.id.constraintLayoutProductDetailGiftProduct)
        val constraintLayoutProductDetailInformation =
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.constraintLayoutProductDetailInformation)
                ?: return missingView(rootView, R.id.constraintLayoutProductDetailInformation)
        val constraintLayoutProductDetailProductInsurance =
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.constraintLayoutProductDetailProductInsurance)
                ?: return missingView(rootView, R.id.constraintLayoutProductDetailProductInsurance)
        ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.constraintLayoutProductDetailRoot)
            ?: return missingView(rootView, R.id.constraintLayoutProductDetailRoot)
        ViewBindings.findChildViewById<ImageView>(rootView, R.id.imageViewProductDetailMayaLogo)
            ?: return missingView(rootView, R.id.imageViewProductDetailMayaLogo)
        val includeProductDetailProductInsuranceCard =
            ViewBindings.findChildViewById<View>(rootView, R.id.includeProductDetailProductInsuranceCard)
                ?: return missingView(rootView, R.id.includeProductDetailProductInsuranceCard)
        // The insurance card's children are looked up inside the included card root, so ids that
        // repeat elsewhere in the layout do not clash.
        val checkBoxProductInsurance =
            ViewBindings.findChildViewById<CheckBox>(includeProductDetailProductInsuranceCard, R.id.checkBoxProductInsurance)
                ?: return missingView(includeProductDetailProductInsuranceCard, R.id.checkBoxProductInsurance)
        val constraintLayoutProductInsuranceCheckArea =
            ViewBindings.findChildViewById<ConstraintLayout>(
                includeProductDetailProductInsuranceCard,
                R.id.constraintLayoutProductInsuranceCheckArea
            ) ?: return missingView(includeProductDetailProductInsuranceCard, R.id.constraintLayoutProductInsuranceCheckArea)
        val frameLayoutProductInsuranceInfoContainer =
            ViewBindings.findChildViewById<FrameLayout>(
                includeProductDetailProductInsuranceCard,
                R.id.frameLayoutProductInsuranceInfoContainer
            ) ?: return missingView(includeProductDetailProductInsuranceCard, R.id.frameLayoutProductInsuranceInfoContainer)
        ViewBindings.findChildViewById<ImageView>(includeProductDetailProductInsuranceCard, R.id.imageViewProductInsuranceBrandLogo)
            ?: return missingView(includeProductDetailProductInsuranceCard, R.id.imageViewProductInsuranceBrandLogo)
        ViewBindings.findChildViewById<ImageView>(includeProductDetailProductInsuranceCard, R.id.imageViewProductInsuranceInfo)
            ?: return missingView(includeProductDetailProductInsuranceCard, R.id.imageViewProductInsuranceInfo)
        val textViewProductInsurancePrice =
            ViewBindings.findChildViewById<MaterialTextView>(
                includeProductDetailProductInsuranceCard,
                R.id.textViewProductInsurancePrice
            ) ?: return missingView(includeProductDetailProductInsuranceCard, R.id.textViewProductInsurancePrice)
        val textViewProductInsuranceTitle =
            ViewBindings.findChildViewById<MaterialTextView>(
                includeProductDetailProductInsuranceCard,
                R.id.textViewProductInsuranceTitle
            ) ?: return missingView(includeProductDetailProductInsuranceCard, R.id.textViewProductInsuranceTitle)
        // The included card root must be a MaterialCardView, or this cast throws.
        val productInsuranceCardBinding = ProductInsuranceCardBinding(
            includeProductDetailProductInsuranceCard as MaterialCardView,
            checkBoxProductInsurance,
            constraintLayoutProductInsuranceCheckArea,
            frameLayoutProductInsuranceInfoContainer,
            textViewProductInsurancePrice,
            textViewProductInsuranceTitle
        )
        ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.linearLayoutProductDetailCrossRecommendations)
            ?: return missingView(rootView, R.id.linearLayoutProductDetailCrossRecommendations)
        val linearLayoutProductDetailMayaRecommendations =
            ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.linearLayoutProductDetailMayaRecommendations)
                ?: return missingView(rootView, R.id.linearLayoutProductDetailMayaRecommendations)
        ViewBindings.findChildViewById<LinearLayout>(rootView, R.id.linearLayoutProductDetailSimilarRecommendations)
            ?: return missingView(rootView, R.id.linearLayoutProductDetailSimilarRecommendations)
        val moneyMembershipView =
            ViewBindings.findChildViewById<MoneyCardMembershipView>(rootView, R.id.moneyMembershipView)
                ?: return missingView(rootView, R.id.moneyMembershipView)
        val priceDisplayView = ViewBindings.findChildViewById<PriceDisplayView>(rootView, R.id.priceDisplayView)
            ?: return missingView(rootView, R.id.priceDisplayView)
        val productDetailHeaderLayout = ViewBindings.findChildViewById<View>(rootView, R.id.productDetailHeaderLayout)
            ?: return missingView(rootView, R.id.productDetailHeaderLayout)
        ViewBindings.findChildViewById<LinearLayoutCompat>(productDetailHeaderLayout, R.id.badgeRootLinearLayout)
            ?: return missingView(productDetailHeaderLayout, R.id.badgeRootLinearLayout)
        val constraintLayoutPrice =
            ViewBindings.findChildViewById<ConstraintLayout>(productDetailHeaderLayout, R.id.constraintLayoutPrice)
                ?: return missingView(productDetailHeaderLayout, R.id.constraintLayoutPrice)
        ViewBindings.findChildViewById<ConstraintLayout>(productDetailHeaderLayout, R.id.constraintLayoutPriceWithMoney)
            ?: return missingView(productDetailHeaderLayout, R.id.constraintLayoutPriceWithMoney)
        ViewBindings.findChildViewById<LinearLayoutCompat>(productDetailHeaderLayout, R.id.constraintLayoutPriceWithoutMoney)
            ?: return missingView(productDetailHeaderLayout, R.id.constraintLayoutPriceWithoutMoney)
        ViewBindings.findChildViewById<ConstraintLayout>(productDetailHeaderLayout, R.id.constraintMoneyMembershipHeader)
            ?: return missingView(productDetailHeaderLayout, R.id.constraintMoneyMembershipHeader)
        val divider = ViewBindings.findChildViewById<View>(productDetailHeaderLayout, R.id.divider)
            ?: return missingView(productDetailHeaderLayout, R.id.divider)
        val gorInanImageview =
            ViewBindings.findChildViewById<AppCompatImageView>(productDetailHeaderLayout, R.id.gorInanImageview)
                ?: return missingView(productDetailHeaderLayout, R.id.gorInanImageview)
        ViewBindings.findChildViewById<ConstraintLayout>(productDetailHeaderLayout, R.id.iconLayout)
            ?: return missingView(productDetailHeaderLayout, R.id.iconLayout)
        val likeImageview =
            ViewBindings.findChildViewById<AppCompatImageView>(productDetailHeaderLayout, R.id.likeImageview)
                ?: return missingView(productDetailHeaderLayout, R.id.likeImageview)
        val newProductImageview =
            ViewBindings.findChildViewById<MaterialTextView>(productDetailHeaderLayout, R.id.newProductImageview)
                ?: return missingView(productDetailHeaderLayout, R.id.newProductImageview)
        val optionNameTextview =
            ViewBindings.findChildViewById<MaterialTextView>(productDetailHeaderLayout, R.id.optionNameTextview)
                ?: return missingView(productDetailHeaderLayout, R.id.optionNameTextview)
        val optionValueTextview =
            ViewBindings.findChildViewById<MaterialTextView>(productDetailHeaderLayout, R.id.optionValueTextview)
                ?: return missingView(productDetailHeaderLayout, R.id.optionValueTextview)
        val optionsLinearLayout =
            ViewBindings.findChildViewById<LinearLayoutCompat>(productDetailHeaderLayout, R.id.optionsLinearLayout)
                ?: return missingView(productDetailHeaderLayout, R.id.optionsLinearLayout)
        val productBrandTextView =
            ViewBindings.findChildViewById<MaterialTextView>(productDetailHeaderLayout, R.id.productBrandTextView)
                ?: return missingView(productDetailHeaderLayout, R.id.productBrandTextView)
        ViewBindings.findChildViewById<ConstraintLayout>(productDetailHeaderLayout, R.id.productContentConstraintLayout)
            ?: return missingView(productDetailHeaderLayout, R.id.productContentConstraintLayout)
        val productImageSliderView =
            ViewBindings.findChildViewById<ImageSliderView>(productDetailHeaderLayout, R.id.productImageSliderView)
                ?: return missingView(productDetailHeaderLayout, R.id.productImageSliderView)
        val productNameTextView =
            ViewBindings.findChildViewById<MaterialTextView>(productDetailHeaderLayout, R.id.productNameTextView)
                ?: return missingView(productDetailHeaderLayout, R.id.productNameTextView)
        val productOptionRecyclerView =
            ViewBindings.findChildViewById<RecyclerView>(productDetailHeaderLayout, R.id.productOptionRecyclerView)
                ?: return missingView(productDetailHeaderLayout, R.id.productOptionRecyclerView)
        val productVariantRecyclerView =
            ViewBindings.findChildViewById<RecyclerView>(productDetailHeaderLayout, R.id.productVariantRecyclerView)
                ?: return missingView(productDetailHeaderLayout, R.id.productVariantRecyclerView)
        val relativeLayoutProductDetailHeaderSaleable =
            ViewBindings.findChildViewById<RelativeLayout>(productDetailHeaderLayout, R.id.relativeLayoutProductDetailHeaderSaleable)
                ?: return missingView(productDetailHeaderLayout, R.id.relativeLayoutProductDetailHeaderSaleable)
        val rightArrowImageView =
            ViewBindings.findChildViewById<AppCompatImageView>(productDetailHeaderLayout, R.id.rightArrowImageView)
                ?: return missingView(productDetailHeaderLayout, R.id.rightArrowImageView)
        val rv_attribute_tags =
            ViewBindings.findChildViewById<RecyclerView>(productDetailHeaderLayout, R.id.rv_attribute_tags)
                ?: return missingView(productDetailHeaderLayout, R.id.rv_attribute_tags)
        val textPriceWithMoney =
            ViewBindings.findChildViewById<MaterialTextView>(productDetailHeaderLayout, R.id.textPriceWithMoney)
                ?: return missingView(productDetailHeaderLayout, R.id.textPriceWithMoney)
        val textPriceWithoutMoney =
            ViewBindings.findChildViewById<MaterialTextView>(productDetailHeaderLayout, R.id.textPriceWithoutMoney)
                ?: return missingView(productDetailHeaderLayout, R.id.textPriceWithoutMoney)
        ViewBindings.findChildViewById<TextView>(productDetailHeaderLayout, R.id.textViewProductDetailHeaderSaleable)
            ?: return missingView(productDetailHeaderLayout, R.id.textViewProductDetailHeaderSaleable)
        val variantColorCountTextview =
            ViewBindings.findChildViewById<MaterialTextView>(productDetailHeaderLayout, R.id.variantColorCountTextview)
                ?: return missingView(productDetailHeaderLayout, R.id.variantColorCountTextview)
        val variantColorLinearLayout =
            ViewBindings.findChildViewById<LinearLayoutCompat>(productDetailHeaderLayout, R.id.variantColorLinearLayout)
                ?: return missingView(productDetailHeaderLayout, R.id.variantColorLinearLayout)
        val variantColorTextview =
            ViewBindings.findChildViewById<MaterialTextView>(productDetailHeaderLayout, R.id.variantColorTextview)
                ?: return missingView(productDetailHeaderLayout, R.id.variantColorTextview)
        ViewBindings.findChildViewById<MaterialTextView>(productDetailHeaderLayout, R.id.variantColorTitleTextview)
            ?: return missingView(productDetailHeaderLayout, R.id.variantColorTitleTextview)
        ViewBindings.findChildViewById<AppCompatImageView>(productDetailHeaderLayout, R.id.zoomImageView)
            ?: return missingView(productDetailHeaderLayout, R.id.zoomImageView)
        // The header root must be a ConstraintLayout. The arguments are positional and must stay
        // in ProductDetailHeaderBinding constructor order.
        val productDetailHeaderBinding = ProductDetailHeaderBinding(
            productDetailHeaderLayout as ConstraintLayout,
            constraintLayoutPrice,
            divider,
            gorInanImageview,
            likeImageview,
            newProductImageview,
            optionNameTextview,
            optionValueTextview,
            optionsLinearLayout,
            productBrandTextView,
            productImageSliderView,
            productNameTextView,
            productOptionRecyclerView,
            productVariantRecyclerView,
            relativeLayoutProductDetailHeaderSaleable,
            rightArrowImageView,
            rv_attribute_tags,
            textPriceWithMoney,
            textPriceWithoutMoney,
            variantColorCountTextview,
            variantColorLinearLayout,
            variantColorTextview
        )
        val productDetailListConstraintLayout =
            ViewBindings.findChildViewById<ConstraintLayout>(rootView, R.id.productDetailListConstraintLayout)
                ?: return missingView(rootView, R.id.productDetailListConstraintLayout)
        val productNoteButtonProductDetail =
            ViewBindings.findChildViewById<ProductNoteButton>(rootView, R.id.productNoteButtonProductDetail)
                ?: return missingView(rootView, R.id.productNoteButtonProductDetail)
        val recyclerViewProductDetailCategory =
            ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recyclerViewProductDetailCategory)
                ?: return missingView(rootView, R.id.recyclerViewProductDetailCategory)
        val recyclerViewProductDetailCrossRecommendations =
            ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recyclerViewProductDetailCrossRecommendations)
                ?: return missingView(rootView, R.id.recyclerViewProductDetailCrossRecommendations)
        val recyclerViewProductDetailList =
            ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recyclerViewProductDetailList)
                ?: return missingView(rootView, R.id.recyclerViewProductDetailList)
        val recyclerViewProductDetailMayaRecommendations =
            ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recyclerViewProductDetailMayaRecommendations)
                ?: return missingView(rootView, R.id.recyclerViewProductDetailMayaRecommendations)
        val recyclerViewProductDetailSimilarRecommendations =
            ViewBindings.findChildViewById<RecyclerView>(rootView, R.id.recyclerViewProductDetailSimilarRecommendations)
                ?: return missingView(rootView, R.id.recyclerViewProductDetailSimilarRecommendations)
        ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewProductDetailCrossProductsAll)
            ?: return missingView(rootView, R.id.textViewProductDetailCrossProductsAll)
        val textViewProductDetailCrossProductsTitle =
            ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewProductDetailCrossProductsTitle)
                ?: return missingView(rootView, R.id.textViewProductDetailCrossProductsTitle)
        val textViewProductDetailDescription =
            ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewProductDetailDescription)
                ?: return missingView(rootView, R.id.textViewProductDetailDescription)
        val textViewProductDetailGeneralStockInformation =
            ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewProductDetailGeneralStockInformation)
                ?: return missingView(rootView, R.id.textViewProductDetailGeneralStockInformation)
        val textViewProductDetailGiftProduct =
            ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewProductDetailGiftProduct)
                ?: return missingView(rootView, R.id.textViewProductDetailGiftProduct)
        val textViewProductDetailGiftProductTitle =
            ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewProductDetailGiftProductTitle)
                ?: return missingView(rootView, R.id.textViewProductDetailGiftProductTitle)
        ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewProductDetailPesticideAnalysis)
            ?: return missingView(rootView, R.id.textViewProductDetailPesticideAnalysis)
        ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewProductDetailProductCampaignTitle)
            ?: return missingView(rootView, R.id.textViewProductDetailProductCampaignTitle)
        ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewProductDetailProductInsuranceTitle)
            ?: return missingView(rootView, R.id.textViewProductDetailProductInsuranceTitle)
        ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewProductDetailSeeMore)
            ?: return missingView(rootView, R.id.textViewProductDetailSeeMore)
        ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewProductDetailSimilarProductsAll)
            ?: return missingView(rootView, R.id.textViewProductDetailSimilarProductsAll)
        val textViewProductDetailSimilarProductsTitle =
            ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewProductDetailSimilarProductsTitle)
                ?: return missingView(rootView, R.id.textViewProductDetailSimilarProductsTitle)
        val textViewProductDetailStockInformation =
            ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewProductDetailStockInformation)
                ?: return missingView(rootView, R.id.textViewProductDetailStockInformation)
        val textViewProductDetailStockLegalAmountDescription =
            ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewProductDetailStockLegalAmountDescription)
                ?: return missingView(rootView, R.id.textViewProductDetailStockLegalAmountDescription)
        ViewBindings.findChildViewById<MaterialTextView>(rootView, R.id.textViewProductDetailTitle)
            ?: return missingView(rootView, R.id.textViewProductDetailTitle)
        // The fragment's root view must be a ConstraintLayout. The arguments are positional and
        // must follow the ProductDetailBinding constructor order.
        return ProductDetailBinding(
            rootView as ConstraintLayout,
            adViewProductDetail,
            campaignChipsRecyclerView,
            constrainLayoutProductDetailCrossRecommendations,
            constrainLayoutProductDetailSimilarRecommendation,
            constraintLayoutPesticideAnalysis,
            constraintLayoutProductCampaignRoot,
            constraintLayoutProductDescription,
            constraintLayoutProductDetailGiftProduct,
            constraintLayoutProductDetailInformation,
            constraintLayoutProductDetailProductInsurance,
            productInsuranceCardBinding,
            linearLayoutProductDetailMayaRecommendations,
            moneyMembershipView,
            priceDisplayView,
            productDetailHeaderBinding,
            productDetailListConstraintLayout,
            productNoteButtonProductDetail,
            recyclerViewProductDetailCategory,
            recyclerViewProductDetailCrossRecommendations,
            recyclerViewProductDetailList,
            recyclerViewProductDetailMayaRecommendations,
            recyclerViewProductDetailSimilarRecommendations,
            textViewProductDetailCrossProductsTitle,
            textViewProductDetailDescription,
            textViewProductDetailGeneralStockInformation,
            textViewProductDetailGiftProduct,
            textViewProductDetailGiftProductTitle,
            textViewProductDetailSimilarProductsTitle,
            textViewProductDetailStockInformation,
            textViewProductDetailStockLegalAmountDescription
        )
    }

    /**
     * Called when the fragment is created
     *
     * @param savedInstanceState The saved instance state
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its default: productId 0, no position, no tracking
        // details.
        arguments?.apply {
            // newInstance never writes this key. It is read only when a caller supplies a
            // serialized model, which then seeds product before any load.
            getSerializable("productModel")?.let {
                product = it as ProductModel
            }
            // getLong returns 0 for a missing key, so a screen opened without "productId" requests
            // id 0.
            productId = getLong("productId")
            isFavorite = getBoolean("favoriteItem", false)
            productListCategory = getString("productListCategory", "")
            getString("productListName", "")
            // 0 stands for "no referrer", so the field stays null in that case.
            if (getLong("refererEventID") != 0L) {
                refererEventId = getLong("refererEventID")
            }
            // -1 is the default for a missing key, so only an explicit position is stored.
            if (getInt("position", -1) != -1) {
                position = getInt("position")
            }
            getBoolean("isAddable", false)
            trackingDetails = getParcelable("trackingDetails")
        }

    }

    /**
     * The loaded product (was ProductDetailActionHandler kind 18): fetches the recommendation lists,
     * binds the header, details, categories, stock texts, insurance card and the price block, and
     * logs the product view.
     */
    fun onProductLoaded(product: ProductModel?) {
        // The purchase flow opens only for the first product bound on Kurban-type companies,
        // because product is still null only before the first assignment below. Later reloads do
        // not open it again.
        if (this.product == null && CompanyTypes.isKurban(companyStore.company)) openPurchaseFlow(product)
        this.product = product
        // Each loaded product pushes its referrer event id before the recommendation requests
        // start.
        referrerIdManager.pushId(product?.referrerEventId)

        val worker = viewModel
        // The similar-products request uses the fragment's productId, not the id of the received
        // product.
        val request = RecommendationsProductRequest(
            "REGULAR",
            "SIMILAR_PRODUCTS",
            productId,
            ArrayList()
        )
        // Launched in the view model's scope, so the request is tied to the view model rather than
        // to this fragment's view.
        worker.viewModelScope.launch {
            worker.loadRecommendedProducts(request)
        }
        // Only the company type checked by isMion asks for the cross products list, and it pushes
        // the referrer id a second time first.
        if (CompanyTypes.isMion(companyStore.company)) {
            referrerIdManager.pushId(this.product?.referrerEventId)

            val crossWorker = viewModel
            // The cross request sends a one-element list holding 0 where the similar request sends
            // an empty list.
            val crossRequest = RecommendationsProductRequest(
                "REGULAR",
                "CROSS_PRODUCT",
                productId,
                listOf(0L)
            )
            crossWorker.viewModelScope.launch {
                crossWorker.loadRecommendedProductsWithErrors(crossRequest)
            }
        }
        this.product?.let {
            val mayaWorker = viewModel
            // Only the first category in the ascendant list is sent. With no categories, the Maya
            // request gets an empty id list.
            val categoryId = it.categoryAscendants?.getOrNull(0)?.id
            val brandId = it.brand?.id
            val company = companyStore.company
            // Maya recommendations are requested for the SANALMARKET company type only.
            if (company == CompanyStore.CompanyType.SANALMARKET) {
                val mayaRequest = MayaRecommendationRequest()
                mayaRequest.productCategoryIds = if (null != categoryId) arrayListOf(categoryId.toLong()) else ArrayList()
                mayaRequest.brandId = brandId
                mayaRequest.position = "LAST"
                mayaWorker.launchRequest {
                    mayaWorker.fetchMayaRecommendations(mayaRequest)
                }
            }
        }

        val productDetailBinding = binding.productDetailHeaderLayout
        val currentProduct = this.product
        if (null != currentProduct) {
            with(productDetailBinding) {
                productBrandTextView.text = currentProduct.brand?.name ?: ""
                productNameTextView.text = currentProduct.name
                val images = currentProduct.images
                val imageList = ArrayList<String>()
                images?.let {
                    for (imagesInfo in it) {
                        // Only the "PRODUCT_HD" url of each image is used, and images without that
                        // key are skipped. No images gives the slider an empty array.
                        val imageUrl = imagesInfo.urls["PRODUCT_HD"]
                        if (imageUrl != null) {
                            imageList.add(imageUrl)
                        }
                    }
                }
                val imageArray = imageList.toTypedArray()
                // The same array is passed for both arguments of setImages.
                productImageSliderView.setImages(imageArray, imageArray)
                // On pet companies the slider's padding is set to zero.
                if (CompanyTypes.isPet(companyStore.company)) {
                    productImageSliderView.setImageSliderPadding(0)
                }
            }
        }
        // details is read more than once below: once for the copy and again inside the click
        // listeners, which pass the full list to ProductDetailListFragment.
        val detailBuilder = ProductDetailBuilder(companyStore, this.product, requireContext())
        val details = detailBuilder.details
        // Sections removed from this copy still reach the detail adapter below, which gets the
        // full details list. The copy only decides whether the details layout is hidden.
        val mutableListData = ArrayList(details.toList())
        // On pet companies the pesticide analysis and product description sections get their own
        // cards. Example: details [PRODUCT_DETAIL, PESTICIDE_ANALYSIS] leaves the copy empty, so
        // the list layout is hidden and both cards are shown.
        if (CompanyTypes.isPet(companyStore.company)) {
            binding.constraintLayoutProductDescription.visibility = View.VISIBLE
            val shownData = mutableListData.withIndex().firstOrNull { it.value.productDetailTag == ProductDetailSection.PESTICIDE_ANALYSIS }
            val productData = mutableListData.withIndex().firstOrNull { it.value.productDetailTag == ProductDetailSection.PRODUCT_DETAIL }
            if (null != shownData) {
                binding.constraintLayoutPesticideAnalysis.visibility = View.VISIBLE
                // The index is the section's position in the full details list. It lets the pushed
                // ProductDetailListFragment open on that section.
                val shownIndex = shownData.index
                mutableListData.remove(shownData.value)
                if (mutableListData.isEmpty()) binding.productDetailListConstraintLayout.visibility = View.GONE
                binding.constraintLayoutPesticideAnalysis.setOnClickListener {
                    fragmentBackStackManager.push(ProductDetailListFragment(this.product?.name ?: "", shownIndex, detailBuilder.details.toList()), true)
                }
            }
            if (null != productData) {
                val selectedIndex = productData.index
                val selectedDetail = productData.value
                mutableListData.remove(selectedDetail)
                if (mutableListData.isEmpty()) binding.productDetailListConstraintLayout.visibility = View.GONE
                // The HTML body is turned into plain text, so markup such as bold or links does
                // not reach the card.
                binding.textViewProductDetailDescription.text = Html.fromHtml(selectedDetail.body, Html.FROM_HTML_MODE_LEGACY).toString()
                binding.constraintLayoutProductDescription.setOnClickListener {
                    fragmentBackStackManager.push(ProductDetailListFragment(this.product?.name ?: "", selectedIndex, detailBuilder.details.toList()), true)
                }
            }
        }
        // The adapter gets every section, including any shown in the pet cards above.
        val detailAdapter = ProductDetailAdapter(companyStore, details.toList(), ProductDetailHolder(this))
        with(binding.recyclerViewProductDetailList) {
            adapter = detailAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }
        // These run again now that product is set. The earlier calls in onViewCreated usually had
        // no product.
        updateSpecialBadgeVisibility()
        setupTagList()
        val newProductBadges = this.product?.badges?.filter { it.value == BadgeValue.NEW_PRODUCT.value }
        if (newProductBadges.isNullOrEmpty()) binding.productDetailHeaderLayout.newProductImageview.visibility = View.GONE else binding.productDetailHeaderLayout.newProductImageview.visibility = View.VISIBLE

        val delistSaleableBadge = this.product?.badges?.filter { it.value == BadgeValue.DELIST_SALEABLE.value }
        if (delistSaleableBadge.isNullOrEmpty()) binding.productDetailHeaderLayout.relativeLayoutProductDetailHeaderSaleable.visibility = View.GONE else binding.productDetailHeaderLayout.relativeLayoutProductDetailHeaderSaleable.visibility = View.VISIBLE

        // product here is the parameter, not the field, so the smart cast applies inside this
        // block.
        if (product != null) {
            with(binding.productDetailHeaderLayout) {
                // The row with both prices shows only when the regular price differs from the
                // shown price.
                constraintLayoutPrice.visibility = if (product.regularPrice != product.shownPrice) View.VISIBLE else View.GONE
                // Both prices use the same formatter with a " TL" label at 0.6 scale.
                textPriceWithoutMoney.text = PriceFormatter.formatWithLabel(0.6f, product.regularPrice, " TL")
                textPriceWithMoney.text = PriceFormatter.formatWithLabel(0.6f, product.shownPrice, " TL")
            }
        }

        // GUESS: the product-detail mode of the other version has no amount source here, so the
        // widget starts idle (membership offer), as on the product list.
        val userInfoModel = MembershipModel(viewModel.userSession.getUser(), MembershipIdle)
        // The membership widget is bound from the session's current user. The callbacks below open
        // the landing page, start login, or hide the widget.
        binding.moneyMembershipView.bind(userInfoModel)
        val detailFragment = this
        binding.moneyMembershipView.setCallbackListener(object : MembershipActions {
            // Info and membership taps open the Money landing page on top of the detail.
            override fun onInfoClick() {
                detailFragment.fragmentBackStackManager.push(MoneyLandingPageFragment(), true)
            }

            override fun onMembershipClick() {
                detailFragment.fragmentBackStackManager.push(MoneyLandingPageFragment(), true)
            }

            override fun onSignInClick() {
                navigateToLogin(detailFragment, false, null)
            }

            override fun onCloseMoneyWidget() {
                detailFragment.binding.moneyMembershipView.visibility = View.GONE
            }

            // GUESS: the CRM page is reached through the Money landing page here.
            override fun onOpenCrmWeb() {
                detailFragment.fragmentBackStackManager.push(MoneyLandingPageFragment(), true)
            }

            override fun onToggle(enabled: Boolean) {
                // The widget's own visibility follows the toggle; the page needs no change.
            }
        })
        // Categories are shown in the order given by categoryComparator. A tap on a row opens that
        // category's product list through openCategory.
        val categoryAscendants = product!!.categoryAscendants
        val categoryAdapter = TagAdapter(
            categoryAscendants?.sortedWith(categoryComparator)
        ) { category -> openCategory(category) }
        with(binding.recyclerViewProductDetailCategory) {
            adapter = categoryAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        }
        // Neither stock text is shown unless its value is present.
        val maxAmountDescription = product.maxAmountDescription
        val amountLimitationReason = product.stockLegalAmountDescription
        var generalInfo = product.generalInformation
        if (generalInfo != null) {
            // A blank general information text counts as absent. Example: "  " becomes null, and
            // the default resource text is shown instead.
            if (generalInfo.isBlank()) generalInfo = null
        }
        var generalStockMessage = generalInfo
        if (generalStockMessage == null) generalStockMessage = resources.getString(R.string.product_detail_general_stock_information)
        // The legal amount text is shown for any company when present, and it also makes the
        // information block visible.
        if (amountLimitationReason != null) {
            binding.constraintLayoutProductDetailInformation.visibility = View.VISIBLE
            binding.textViewProductDetailStockLegalAmountDescription.visibility = View.VISIBLE
            binding.textViewProductDetailStockLegalAmountDescription.text = createBulletText(amountLimitationReason)
        }
        // For these company types the information block is always shown, with the general message
        // and, when present, the maximum amount.
        if (CompanyTypes.isSanalMarket(companyStore.company) ||
            CompanyTypes.isMacroCenter(companyStore.company) ||
            CompanyTypes.isElektronik(companyStore.company) ||
            CompanyTypes.isMion(companyStore.company) ||
            CompanyTypes.isTazeDirekt(companyStore.company)
        ) {
            binding.constraintLayoutProductDetailInformation.visibility = View.VISIBLE
            if (null != maxAmountDescription) {
                binding.textViewProductDetailStockInformation.visibility = View.VISIBLE
                binding.textViewProductDetailStockInformation.text = createBulletText(maxAmountDescription)
            }
            binding.textViewProductDetailGeneralStockInformation.text = createBulletText(generalStockMessage)
        }
        // Only the first care package is bound. An empty list shows nothing.
        val insuranceProductDetails = product.insuranceProductDetails
        if (insuranceProductDetails != null) {
            val carePackage = insuranceProductDetails.firstOrNull()
            if (carePackage != null) {
                with(binding) {
                    constraintLayoutProductDetailProductInsurance.visibility = View.VISIBLE
                    showInsuranceSection()
                    with(includeProductDetailProductInsuranceCard) {
                        textViewProductInsuranceTitle.text = carePackage.title
                        val currency = AppUtils.formatCurrency(carePackage.primaryPrice)
                        val spannableString = SpannableStringBuilder("$currency TL")
                        // The span starts right after the formatted amount and covers 3
                        // characters, the length of " TL". Example: "49,90" has length 5, so the
                        // span covers positions 5 to 8.
                        val startIndex = currency.length

                        // Shrinks the " TL" suffix
                        spannableString.setSpan(
                            RelativeSizeSpan(0.6f),
                            startIndex,
                            startIndex + 3,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )

                        textViewProductInsurancePrice.text = spannableString
                        // The hub's kind 27 (card binding, fragment): toggles the insurance check.
                        val insuranceCard = this
                        // A tap on the info container flips the check box and copies the new state
                        // into the field.
                        frameLayoutProductInsuranceInfoContainer.setOnClickListener {
                            insuranceCard.checkBoxProductInsurance.toggle()
                            // Stored so that showInsuranceSection can set the same state again
                            // after a reload.
                            isProductInsuranceChecked = insuranceCard.checkBoxProductInsurance.isChecked
                            updateAccessibilityLabel()
                            // The selection event lets screen readers announce the new label.
                            insuranceCard.root.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
                        }
                        // The hub's kind 28 (fragment, package): the insurance details sheet.
                        constraintLayoutProductInsuranceCheckArea.setOnClickListener {
                            // A tap on the check area opens the details sheet for this care
                            // package.
                            ProductInsuranceInfoBottomSheetDialogFragment().apply {
                                arguments = Bundle().apply {
                                    // The package is passed as a Parcelable argument under
                                    // "ARG_INSURANCE_PRODUCT_DETAILS".
                                    putParcelable("ARG_INSURANCE_PRODUCT_DETAILS", carePackage)
                                }
                            }.show(parentFragmentManager, "InsuranceDetailBottomSheetDialogFragment")
                        }
                    }
                }
            }
        }
        val reminderManager = configManager
        // A missing store id or product id becomes 0 for the reminder lookup.
        val storeId = this.product?.storeId.orZeroLong()
        val reminderProductId = this.product?.id
        val isReminderSet = reminderManager.isReminderSet(storeId, reminderProductId.orZeroLong())
        val priceDisplayView = binding.priceDisplayView
        priceView = priceDisplayView
        priceDisplayView.setProductModel(this.product)
        // The CRM status is applied only when a user exists and has one. The MCC flag comes from
        // remote config.
        viewModel.userSession.getUser()?.let { user -> user.crmStatus?.let { priceView?.setCrmStatus(it, RemoteConfig.isMccFlowEnabled()) } }
        with(priceView) {
            this?.setCompany(this@ProductDetailFragment.companyStore)
            // The price view is given the company before its prices are refreshed with the service
            // area availability.
            this?.refreshPrices(viewModel.isServiceAreaAvailable())
            this?.setBuyNowButtonVisibility()
        }
        // The stock-out notification content is set again on each product load, and it reads
        // isReminderSet from the price view.
        priceView?.let { priceView ->
            priceView.isReminderSet = isReminderSet
            val reminderComposeView = priceView.bindings.composeStockOutNotification
            // The composition is disposed when the lifecycle of the view tree is destroyed.
            reminderComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            reminderComposeView.setContent {
                PriceDisplayReminderContent(priceView)
            }
        }
        // A new listener wrapping this fragment is set on each product load.
        priceView?.setListener(ProductDetailListener(this))

        val trackedProduct = this.product
        val fromScreen = productListCategory
        val fromScreenName = productListName
        val position = position
        val isFromAdTech = trackingDetails?.isFromAdtech ?: false
        val trackingDetails = trackingDetails
        // One product view event is sent for each loaded product, with the source list, position
        // and ad-tech flag.
        if (trackedProduct != null) {
            val productEventTask = ProductEventTask(
                analyticsWorker,
                trackedProduct,
                fromScreen,
                fromScreenName,
                position,
                isFromAdTech,
                trackingDetails
            )
            analyticsWorker.execute(Completable.fromAction(productEventTask))
        }
    }

    /**
     * Called once the fragment has finished inflating its content.
     * Performs initialization of UI elements, including setting up observers, adapters, and listeners.
     *
     * @param view               The inflated view of the fragment.
     * @param savedInstanceState The saved instance state of the fragment.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.header_text_product_detail)
        // Only a product passed in the arguments exists at this point, so only such a product gets
        // a screen view here.
        trackScreenView(product)
        setToolbarSubtitle(null)

        /**
         * Observe Live Data
         */

        viewModel.cartState.observe(viewLifecycleOwner) { onProductLoaded(it as ProductModel?) }

        // Any emission shows the out-of-stock dialog. Its button pops this screen off the back
        // stack.
        viewModel.companyState.observe(viewLifecycleOwner) {
            // The product is out of stock or gone: the dialog's button leaves the screen.
            DialogUtils.showMessageDialogWithCallback(
                requireContext(),
                getString(R.string.product_detail_out_of_stock_text)
            ) { fragmentBackStackManager.popBackStack(false) }
        }

        // Campaign chips: an empty list hides the section, and otherwise the products wrap in
        // rows. The adapter is also stored as similarProductsAdapter.
        viewModel.accessibilityCheckedState.observe(viewLifecycleOwner) {
            val products = it as List<ProductModel>
            similarProductsAdapter = ProductDetailAdapterLite(products, requireContext())
            if (products.isEmpty()) {
                binding.constraintLayoutProductCampaignRoot.visibility = View.GONE
            } else {
                binding.constraintLayoutProductCampaignRoot.visibility = View.VISIBLE
                val rv = binding.campaignChipsRecyclerView
                rv.adapter = similarProductsAdapter
                rv.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            }
        }

        // Any emission makes the price view refresh its cart state.
        viewModel.insurancePromotionCardVisibility.observe(viewLifecycleOwner) {
            priceView?.refreshCartState()
        }

        // The gift product text. It shares its section with the take-it-together text below.
        viewModel.campaignChipsVisibility.observe(viewLifecycleOwner) {
            showLabeledText(R.string.product_detail_forgetting_add_gift_product_to_cart, it as String)
        }

        viewModel.moneyProductState.observe(viewLifecycleOwner) {
            showLabeledText(R.string.product_detail_take_it_together_title, it as String)
        }

        // Similar products: each emission builds a new adapter and list, gives it the spacing
        // once, and sets a title that depends on the company.
        viewModel.flagsState.observe(viewLifecycleOwner) {
            val cmsProducts = it as List<ProductModel>
            // The list's items are tracked as coming from ad tech, whatever the flag on this
            // screen.
            val trackingDetails = trackingDetails?.copy(isFromAdtech = true)
                ?: TrackingDetails(isFromAdtech = true)
            val recommendationAdapter = ImageRequest2(
                products = cmsProducts,
                companyType = companyStore.company,
                analytics = analyticsWorker,
                cartSource = fragmentBackStackManager,
                listener = ProductEventListener { product, amount, _, _, _, _ -> changeCartAmount(product, amount) },
                trackingDetails = trackingDetails
            )
            similarProductsAdapter = recommendationAdapter
            // Products reported by the scroll listener are tracked under "similar_products".
            recommendationAdapter.loadMoreListener = { seen ->
                analyticsWorker.trackProductList(seen, productListName, "similar_products", false, 0, trackingDetails)
            }
            val similarProductsList = binding.recyclerViewProductDetailSimilarRecommendations
            similarProductsList.addLayoutAndScrollListeners(
                ProductListScrollListener(
                    similarProductsList,
                    recommendationAdapter.loadMoreListener,
                    recommendationAdapter.items,
                    1
                )
            )

            similarProductsList.adapter = similarProductsAdapter
            similarProductsList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            // Spacing is added only once, even when the list is bound again
            var isNewDecoration = true
            for (i in 0 until (similarProductsList.itemDecorationCount)) {
                val decoration = similarProductsList.getItemDecorationAt(i)
                if (decoration is SpacingDecoration) {
                    isNewDecoration = false
                    break
                }
            }
            if (isNewDecoration) {
                val spacing = AppUtils.dpToPx(requireContext(), 8f).toInt()
                similarProductsList.addItemDecoration(SpacingDecoration(spacing))
            }

            val mESimilarProductsTitle = binding.textViewProductDetailSimilarProductsTitle

            val stringProvider = companyLanguageHelper
            // The title is resolved through companyLanguageHelper, with a separate string for each
            // of the three named company types.
            val text = when (stringProvider.companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> stringProvider.resolveString(R.string.product_detail_similar_product_macrocenter)
                CompanyStore.CompanyType.SANALMARKET -> stringProvider.resolveString(R.string.product_detail_similar_product_sanalmarket)
                CompanyStore.CompanyType.TAZEDIREKT -> stringProvider.resolveString(R.string.product_detail_similar_product_tazedirekt)
                else -> stringProvider.resolveString(R.string.product_detail_similar_product)
            }
            mESimilarProductsTitle.text = text
            binding.constrainLayoutProductDetailSimilarRecommendation.visibility = View.VISIBLE
        }

        // Cross products get the same treatment as similar products. Their seen items are tracked
        // under "cross_products".
        viewModel.productCategories.observe(viewLifecycleOwner) {
            val crossProducts = it as List<ProductModel>
            val trackingDetails = trackingDetails?.copy(isFromAdtech = true)
                ?: TrackingDetails(isFromAdtech = true)
            val callback = ProductEventListener { product, amount, _, _, _, _ -> changeCartAmount(product, amount) }
            val crossAdapter = ImageRequest2(
                products = crossProducts,
                companyType = companyStore.company,
                analytics = analyticsWorker,
                cartSource = fragmentBackStackManager,
                listener = callback,
                trackingDetails = trackingDetails
            )
            crossProductsAdapter = crossAdapter
            crossAdapter.loadMoreListener = { seen ->
                analyticsWorker.trackProductList(seen, productListName, "cross_products", false, 0, trackingDetails)
            }
            val crossProductsList = binding.recyclerViewProductDetailCrossRecommendations
            crossProductsList.addLayoutAndScrollListeners(
                ProductListScrollListener(
                    crossProductsList,
                    crossAdapter.loadMoreListener,
                    crossAdapter.items,
                    1
                )
            )
            crossProductsList.adapter = crossProductsAdapter
            crossProductsList.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

            // Spacing is added only once, even when the list is bound again
            var isNewDecoration = true
            for (i in 0 until (crossProductsList.itemDecorationCount)) {
                val decoration = crossProductsList.getItemDecorationAt(i)
                if (decoration is SpacingDecoration) {
                    isNewDecoration = false
                    break
                }
            }
            if (isNewDecoration) {
                val spacing = AppUtils.dpToPx(requireContext(), 8f).toInt()
                crossProductsList.addItemDecoration(SpacingDecoration(spacing))
            }

            // Every company type other than the two named ones gets the SANALMARKET title.
            binding.textViewProductDetailCrossProductsTitle.text = when (companyStore.company) {
                CompanyStore.CompanyType.TAZEDIREKT -> getString(R.string.product_detail_cross_product_tazedirekt)
                CompanyStore.CompanyType.MACROCENTER -> getString(R.string.product_detail_cross_product_macrocenter)
                else -> getString(R.string.product_detail_cross_product_sanalmarket)
            }
            binding.constrainLayoutProductDetailCrossRecommendations.visibility = View.VISIBLE
        }

        // Each CartInfo emitted here also reaches the observer further down, which passes it to
        // updateCartInfo.
        viewModel.crossRecommendations.observe(viewLifecycleOwner) {
            val cartInfo = it as CartInfo
            updateSimilarProductsCart(cartInfo)
            // Cross products are only fetched for Mion, so only Mion has cross cart state to
            // update.
            if (CompanyTypes.isMion(companyStore.company)) updateCrossProductsCart(cartInfo)
        }

        // Colour variants come as a pair: the option group first, then a number used as the
        // variant id. The count shown is the number of option values in the group.
        viewModel.similarRecommendations.observe(viewLifecycleOwner) {
            val variantGroup = it as Pair<*, *>
            val count = (variantGroup.first as OptionGroup).optionValues.size

            val header = binding.productDetailHeaderLayout
            val colorCountText = header.variantColorCountTextview
            colorCountText.text = getString(R.string.product_detail_variant_color_count, count.toString())
            colorCountText.visibility = View.VISIBLE
            val optionValueName = product?.productColorVariant?.optionValueName ?: ""
            header.variantColorTextview.text = optionValueName
            header.variantColorLinearLayout.visibility = View.VISIBLE

            // This id is captured by the adapter's callback only on the first emission. Later
            // emissions replace only the options, so the callback keeps sending the first id.
            val variantId = (variantGroup.second as Number).toLong()
            val variantValueGroup = variantGroup.first as OptionGroup
            val colorAdapter = variantAdapter
            if (colorAdapter == null) {
                variantAdapter = VariantColorAdapter(
                    variantValueGroup.optionId,
                    variantValueGroup.optionName,
                    variantValueGroup.optionValues,
                    { params: OptionParams -> onVariantSelected(variantId, params) }
                )

                header.productVariantRecyclerView.apply {
                    visibility = View.VISIBLE
                    adapter = variantAdapter
                    layoutManager = GridLayoutManager(requireContext(), 1, RecyclerView.HORIZONTAL, false)
                }
            } else {
                // The new colours replace the old ones, and the list scrolls back to the start.
                with(header.productVariantRecyclerView) {
                    colorAdapter.options = variantValueGroup.optionValues
                    adapter?.notifyDataSetChanged()
                    scrollToPosition(0)
                }
            }
        }

        // The non-colour option group is laid out with wrapping rows. Its callback reads the id
        // from the pair of the first emission.
        viewModel.crossRecommendationVisibility.observe(viewLifecycleOwner) {
            val variantGroup = it as Pair<*, *>
            val optionGroup = variantGroup.first as OptionGroup
            val header = binding.productDetailHeaderLayout

            val optionAdapter = variantOptionAdapter
            if (optionAdapter == null) {
                variantOptionAdapter = VariantOptionAdapter(
                    optionGroup.optionId,
                    optionGroup.optionName,
                    optionGroup.optionValues,
                    { params: OptionParams -> onVariantSelected((variantGroup.second as Number).toLong(), params) }
                )

                header.productOptionRecyclerView.apply {
                    visibility = View.VISIBLE
                    adapter = variantOptionAdapter
                    layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
                }
            } else {
                with(header.productOptionRecyclerView) {
                    optionAdapter.options = optionGroup.optionValues
                    adapter?.notifyDataSetChanged()
                }
            }

            // The option label and value come from the current product's option variant. Empty
            // text is shown when there is none.
            val productOptionVariant = product?.productOptionVariant
            val optionName = productOptionVariant?.optionName ?: ""
            val optionValueName = productOptionVariant?.optionValueName ?: ""

            header.optionNameTextview.text = getString(R.string.product_option_name_format, optionName)
            header.optionValueTextview.text = optionValueName
            header.optionsLinearLayout.visibility = View.VISIBLE
        }

        viewModel.crossRecommendations.observe(viewLifecycleOwner) {
            updateCartInfo(it as CartInfo)
        }

        // A null model leaves the click-and-collect block as it was.
        viewModel.similarAccessibilityCheckedState.observe(viewLifecycleOwner) {
            (it as ClickAndCollectCustomTextModel?)?.let { model ->
                binding.priceDisplayView.setClickAndCollectData(model, viewModel.isServiceAreaAvailable())
            }
        }

        // The loaded product with its cart line (amount, note) shows or hides the note button.
        observe(viewModel.cartState) {
            // Each emission builds a new onAddNote callback that captures this emission's product.
            val product = it as ProductModel?
            binding.productNoteButtonProductDetail.apply {
                // The note button is set up for the product detail screen.
                screenType = ProductDetailNote()
                productModel = product
                // The note sheet gets the product id and, when one exists, the current note.
                onAddNote = { _, _ ->
                    product?.let { model ->
                        ProductNoteFragment().apply {
                            arguments = Bundle().apply {
                                putLong("ARG_PRODUCT_ID", model.id)
                                model.note?.let { putString("ARG_NOTE", it) }
                            }
                        }.show(parentFragmentManager, "productNoteFragment")
                    }
                }
                refreshNoteView()
            }
        }

        // Maya recommendations: when the response has dynamic pages, they are shown; otherwise the
        // section is hidden.
        observe(viewModel.addToCartEvent) {
            val mayaRecommendationsResponse = it as MayaRecommendationsResponse
            if (mayaRecommendationsResponse.dynamicPages.isNotEmpty()) {
                binding.linearLayoutProductDetailMayaRecommendations.visibility = View.VISIBLE
                cmsSearchNewsAdapter.submitList(mayaRecommendationsResponse.dynamicPages.toMutableList())
            } else {
                binding.linearLayoutProductDetailMayaRecommendations.visibility = View.GONE
            }
        }

        observe(viewModel.removeFromCartEvent) { booleanData ->
            // The toast and the log message appear only for true, but the update event is posted
            // for both values. It uses the productId stored by the favourite click.
            if (booleanData) {
                ToastManager.showSubtitledToast(
                    toastManager,
                    getString(R.string.maya_favorite_toast_heading),
                    getString(R.string.maya_favorite_toast_body),
                    0
                )
            }
            AppEventBus.post(FavouriteCmsContentUpdatedEvent(viewModel.productId, booleanData))
            if (booleanData) {
                // The logged text is the part name that the favourite click stored in
                // selectedVariantKey.
                AppLogger.info(viewModel.selectedVariantKey ?: "")
            }
        }

        viewModel.increaseAmountEvent.observe(viewLifecycleOwner) {
            // The emitted string is treated as a deep link and published by the handler.
            deepLinkHandler.resolveAndPublish(DeepLinkArgs(it as String))
        }


        viewModel.decreaseAmountEvent.observe(viewLifecycleOwner) {
            // The thrown error is turned into a readable message and shown as a toast.
            ToastManager.showPlainToast(toastManager, requireContext().getErrorMessage(it as Throwable))
        }

        // The checkout activity is started as a new task with the emitted checkout info and the
        // session's phone number.
        observe(viewModel.productConvertedEvent) {
            val intent = Intent(requireContext(), CheckoutActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("ARG_CHECKOUT_INFO", it)
            intent.putExtra("ARG_PHONE_NUMBER", viewModel.userSession.getPhoneNumber())
            val locationInfo = locationInfoOf(viewModel)
            // The foundation flag is added only when the location's service area type is
            // FOUNDATION.
            if (locationInfo?.serviceAreaObjectType == ServiceArea.FOUNDATION) intent.putExtra(
                "ARG_IS_FOUNDATION_MODE",
                true
            )
            startActivity(intent)
        }

        // Any emission closes this screen.
        observe(viewModel.productStateChangedEvent) {
            fragmentBackStackManager.popBackStack(false)
        }


        // repeatOnLifecycle starts observeBusEvents each time the view reaches RESUMED and cancels
        // it when the view leaves that state.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                observeBusEvents()
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                observeBusEvents()
            }
        }

        // Usually no product is loaded yet, so the special badge starts hidden until
        // onProductLoaded runs it again.
        updateSpecialBadgeVisibility()

        /**
         * Initialize CmsSearchNewsAdapter and add it to the recycler view
         */
        cmsSearchNewsAdapter = CmsSearchNewsAdapter(
            { item: Any? ->
                val part = item as ClickedDynamicPagePart
                val detailViewModel = viewModel
                // A part click pushes the part's referrer id before the click request is launched.
                detailViewModel.argumentValidator.pushId(part.referrerEventId)
                detailViewModel.launchRequest {
                    detailViewModel.handleDynamicPagePartClick(part, DynamicPagePartIdRequest(part.id))
                }
            },
            { item: Any? ->
                val part = item as ClickedDynamicPagePart
                // Adding or removing a favourite needs a login. Without one, the login screen
                // opens and nothing is sent.
                if (!viewModel.currentUser().isLoggedIn()) {
                    navigateToLogin(false)
                } else {
                    val detailViewModel = viewModel
                    // These are stored before the request because the result observer reads them
                    // for the update event and the log message.
                    detailViewModel.productId = part.id
                    detailViewModel.selectedVariantKey = part.name
                    // A part that is already favourite is removed, otherwise it is added.
                    val request = DynamicPageIdRequest(part.id)
                    if (part.isFavourite) {
                        detailViewModel.launchRequest {
                            NetworkResult.throwError(detailViewModel.favoriteDynamicPageRepository.removeFavoriteDynamicPage(request))
                            detailViewModel.viewEvents.value = false
                        }
                    } else {
                        detailViewModel.launchRequest {
                            detailViewModel.favoriteDynamicPageCoroutine(request)
                        }
                    }
                }
            },
            true
        )

        // The Maya list gets horizontal spacing only, using the small spacing dimension.
        val horizontalSpacing = resources.getDimensionPixelSize(R.dimen.spacing_small)
        val spacingDecoration = SpacingDecoration(horizontalSpacing, SpacingStyle.ONLY_HORIZONTAL_SPACE)

        binding.recyclerViewProductDetailMayaRecommendations.apply {
            applyItemDecoration(spacingDecoration)
            adapter = cmsSearchNewsAdapter
        }

        /**
         * Setup tag list
         */
        setupTagList()


        /**
         * Set favorite icon state from the arguments
         */
        updateFavoriteState(isFavorite)


        /**
         * Click listener
         */

        binding.productDetailHeaderLayout.likeImageview
            .setOnClickListener { updateFavoriteState(!binding.productDetailHeaderLayout.likeImageview.isSelected) }
        // Scrolls to the last colour variant. maxOf keeps an empty adapter at position 0.
        binding.productDetailHeaderLayout.rightArrowImageView.setOnClickListener {
            val variants = binding.productDetailHeaderLayout.productVariantRecyclerView
            variants.adapter?.let { variants.smoothScrollToPosition(maxOf(it.itemCount - 1, 0)) }
        }

        /**
         * Handle menu item click
         */
        toolbar.setOnMenuItemClickListener { item ->
            when (item?.itemId) {
                R.id.publishAction -> {
                    // The shared url is the site url, then the company value and a slash, then the
                    // product's prettyName.
                    val string = getString(R.string.http_site_url)
                    val company = companyStore.company
                    val store = when {
                        company == null -> ""
                        else -> "${companyStore.company.value}/"
                    }
                    val url = "${string}$store${product?.prettyName}"
                    ShareHelper.shareLink(requireContext(), url, product?.name, R.drawable.ic_app_launcher)
                    val product = product
                    if (product != null) {
                        // The share is tracked only when a product is loaded.
                        val analytics = viewModel.analyticsTracker
                        analytics.execute(
                            Completable.fromAction(ProductActionTask(analytics, product, trackingDetails, 0))
                        )
                    }
                }
                R.id.cartAction -> {
                    // The cart opens over the detail with no extra order info and without the
                    // location check dialog.
                    fragmentBackStackManager.push(CartFragment().apply {
                        arguments = Bundle().apply {
                            putParcelable("ARG_ADDITIONAL_ORDER_INFO", null)
                            putSerializable("ARG_OPEN_LOCATION_VERIFY_DIALOG", false)
                        }
                    }, true)
                }
            }
            // Returns false for every item, handled or not.
            false
        }

        /**
         * Setup scroll listener
         */
        val headerBinding = binding.productDetailHeaderLayout
        // Scrolling the colour variant list notifies a listener that holds the header binding and
        // this fragment.
        headerBinding.productVariantRecyclerView.addOnScrollListener(ProductVariantScrollListener(headerBinding, this))

        /**
         * Inflate toolbar menu
         */
        toolbar.inflateMenu(R.menu.product_detail_menu)

        // The menu is inflated just above. The badge attachment needs the cartAction item, and the
        // direct-purchase branch needs the item at cartMenuIndex.
        if (!companyStore.company.isDirectPurchaseCompany()) {
            cartBadge = BadgeDrawable.create(requireContext())
            cartBadge?.let {
                // With no cart info yet the count is 0, so the badge starts hidden.
                updateCartBadge(viewModel.cartInfoObservable.value?.itemInfos?.size ?: 0)
                // The badge is moved 5 dp sideways from its anchor on the toolbar.
                it.horizontalOffset = AppUtils.dpToPx(requireContext(), 5f).toInt()
                BadgeUtils.attachBadgeDrawable(it, toolbar, R.id.cartAction)
            }

        } else {
            toolbar.menu.getItem(cartMenuIndex).apply {
                isVisible = false
            }
        }

        /**
         * Call for category request
         */
        if (companyStore.company.hasCategoryTree() || companyStore.company.hasSpecialDietTags()) {
            // The category tree is fetched only for companies that have one or special diet tags.
            // The result is stored in selectedOptions, and failures are only logged at debug
            // level.
            val detailViewModel = viewModel
            detailViewModel.requestResponseHandler.sendRequest(
                detailViewModel.categoryRepository.getCategoryTree().toObservable(),
                { detailViewModel.selectedOptions = ArrayList(it.asList()) },
                { AppLogger.instance.debug(it) }
            ).addTo(detailViewModel.disposables)
        }

        /**
         * Setup product detail view and load the product with the current cart
         */

        binding.constraintLayoutProductDetailInformation.visibility = View.GONE
        // The information block is hidden here. onProductLoaded shows it again for the company
        // types and texts that need it.
        val detailViewModel = viewModel
        val requestedProductId = productId
        val requestedRefererEventId = refererEventId
        val cartInfo = detailViewModel.cartInfoObservable.value
        // With no cart info yet, the product is loaded at once with a null cart. If a value
        // already exists, loading is left to the subscription below.
        if (cartInfo == null) {
            detailViewModel.loadProductWithCart(requestedProductId, cartInfo, requestedRefererEventId)
        }
        // Each cart emission loads the product again with that cart, so amounts follow the cart.
        // The subscription runs on the io scheduler, and results are handled on the main thread.
        detailViewModel.disposables.addAll(
            detailViewModel.cartInfoObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { detailViewModel.loadProductWithCart(requestedProductId, it, requestedRefererEventId) }
        )

        /**
         * Show the ad view when ads are enabled, otherwise hide it.
         */
        if (!adManager.shouldShowAds()) {
            binding.adViewProductDetail.visibility = View.GONE
        } else {
            val adView = binding.adViewProductDetail
            adView.visibility = View.VISIBLE
            // The ad request uses the product detail unit, with the list category as its only
            // category key. A click on the ad goes to the view model.
            adView.requestAd(
                AdViewConfig(AdUnit.InternalAdUnit.PRODUCT_DETAIL, categoryKey = arrayListOf(productListCategory)),
                viewModel::onAdClicked
            )
        }


        // Direct-purchase companies show a buy label on the add-to-cart button.
        if (companyStore.company.isDirectPurchaseCompany()) {
            binding.priceDisplayView.bindings.addToCartButton.text =
                getString(R.string.buy_product_button_text)
        }

    }
}
