package com.branotra.sm.ui.productdetail

import androidx.lifecycle.LiveData
import com.branotra.sm.data.model.response.MayaRecommendationsResponse
import androidx.lifecycle.MutableLiveData
import app.adview.AdFormat
import app.navigation.UniqueIdGenerator
import com.google.android.gms.ads.nativead.NativeCustomFormatAd
import app.ui.events.UnitLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.data.RequestResponseHandler
import com.branotra.sm.data.banner.domain.SendBannersCountAndRankUseCase
import com.branotra.sm.data.banner.domain.SendClickExternalBannerUseCase
import com.branotra.sm.data.cart.domain.ChangeCartUseCase
import com.branotra.sm.data.checkout.domain.CreateCheckoutUseCase
import com.branotra.sm.data.common.domain.ClickAndCollectGetCustomTextUseCase
import com.branotra.sm.data.model.ProductListItemType
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.response.product.Category
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.response.ReferrerEventIdResponse
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.request.OptionsRawRequest
import com.branotra.sm.data.model.request.OptionsRequest
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.product.OptionGroup
import com.branotra.sm.data.model.response.product.Options
import com.branotra.sm.data.product.domain.ProductDetailOptionUseCase
import com.branotra.sm.data.repository.CategoryRepository
import com.branotra.sm.data.repository.DynamicPageRepository
import com.branotra.sm.data.repository.FavoriteDynamicPageRepository
import com.branotra.sm.data.repository.FavouriteRepository
import com.branotra.sm.data.repository.ProductRepository
import com.branotra.sm.data.repository.RecommendationsRepository
import com.branotra.sm.data.user.UserCacheHelper
import com.branotra.sm.deeplink.DeepLinkHandler
import com.branotra.sm.ui.productlist.note.ProductNoteUpdater
import com.branotra.sm.util.ext.dispatchTo
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * Product detail screen state. The product is loaded together with the current cart, so its
 * amount and line come from the cart; the screen's other parts (options, recommendations, dynamic
 * page parts, checkout) are filled by the loaders beside this class.
 */
class ProductDetailViewModel(
    val productRepository: ProductRepository,
    val requestResponseHandler: RequestResponseHandler,
    val eventSubject: BehaviorSubject<CartInfo>,
    val changeCartUseCase: ChangeCartUseCase,
    val productQuantitySubject: PublishSubject<Any>,
    val analyticsTracker: AnalyticsTracker,
    val categoryRepository: CategoryRepository,
    val recommendationsRepository: RecommendationsRepository,
    val productNoteUpdater: ProductNoteUpdater,
    val productDetailOptionUseCase: ProductDetailOptionUseCase,
    val clickAndCollectTextUseCase: ClickAndCollectGetCustomTextUseCase,
    val argumentValidator: UniqueIdGenerator,
    val favouriteRepository: FavouriteRepository,
    val sendBannersCountAndRankUseCase: SendBannersCountAndRankUseCase,
    val sendClickExternalBannerUseCase: SendClickExternalBannerUseCase,
    val deeplinkNavigator: DeepLinkHandler,
    val dynamicPageRepository: DynamicPageRepository,
    val createCheckoutUseCase: CreateCheckoutUseCase,
    val favoriteDynamicPageRepository: FavoriteDynamicPageRepository,
) : ScreenViewViewModel() {

    /** The same handler under the name the option loaders use. */
    val requestHandler: RequestResponseHandler get() = requestResponseHandler

    /** The app-wide cart stream; its current value is the latest cart. */
    val cartInfoObservable: BehaviorSubject<CartInfo> get() = eventSubject

    val userSession: UserCacheHelper get() = userCacheHelper

    fun currentUser(): UserCacheHelper = userCacheHelper

    // Product and cart
    /** The loaded product (a ProductModel); the Maya recommendations loader also posts here. */
    val productLiveData = MutableLiveData<Any?>()
    val cartInfoLiveData = MutableLiveData<CartInfo?>()
    val cartInfo: LiveData<CartInfo?> get() = cartInfoLiveData
    val cartProductLiveData = MutableLiveData<ProductModel?>()
    val productNotFoundLiveData = MutableLiveData<Boolean>()
    val messageLiveData = MutableLiveData<CheckoutInfo>()
    val initialStateLiveData = MutableLiveData<Any?>()

    // Options and variants: (product id, group)
    val dynamicPageLiveData = MutableLiveData<Pair<Long, OptionGroup>>()
    val optionsLiveData = MutableLiveData<Pair<Long, OptionGroup>>()
    val variantsLiveData = MutableLiveData<String?>()

    val checkoutLiveData = MutableLiveData<List<Any?>>()
    val bannerLiveData = MutableLiveData<List<Any?>>()
    val viewEvents = MutableLiveData<Boolean>()
    val selectionEvents = UnitLiveData()
    val updateEvents = UnitLiveData()

    // States the screen observes
    val cartState get() = productLiveData
    val companyState get() = productNotFoundLiveData
    val accessibilityCheckedState = MutableLiveData<Any?>()
    val insurancePromotionCardVisibility = MutableLiveData<Any?>()
    val campaignChipsVisibility = MutableLiveData<Any?>()
    val moneyProductState = MutableLiveData<Any?>()
    val flagsState = MutableLiveData<Any?>()
    val productCategories = MutableLiveData<Any?>()
    val crossRecommendations get() = cartInfoLiveData
    val similarRecommendations = MutableLiveData<Any?>()
    val crossRecommendationVisibility = MutableLiveData<Any?>()
    val similarAccessibilityCheckedState get() = initialStateLiveData
    val dimensionsResult = MutableLiveData<Any>()
    val addToCartEvent = MutableLiveData<MayaRecommendationsResponse>()
    val removeFromCartEvent get() = viewEvents
    val increaseAmountEvent get() = variantsLiveData
    val decreaseAmountEvent = MutableLiveData<Any?>()
    val productConvertedEvent get() = messageLiveData
    val productStateChangedEvent = MutableLiveData<Any>()

    /**
     * Loads the product and merges the given cart into it (amount, unit, line). A product the
     * back end does not return sets productNotFoundLiveData. cartItemId names the cart line the
     * screen was opened from; the cart merge finds the line by product.
     */
    fun loadProductWithCart(productId: Long?, cartInfo: CartInfo?, cartItemId: Long?) {
        requestResponseHandler.sendRequest(
            productRepository.getProductById(productId),
            { response ->
                val product = ProductConverter.convertToProductModelWithCartInfo(
                    response.data, cartInfo, ProductListItemType.STANDARD
                )
                if (product == null) {
                    productNotFoundLiveData.value = true
                } else {
                    productLiveData.value = product
                }
            },
            { error -> errorLiveData.value = error }
        ).dispatchTo(disposables)
    }

    /**
     * A variant value was chosen: asks the back end for the group's variants carrying the chosen
     * values and loads the matching product with the current cart (the last variant carrying
     * [chosenValueId] wins, as in the option scan elsewhere). No match leaves the page as it is.
     */
    fun loadProductVariant(groupId: Long, selected: List<OptionsRawRequest>, chosenValueId: Long) {
        val request = OptionsRequest(selected)
        requestResponseHandler.sendRequest(
            productRepository.getProductVariantByOptions(groupId, request).toObservable(),
            { response ->
                var variantProductId: Long? = null
                response.data.orEmpty().forEach { variant ->
                    if (variant.optionInfos.any { it.optionValueId == chosenValueId }) {
                        variantProductId = variant.productId
                    }
                }
                variantProductId?.let { loadProductWithCart(it, cartInfoObservable.value, null) }
            },
            { error -> errorLiveData.value = error }
        ).dispatchTo(disposables)
    }

    /** True when the delivery point is a pick point or a foundation (the price block's click-and-collect mode). */
    fun isServiceAreaAvailable(): Boolean =
        locationInfoCacheHelper.locationInfo?.serviceAreaObjectType.let { it == ServiceArea.PICK_POINT || it == ServiceArea.FOUNDATION }

    /** The category tree loaded for companies that show categories or special-diet tags. */
    var selectedOptions: List<Category> = emptyList()

    // The favourite dynamic page being toggled: set before its request, read with its result.
    var productId: Int = 0
    var selectedVariantKey: String? = null

    /** The product detail ad was clicked: the ad reports the click on its image asset. */
    fun onAdClicked(ad: NativeCustomFormatAd) = ad.performClick(AdFormat.IMAGE.key)

    /** Keeps the clicked banner's referrer event id, so the next screen reports where it came from. */
    fun handleSendExternalBannerClickResult(result: ReferrerEventIdResponse, banner: Any?) {
        argumentValidator.pushId(result.referrerEventId.toLongOrNull())
    }

    companion object {
        /** Marks the options that are the product's own colour or option variant as selected. */
        @JvmStatic
        fun markSelectedOptions(options: List<Options>, product: ProductModel?) {
            val colorValueId = product?.productColorVariant?.optionValueId
            val optionValueId = product?.productOptionVariant?.optionValueId
            options.forEach {
                it.isSelected = it.optionValueId == colorValueId || it.optionValueId == optionValueId
            }
        }
    }
}
