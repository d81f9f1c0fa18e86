/*
 * Acts as one of many product detail screen callbacks, chosen by actionId, and applies each
 * invoked result to the ProductDetailFragment's views, adapters and view model. The untyped
 * argument is cast to whatever the chosen branch expects, so an instance must only be handed
 * values of that type. Branch 18 is the main render path: it stores the loaded product, starts the
 * recommendation requests whose results later arrive through branches 10, 12 and 23, and binds
 * images, details, badges, prices, stock notes, insurance, reminder state and analytics. Adapters
 * and the price view are kept on the fragment, so branches 7, 13, 14, 19 and 20 reuse what earlier
 * branches built.
 */
package com.branotra.sm.ui.productdetail

import ads.FetchAdUnit
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.compose.material3.h5_2
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callbacks.ProductItemCallback
import category.CategoryClickCallback
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.branotra.sm.R
import com.branotra.sm.analytics.ProductEventTask
import com.branotra.sm.bus.AppEventBus
import com.branotra.sm.bus.FavouriteCmsContentUpdatedEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.banner.domain.SendBannersCountAndRankUseCase
import com.branotra.sm.data.cms.ClickedDynamicPagePart
import com.branotra.sm.data.common.model.ClickAndCollectCustomTextModel
import com.branotra.sm.data.model.BadgeValue
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.ServiceArea
import com.branotra.sm.data.model.TrackingDetails
import com.branotra.sm.data.model.request.DynamicPageIdRequest
import com.branotra.sm.data.model.request.DynamicPagePartIdRequest
import com.branotra.sm.data.model.request.MayaRecommendationRequest
import com.branotra.sm.data.model.request.checkout.RecommendationsProductRequest
import com.branotra.sm.data.model.response.MayaRecommendationsResponse
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.cart.CheckoutInfo
import com.branotra.sm.data.model.response.product.OptionGroup
import com.branotra.sm.data.model.response.product.TagInfo
import com.branotra.sm.deeplink.DeepLinkArgs
import com.branotra.sm.manager.ad.AdUnit
import com.branotra.sm.ui.checkout.CheckoutActivity
import com.branotra.sm.ui.food.ActionClickListener
import com.branotra.sm.ui.orderdetail.ordertrack.IndexedCallback
import com.branotra.sm.ui.pickupstore.storedetail.StoreDetailCallback
import com.branotra.sm.ui.productlist.note.ProductDetailNote
import com.branotra.sm.util.AppUtils
import com.branotra.sm.util.DialogUtils
import com.branotra.sm.util.ext.CompanyTypes
import com.branotra.sm.util.ext.addLayoutAndScrollListeners
import com.branotra.sm.util.ext.getErrorMessage
import com.branotra.sm.util.ext.isLoggedIn
import com.branotra.sm.util.ext.launchRequest
import com.branotra.sm.util.ext.locationInfoOf
import com.branotra.sm.util.ext.orZeroLong
import config.FkAccess
import app.checkout.slots.SpacingDecoration
import app.product.detail.ProductDetailAdapter
import app.product.detail.ProductDetailBuilder
import app.product.detail.ProductDetailSection
import kotlinx.coroutines.launch
import listener.UserInfoCallback
import login.navigateToLogin
import pricing.CrossProductItemCallback
import app.core.PriceFormatter
import products.ProductListAdapter
import scroll.ProductListScrollListener
import userinfo.UserInfoMode
import userinfo.UserInfoModel
import app.product.options.VariantColorAdapter
import app.product.options.VariantOptionAdapter
import io.reactivex.Completable

/**
 * The same class serves many roles, and actionId picks one for the life of the instance. The
 * fragment is used directly, and nothing here checks that its view or context is still attached.
 */
class ProductDetailActionHandler(val fragment: ProductDetailFragment, val actionId: Int) : Function1<Any?, Any?> {
    /**
     * Every branch returns Unit. A branch gets its typed value by casting p1, so a value of the
     * wrong type throws ClassCastException. Any actionId above 23 falls through to the Boolean
     * branch at the end.
     */
    override fun invoke(p1: Any?): Any? = when (actionId) {
        0 -> {
            val ad = p1 as FetchAdUnit
            val viewModel = fragment.viewModel
            val adUnit = ad.adUnit
            // Only internal ad units report their banner count and rank. Other ad unit types are
            // ignored without any request.
            if (adUnit is AdUnit.InternalAdUnit) {
                val params = SendBannersCountAndRankUseCase.Params(adUnit)
                val request = viewModel.sendBannersCountAndRankUseCase(params).toRequest()
                // The report is sent without locking the screen and with both extra arguments
                // null. Nothing here waits for or handles its result.
                viewModel.requestHelper.sendRequestWithoutScreenLocking(request, null, null)
            }
            Unit
        }
        1 -> {
            // p1 is a raw link string. It is wrapped in DeepLinkArgs and passed to the fragment's
            // dispatcher to resolve.
            val deepLinkArgs = DeepLinkArgs(p1 as String)
            fragment.deepLinkDispatcher.handle(deepLinkArgs)
            Unit
        }
        2 -> {
            val throwable = p1 as Throwable
            // The error text comes from the getErrorMessage context extension and is shown as a
            // plain toast.
            fragment.toastManager.showPlainToast(
                fragment.requireContext().getErrorMessage(
                    throwable
                )
            )
            Unit
        }
        3 -> {
            val intent = Intent(fragment.requireContext(), CheckoutActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK starts checkout as a new task. The checkout info and the
            // session phone number travel as extras.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("ARG_CHECKOUT_INFO", p1 as CheckoutInfo)
            intent.putExtra("ARG_PHONE_NUMBER", fragment.viewModel.userSession().phoneNumber)
            val locationInfo = fragment.viewModel.locationInfoOf()
            // The foundation-mode extra is only added when the location's service area is
            // FOUNDATION. In every other area it is absent, not false.
            if (locationInfo?.serviceAreaObjectType == ServiceArea.FOUNDATION) intent.putExtra(
                "ARG_IS_FOUNDATION_MODE",
                true
            )
            fragment.startActivity(intent)
            Unit
        }
        4 -> {
            fragment.fragmentBackStackManager.pop(false)
            Unit
        }
        5 -> {
            // An out-of-stock message dialog is shown. Its dismissal is handled by
            // StoreDetailCallback with action 2.
            DialogUtils.showMessageDialogWithCallback(
                fragment.requireContext(),
                fragment.getString(R.string.product_detail_out_of_stock_text),
                StoreDetailCallback(fragment, 2)
            )
            Unit
        }
        6 -> {
            val products = p1 as List<ProductModel>
            // The adapter is stored even for an empty list. With no labels the section is only
            // hidden, and the recycler keeps whatever adapter it had before.
            fragment.similarProductsAdapter = ProductDetailAdapterLite(products, fragment.requireContext())
            if (products.isEmpty()) {
                fragment.binding.labelsLayout.visibility = View.GONE
            } else {
                fragment.binding.labelsLayout.visibility = View.VISIBLE
                val rv = fragment.binding.labelsList
                rv.adapter = fragment.similarProductsAdapter
                // The Flexbox layout manager lays labels out in rows and wraps them onto new lines
                // when a row is full.
                rv.layoutManager = FlexboxLayoutManager(fragment.requireContext(), FlexDirection.ROW, FlexWrap.WRAP)
            }
            Unit
        }
        7 -> {
            // This only asks an existing price view to redraw its cart state. Before branch 18 has
            // set priceView, the call does nothing.
            fragment.priceView?.refreshCartState()
            Unit
        }
        8 -> {
            fragment.showLabeledText(
                R.string.product_detail_forgetting_add_gift_product_to_cart,
                p1 as String
            )
            Unit
        }
        9 -> {
            fragment.showLabeledText(R.string.product_detail_take_it_together_title, p1 as String)
            Unit
        }
        10 -> {
            val cmsProducts = p1 as List<ProductModel>
            // Recommendation items are always tracked as ad tech. The screen's tracking details
            // are copied with isFromAdtech set to true, or a new object is made when there are
            // none.
            val trackingDetails = fragment.trackingDetails?.copy(isFromAdtech = true)
                ?: TrackingDetails(isFromAdtech = true)
            val recommendationAdapter = ProductListAdapter(
                cmsProducts,
                fragment.companyStore.company,
                fragment.analyticsWorker,
                fragment.fragmentBackStackManager,
                ProductItemCallback(21, fragment, false, trackingDetails),
                false,
                false,
                trackingDetails
            )
            fragment.recommendationAdapter = recommendationAdapter
            // The load-more listener has to be set before the scroll listener below is built.
            // ProductListScrollListener takes the listener value at construction, so setting it
            // later would leave the scroll listener holding the old value.
            recommendationAdapter.loadMoreListener = ProductDetailCallback(fragment, 0)
            val similarProductsList = fragment.binding.similarProductsList
            similarProductsList.addLayoutAndScrollListeners(
                ProductListScrollListener(
                    similarProductsList,
                    recommendationAdapter.loadMoreListener,
                    recommendationAdapter.items,
                    1
                )
            )

            fragment.binding.similarProductsList.adapter = fragment.recommendationAdapter
            fragment.binding.similarProductsList.layoutManager =
                LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)

            // Spacing is added only once, even when the list is bound again
            var isNewDecoration = true
            for (i in 0 until (fragment.binding.similarProductsList.itemDecorationCount)) {
                val decoration = fragment.binding.similarProductsList.getItemDecorationAt(i)
                if (decoration is SpacingDecoration) {
                    isNewDecoration = false
                    break
                }
            }
            if (isNewDecoration) {
                // 8 dp becomes pixels for the current density. For example, at density 2.0 the
                // spacing is 16 px, truncated by toInt.
                val spacing = AppUtils.dpToPx(fragment.requireContext(), 8f).toInt()
                fragment.binding.similarProductsList.addItemDecoration(SpacingDecoration(spacing))
            }

            val mESimilarProductsTitle = fragment.binding.similarProductsTitle

            val stringProvider = fragment.companyLanguageHelper
            // The title string is resolved through companyLanguageHelper for three company types.
            // Any other company gets the generic similar-products title.
            val text = when (stringProvider.companyStore.company) {
                CompanyStore.CompanyType.MACROCENTER -> stringProvider.resolveString(R.string.product_detail_similar_product_macrocenter)
                CompanyStore.CompanyType.SANALMARKET -> stringProvider.resolveString(R.string.product_detail_similar_product_sanalmarket)
                CompanyStore.CompanyType.TAZEDIREKT -> stringProvider.resolveString(R.string.product_detail_similar_product_tazedirekt)
                else -> stringProvider.resolveString(R.string.product_detail_similar_product)
            }
            mESimilarProductsTitle.text = text
            fragment.binding.similarProductsLayout.visibility = View.VISIBLE
            Unit
        }
        11 -> {
            (p1 as TagInfo?)?.let {
                val bottomsheetTabDialogFragment = AttributeDetailBottomSheetDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable("ARG_TAG_INFO", it)
                bottomsheetTabDialogFragment.setArguments(bundle)
                bottomsheetTabDialogFragment.setTargetFragment(fragment, 0)
                bottomsheetTabDialogFragment.show(
                    fragment.parentFragmentManager,
                    "AttributeDetailBottomSheetDialogFragment"
                )
            }
            Unit
        }
        12 -> {
            val crossProducts = p1 as List<ProductModel>
            val trackingDetails = fragment.trackingDetails?.copy(isFromAdtech = true)
                ?: TrackingDetails(isFromAdtech = true)
            val company = fragment.companyStore.company
            val backStackManager = fragment.fragmentBackStackManager
            val analyticsWorker = fragment.analyticsWorker
            // Cross products use their own item callback with action 20, unlike the recommendation
            // list in branch 10, which uses ProductItemCallback with action 21.
            val callback = CrossProductItemCallback(20, fragment, trackingDetails)
            val crossProductsAdapter = ProductListAdapter(
                crossProducts,
                company,
                analyticsWorker,
                backStackManager,
                callback,
                false,
                false,
                trackingDetails
            )
            fragment.crossProductsAdapter = crossProductsAdapter
            // The listener is set before the scroll listener below reads it, as in branch 10. Here
            // the load-more callback is ProductDetailCallback action 2.
            crossProductsAdapter.loadMoreListener = ProductDetailCallback(fragment, 2)
            val crossProductsList = fragment.binding.crossProductsList
            crossProductsList.addLayoutAndScrollListeners(
                ProductListScrollListener(
                    crossProductsList,
                    crossProductsAdapter.loadMoreListener,
                    crossProductsAdapter.items,
                    1
                )
            )
            fragment.binding.crossProductsList.adapter = fragment.crossProductsAdapter
            fragment.binding.crossProductsList.layoutManager =
                LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)

            // Spacing is added only once, even when the list is bound again
            var isNewDecoration = true
            for (i in 0 until (fragment.binding.crossProductsList.itemDecorationCount)) {
                val decoration = fragment.binding.crossProductsList.getItemDecorationAt(i)
                if (decoration is SpacingDecoration) {
                    isNewDecoration = false
                    break
                }
            }
            if (isNewDecoration) {
                val spacing = AppUtils.dpToPx(fragment.requireContext(), 8f).toInt()
                fragment.binding.crossProductsList.addItemDecoration(SpacingDecoration(spacing))
            }

            val mECrossProductsTitle = fragment.binding.crossProductsTitle

            // Companies that match neither case share the else title string.
            mECrossProductsTitle.text = when (fragment.companyStore.company) {
                CompanyStore.CompanyType.TAZEDIREKT -> fragment.getString(R.string.product_detail_cross_product_tazedirekt)
                CompanyStore.CompanyType.MACROCENTER -> fragment.getString(R.string.product_detail_cross_product_macrocenter)
                else -> fragment.getString(R.string.product_detail_cross_product_sanalmarket)
            }
            fragment.binding.crossProductsLayout.visibility = View.VISIBLE
            Unit
        }
        13 -> {
            val it = p1 as CartInfo
            fragment.updateSimilarProductsCart(it)
            // The cross-product list only gets the new cart state for companies where isMion is
            // true. These are the same companies for which branch 18 fetches cross products.
            if (CompanyTypes.isMion(fragment.companyStore.company)) fragment.updateCrossProductsCart(it)
            Unit
        }
        14 -> {
            // p1 is a pair. Its first element is the colour OptionGroup and its second is the
            // selected variant id as a Number.
            val variantGroup = p1 as Pair<*, *>
            val count = (variantGroup.first as OptionGroup).optionValues.size

            val colorCountText = fragment.binding.productInfo.colorCountText
            // The count is the number of option values in the group. For example, 3 colour values
            // give the format argument "3".
            colorCountText.text = fragment.getString(R.string.product_detail_variant_color_count, count.toString())
            colorCountText.visibility = View.VISIBLE
            val productColorVariant = fragment.product?.productColorVariant
            // The colour name comes from the current product's colour variant. It is blank when
            // the product or the variant is missing.
            val optionValueName = productColorVariant?.optionValueName ?: ""
            val colorBinding = fragment.binding.productInfo
            with(colorBinding) {
                colorNameText.text = optionValueName
                colorLayout.visibility = View.VISIBLE
            }

            val variantId = (variantGroup.second as Number).toLong()
            val variantValueGroup = variantGroup.first as OptionGroup
            val colorAdapter = fragment.variantAdapter
            // The colour adapter is built only once, on the first call, and its callback keeps the
            // variantId passed in at that time. Later calls only swap the options, redraw the list
            // and scroll back to the first colour.
            if (colorAdapter == null) {
                fragment.variantAdapter = VariantColorAdapter(
                    variantValueGroup.optionId,
                    variantValueGroup.optionName,
                    variantValueGroup.optionValues,
                    h5_2(fragment, variantId, 2)
                )

                fragment.binding.productInfo.colorList.apply {
                    visibility = View.VISIBLE
                    adapter = fragment.variantAdapter
                    // A one-row horizontal grid keeps the colour swatches on a single scrolling
                    // line.
                    layoutManager = GridLayoutManager(fragment.requireContext(), 1, RecyclerView.HORIZONTAL, false)
                }
            } else {
                with(fragment.binding.productInfo.colorList) {
                    colorAdapter.options = variantValueGroup.optionValues
                    adapter?.notifyDataSetChanged()
                    scrollToPosition(0)
                }
            }

            Unit
        }
        15 -> {
            val part = p1 as ClickedDynamicPagePart
            // Favouriting needs a logged-in user. Guests are sent to login and no request is made.
            if (!fragment.viewModel.isLoggedIn()) {
                fragment.navigateToLogin(false)
            } else {
                val viewModel = fragment.viewModel
                val id = part.id
                val favourite = part.isFavourite
                val name = part.name
                // The id and name are stored on the view model before the request starts. The
                // Boolean result branch at the end of this handler reads productId and
                // selectedVariantKey from there.
                viewModel.productId = id
                viewModel.selectedVariantKey = name
                // The part's current favourite flag picks the request. A favourite part is removed
                // and any other part is added, and each path has its own error handler action (4
                // or 0).
                if (favourite) {
                    val request = DynamicPageIdRequest(id)
                    viewModel.launchRequest(onError = ProductDetailErrorHandler(viewModel, 4)) {
                        viewModel.removeFavouriteDynamicPage(request)
                    }
                } else {
                    val request = DynamicPageIdRequest(id)
                    viewModel.launchRequest(onError = ProductDetailErrorHandler(viewModel, 0)) {
                        viewModel.addFavouriteDynamicPage(request)
                    }
                }
            }
            Unit
        }
        16 -> {
            val part = p1 as ClickedDynamicPagePart
            val viewModel = fragment.viewModel
            // The part's referrer event id is pushed before the fetch. The fetch also gets the
            // clicked part itself along with the id request.
            viewModel.referrerIdManager.pushId(part.referrerEventId)
            val request = DynamicPagePartIdRequest(part.id)
            viewModel.launchRequest {
                viewModel.fetchDynamicPagePart(request, part)
            }
            Unit
        }
        17 -> {
            (p1 as TagInfo?)?.let {
                val bottomsheetTabDialogFragment = AttributeDetailBottomSheetDialogFragment()
                val bundle = Bundle()
                bundle.putSerializable("ARG_TAG_INFO", it)
                bottomsheetTabDialogFragment.setArguments(bundle)
                bottomsheetTabDialogFragment.setTargetFragment(fragment, 0)
                bottomsheetTabDialogFragment.show(
                    fragment.parentFragmentManager,
                    "AttributeDetailBottomSheetDialogFragment"
                )
            }
            Unit
        }
        18 -> {
            val product = p1 as ProductModel?
            if (fragment.product == null) fragment.openPurchaseFlow(product)
            fragment.product = product
            fragment.referrerIdManager.pushId(product?.referrerEventId)

            val worker = fragment.viewModel
            // Similar products are always requested with an empty id list. The cross-product
            // request below uses a one-element list holding 0.
            val request = RecommendationsProductRequest(
                "REGULAR",
                "SIMILAR_PRODUCTS",
                fragment.productId,
                ArrayList()
            )
            worker.viewModelScope.launch {
                worker.fetchSimilarProducts(request)
            }
            // Cross products are fetched only for companies where isMion is true. Their results
            // arrive later through branch 12.
            if (CompanyTypes.isMion(fragment.companyStore.company)) {
                fragment.referrerIdManager.pushId(fragment.product?.referrerEventId)

                val crossWorker = fragment.viewModel
                val crossRequest = RecommendationsProductRequest(
                    "REGULAR",
                    "CROSS_PRODUCT",
                    fragment.productId,
                    listOf(0L)
                )
                crossWorker.viewModelScope.launch {
                    crossWorker.fetchCrossProducts(crossRequest)
                }
            }
            fragment.product?.let {
                val mayaWorker = fragment.viewModel
                // Only the first category ascendant is used. With no ascendants,
                // productCategoryIds is sent as an empty list.
                val categoryId = it.categoryAscendants?.getOrNull(0)?.id
                val brandId = it.brand?.id
                val company = fragment.companyStore.company
                // This extra recommendation request is only made for the SANALMARKET company type.
                // Its response is handled by branch 23.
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

            val productDetailBinding = fragment.binding.productInfo
            val currentProduct = fragment.product
            if (null != currentProduct) {
                with(productDetailBinding) {
                    brandText.text = currentProduct.brand?.name ?: ""
                    nameText.text = currentProduct.name
                    val images = currentProduct.images
                    val imageList = ArrayList<String>()
                    images?.let {
                        for (imagesInfo in it) {
                            // Only images that have a PRODUCT_HD URL are kept, and images without
                            // one are skipped. The same array is passed to the slider twice.
                            val imageUrl = imagesInfo.urls["PRODUCT_HD"]
                            if (imageUrl != null) {
                                imageList.add(imageUrl)
                            }
                        }
                    }
                    val imageArray = imageList.toTypedArray()
                    fragment.binding.productInfo.imageSlider.setImages(imageArray, imageArray)
                    // Pet companies show the slider with zero padding.
                    if (CompanyTypes.isPet(fragment.companyStore.company)) {
                        fragment.binding.productInfo.imageSlider.setImageSliderPadding(0)
                    }
                }
            }
            // Sections are built once. mutableListData is a separate copy, and the detail adapter
            // further down still gets every section from details, including the ones removed here.
            val detailBuilder = ProductDetailBuilder(fragment.companyStore, fragment.product, fragment.requireContext())
            val details = detailBuilder.details
            val mutableListData = ArrayList(details.toList())
            if (CompanyTypes.isPet(fragment.companyStore.company)) {
                fragment.binding.productDetailButton.visibility = View.VISIBLE
                // Both searches run before anything is removed, so each index is the section's
                // position in the original list. For example, with [A, PESTICIDE, DETAIL] the
                // indexes are 1 and 2.
                val shownData = mutableListData.withIndex().firstOrNull { it.value.productDetailTag == ProductDetailSection.PESTICIDE_ANALYSIS }
                val productData = mutableListData.withIndex().firstOrNull { it.value.productDetailTag == ProductDetailSection.PRODUCT_DETAIL }
                if (null != shownData) {
                    fragment.binding.pesticideAnalysisButton.visibility = View.VISIBLE
                    val shownIndex = shownData.index
                    mutableListData.remove(shownData.value)
                    // The details layout is hidden once the sections pulled out into dedicated
                    // buttons were the only ones.
                    if (mutableListData.isEmpty()) fragment.binding.detailsLayout.visibility = View.GONE
                    fragment.binding.pesticideAnalysisButton.setOnClickListener(ProductDetailSectionClick(
                        fragment, shownIndex, detailBuilder, 0
                    ))
                }
                if (null != productData) {
                    val selectedIndex = productData.index
                    val selectedDetail = productData.value
                    mutableListData.remove(selectedDetail)
                    if (mutableListData.isEmpty()) fragment.binding.detailsLayout.visibility = View.GONE
                    // The product detail body is turned from legacy HTML into plain text for the
                    // preview. The full section opens through ProductDetailSectionClick with mode
                    // 1.
                    fragment.binding.productDetailText.text = Html.fromHtml(selectedDetail.body, Html.FROM_HTML_MODE_LEGACY).toString()
                    fragment.binding.productDetailButton.setOnClickListener(ProductDetailSectionClick(
                        fragment, selectedIndex, detailBuilder, 1
                    ))
                }
            }
            fragment.detailAdapter = ProductDetailAdapter(fragment.companyStore, details.toList(), ProductDetailHolder(fragment))
            with(fragment.binding.detailList) {
                adapter = fragment.detailAdapter
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            }
            fragment.updateProductViews()
            fragment.setupTagList()
            val newProductBadges = fragment.product?.badges?.filter { it.value == BadgeValue.NEW_PRODUCT.value }
            // The new-product badge is shown only when at least one badge has the NEW_PRODUCT
            // value. A null or empty badge list hides it.
            if (newProductBadges.isNullOrEmpty()) fragment.binding.productInfo.newProductBadge.visibility = View.GONE else fragment.binding.productInfo.newProductBadge.visibility = View.VISIBLE

            val delistSaleableBadge = fragment.product?.badges?.filter { it.value == BadgeValue.DELIST_SALEABLE.value }
            if (delistSaleableBadge.isNullOrEmpty()) fragment.binding.productInfo.delistSaleableLayout.visibility = View.GONE else fragment.binding.productInfo.delistSaleableLayout.visibility = View.VISIBLE

            // The price texts are bound from the product passed in. The discount row shows
            // whenever the regular price differs from the shown price.
            if (product != null) {
                with(fragment.binding.productInfo) {
                    discountLayout.visibility = if (product.regularPrice != product.shownPrice) View.VISIBLE else View.GONE
                    // Prices use a 0.6 relative size argument together with the " TL" label.
                    regularPriceText.text = PriceFormatter.formatPriceWithLabel(0.6f, product.regularPrice, " TL")
                    shownPriceText.text = PriceFormatter.formatPriceWithLabel(0.6f, product.shownPrice, " TL")
                }
            }

            val userInfoModel = UserInfoModel(fragment.companyStore.company, fragment.viewModel.userSession().user, UserInfoMode.PRODUCT_DETAIL)
            fragment.binding.userInfoView.bind(userInfoModel)
            fragment.binding.userInfoView.setCallbackListener(UserInfoCallback(fragment, 25))
            // From here on the branch requires a non-null product. A null product throws at this
            // line.
            val categoryAscendants = product!!.categoryAscendants
            // Category tags are sorted with the fragment's categoryComparator before display. Null
            // ascendants are passed to TagAdapter as null.
            fragment.tagAdapter = TagAdapter(
                categoryAscendants?.sortedWith(fragment.categoryComparator),
                CategoryClickCallback(fragment, 25)
            )
            with(fragment.binding.categoryList) {
                adapter = fragment.tagAdapter
                layoutManager = LinearLayoutManager(fragment.requireContext(), LinearLayoutManager.VERTICAL, false)
            }
            val maxAmountDescription = product.maxAmountDescription
            val amountLimitationReason = product.stockLegalAmountDescription
            // Blank general information counts as missing. For example, "  " falls back to the
            // default stock information string.
            var generalInfo = product.generalInformation
            if (generalInfo != null) {
                if (generalInfo.isBlank()) generalInfo = null
            }
            var generalStockMessage = generalInfo
            if (generalStockMessage == null) generalStockMessage = fragment.resources.getString(R.string.product_detail_general_stock_information)
            // The stock section is opened by a legal amount reason even when none of the company
            // checks below apply.
            if (amountLimitationReason != null) {
                fragment.binding.stockInfoLayout.visibility = View.VISIBLE
                fragment.binding.stockLegalAmountText.visibility = View.VISIBLE
                fragment.binding.stockLegalAmountText.text = fragment.createBulletText(amountLimitationReason)
            }
            // If any one of these company checks is true, the stock section and the general
            // message are shown. The max amount line appears only when a description exists.
            if (CompanyTypes.showsStockInformation(fragment.companyStore.company) ||
                CompanyTypes.showsAmountLimits(fragment.companyStore.company) ||
                CompanyTypes.hasPurchaseLimit(fragment.companyStore.company) ||
                CompanyTypes.hasStockLimit(fragment.companyStore.company) ||
                CompanyTypes.hasGeneralStockInfo(fragment.companyStore.company)
            ) {
                fragment.binding.stockInfoLayout.visibility = View.VISIBLE
                if (null != maxAmountDescription) {
                    fragment.binding.maxAmountText.visibility = View.VISIBLE
                    fragment.binding.maxAmountText.text = fragment.createBulletText(maxAmountDescription)
                }
                fragment.binding.generalInformationText.text = fragment.createBulletText(generalStockMessage)
            }
            val insuranceProductDetails = product.insuranceProductDetails
            if (insuranceProductDetails != null) {
                // Only the first insurance package is shown. An empty list leaves the section
                // hidden.
                val carePackage = insuranceProductDetails.firstOrNull()
                if (carePackage != null) {
                    with(fragment.binding) {
                        insuranceLayout.visibility = View.VISIBLE
                        fragment.showInsuranceSection()
                        with(insurance) {
                            titleText.text = carePackage.title
                            val currency = AppUtils.formatCurrency(carePackage.primaryPrice)
                            val spannableString = SpannableStringBuilder("$currency TL")
                            // The span starts where the formatted number ends and covers the next
                            // three characters. For example, "12,50" has length 5, so the span
                            // covers 5 to 8, which is " TL".
                            val startIndex = currency.length

                            // Shrinks the " TL" suffix
                            spannableString.setSpan(
                                RelativeSizeSpan(0.6f),
                                startIndex,
                                startIndex + 3,
                                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                            )

                            priceText.text = spannableString
                            headerLayout.setOnClickListener(ActionClickListener(27, this, fragment))
                            addButton.setOnClickListener(ActionClickListener(28, fragment, carePackage))
                        }
                    }
                }
            }
            val reminderManager = fragment.reminderManager
            val storeId = fragment.product?.storeId.orZeroLong()
            val reminderProductId = fragment.product?.id
            // The reminder lookup treats a missing store id or product id through orZeroLong. The
            // result is stored in isProductLoaded and then given to the price view as
            // isReminderSet.
            fragment.isProductLoaded = reminderManager.isReminderSet(storeId, reminderProductId.orZeroLong())
            val priceDisplayView = fragment.binding.priceDisplayView
            fragment.priceView = priceDisplayView
            priceDisplayView.setProductModel(fragment.product)
            // CRM status is applied only when the session has a user whose crmStatus is non-null.
            // It is passed along with the MCC flow flag.
            fragment.viewModel.userSession().user?.let { user -> user.crmStatus?.let { fragment.priceView?.setCrmStatus(it, FkAccess.isMccFlowEnabled()) } }
            with(fragment.priceView) {
                this?.setCompany(fragment.companyStore)
                this?.refreshPrices(fragment.viewModel.isServiceAreaAvailable())
                this?.setBuyNowButtonVisibility()
            }
            fragment.priceView?.let { priceView ->
                priceView.isReminderSet = fragment.isProductLoaded
                val reminderComposeView = priceView.binding.reminderComposeView
                // The reminder composition is disposed when the view tree's lifecycle is
                // destroyed, not when the view is detached.
                reminderComposeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                reminderComposeView.setContent {
                    PriceDisplayReminderContent(priceView)
                }
            }
            fragment.priceView?.setListener(ProductDetailListener(fragment))

            val analyticsWorker = fragment.analyticsWorker
            val trackedProduct = fragment.product
            val fromScreen = fragment.productListCategory
            val fromScreenName = fragment.productListName
            val position = fragment.position
            val isFromAdTech = fragment.trackingDetails?.isFromAdtech ?: false
            val trackingDetails = fragment.trackingDetails
            // The product view event is queued only when a product is loaded. It carries the list
            // category, list name, position and ad tech flag from the fragment.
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
                // The task is wrapped in a Completable so analyticsWorker decides when it runs. It
                // does not run inline here.
                analyticsWorker.enqueue(Completable.fromAction(productEventTask))
            }

            Unit
        }
        19 -> {
            // p1 has the same pair shape as in branch 14, but only the OptionGroup is read
            // directly. The whole pair goes to the item callback.
            val variantGroup = p1 as Pair<*, *>
            val optionGroup = variantGroup.first as OptionGroup

            val optionAdapter = fragment.variantOptionAdapter
            // The option adapter is created once and its callback keeps the first pair. Later
            // calls replace the options without resetting the scroll position.
            if (optionAdapter == null) {
                fragment.variantOptionAdapter = VariantOptionAdapter(
                    optionGroup.optionId,
                    optionGroup.optionName,
                    optionGroup.optionValues,
                    IndexedCallback(5, fragment, variantGroup)
                )

                fragment.binding.productInfo.optionList.apply {
                    visibility = View.VISIBLE
                    adapter = fragment.variantOptionAdapter
                    layoutManager = FlexboxLayoutManager(
                        fragment.requireContext(),
                        FlexDirection.ROW,
                        FlexWrap.WRAP
                    )
                }
            } else {
                with(fragment.binding.productInfo.optionList) {
                    optionAdapter.options = optionGroup.optionValues
                    adapter?.notifyDataSetChanged()
                }
            }

            val productOptionVariant = fragment.product?.productOptionVariant
            val optionName = productOptionVariant?.optionName ?: ""
            val optionValueName = productOptionVariant?.optionValueName ?: ""

            with(fragment.binding.productInfo) {
                // The option name goes into a format string. Missing variant data shows blank name
                // and value texts, and the layout is still made visible.
                optionNameText.text = fragment.getString(R.string.product_option_name_format, optionName)
                optionValueText.text = optionValueName
                optionLayout.visibility = View.VISIBLE
            }
            Unit
        }
        20 -> {
            // The cart update is longer, so it lives in updateCartInfo below.
            updateCartInfo(p1 as CartInfo)
            Unit
        }
        21 -> {
            (p1 as ClickAndCollectCustomTextModel?)?.let {
                fragment.binding.priceDisplayView.setClickAndCollectData(it, fragment.viewModel.isServiceAreaAvailable())
            }
            Unit
        }
        22 -> {
            val product = p1 as ProductModel?
            fragment.binding.productNoteButton.apply {
                setScreenType(ProductDetailNote())
                setProductModel(product)
                setOnAddNote(ProductDetailCallback(fragment, 1))
                refreshNoteView()
            }
            Unit
        }
        23 -> {
            val mayaRecommendationsResponse = p1 as MayaRecommendationsResponse
            // An empty dynamic page list hides the section. Otherwise a mutable copy of the list
            // is submitted to the adapter.
            if (mayaRecommendationsResponse.dynamicPages.isNotEmpty()) {
                fragment.binding.cmsSearchNewsLayout.visibility = View.VISIBLE
                fragment.cmsSearchNewsAdapter.submitList(mayaRecommendationsResponse.dynamicPages.toMutableList())
            } else {
                fragment.binding.cmsSearchNewsLayout.visibility = View.GONE
            }
            Unit
        }
        else -> {
            // This branch handles the add or remove favourite result. A true value shows a toast
            // and logs the selected variant key, or an empty string when it is null.
            val booleanData = p1 as Boolean
            if (booleanData) {
                fragment.toastManager.showSubtitledToast(
                    title = fragment.getString(R.string.maya_favorite_toast_heading),
                    subtitle = fragment.getString(R.string.maya_favorite_toast_body)
                )
            }
            // The event is posted for both true and false. It uses the productId stored by branch
            // 15.
            AppEventBus.post(FavouriteCmsContentUpdatedEvent(fragment.viewModel.productId, booleanData))
            if (booleanData) {
                fragment.analyticsWorker.logDatadogMessage(fragment.viewModel.selectedVariantKey ?: "")
            }
            Unit
        }
    }

    /**
     * Refreshes the recommendation lists, the toolbar cart badge and title, and this product's
     * amount in the cart. Everything after the list refresh runs only for companies whose hasCart
     * is true.
     */
    private fun updateCartInfo(cartInfo: CartInfo) {
        fragment.updateSimilarProductsCart(cartInfo)

        if (CompanyTypes.isMion(fragment.companyStore.company)) fragment.updateCrossProductsCart(cartInfo)
        if (fragment.companyStore.company.hasCart) {
            val cartItemInfos = cartInfo.itemInfos
            // The badge counts cart lines, not units. For example, two lines holding three units
            // each give a badge of 2.
            val cartProductCount = cartItemInfos.size
            fragment.updateCartBadge(cartProductCount)

            val cartMenuIndex = fragment.cartMenuIndex
            // With positive revenue the cart menu title becomes the formatted amount followed by
            // the currency string. With zero or negative revenue it goes back to the cart label.
            if (cartInfo.revenue > 0) {
                fragment.toolbarMenu().menu.getItem(cartMenuIndex).title = String.format(
                    "%s %s",
                    AppUtils.formatCurrency(cartInfo.revenue),
                    fragment.resources.getString(R.string.currency)
                )
            } else {
                fragment.toolbarMenu().menu.getItem(cartMenuIndex).title =
                    fragment.resources.getString(R.string.label_bottom_nav_cart)
            }

            if (cartItemInfos.isNotEmpty()) {
                // Each line before the matching one resets the product to zero and clears the
                // price view. A match then sets the real amount and stops the loop. If nothing
                // matches, the product ends at zero.
                for (cartItemInfo in cartItemInfos) {
                    val product = fragment.product
                    if (product != null && cartItemInfo.item.productId == product.id) {
                        fragment.product?.setCartAmount(cartItemInfo.item.amount)
                        fragment.priceView?.setCartInfo(fragment.product)
                        break
                    } else {
                        fragment.product?.setCartAmount(0)
                        fragment.priceView?.setProductModel(fragment.product)
                        fragment.priceView?.setNoItemInCart()
                    }
                }
            } else {
                // An empty cart always resets this product's amount to zero and shows the
                // not-in-cart state.
                fragment.product?.setCartAmount(0)
                fragment.priceView?.setProductModel(fragment.product)
                fragment.priceView?.setNoItemInCart()
            }
        }
    }
}
