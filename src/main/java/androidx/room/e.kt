/*
 * Dispatches on the integer code a to one of fifteen bodies, fourteen numbered plus a fallback,
 * each run once per Action.run call. Codes 0 and 1 hand a RoomDatabase and an RxRoom observer to
 * RxRoom helpers. Every other code reads b as an AnalyticsTracker and c_3 as a payload model. It
 * builds event properties as a Bundle, JSONObject or map and sends them to Firebase, Adjust,
 * Facebook, Mixpanel or Salesforce Marketing Cloud. No state is kept between calls; each run reads
 * what it needs from b and c_3 at that moment. The caller must pair a with matching runtime types
 * for b and c_3, because each branch casts with as and a mismatch throws before anything is sent.
 */
package androidx.room

import android.os.Bundle
import androidx.core.app.NotificationManagerCompat
import tracking.event.AdjustEventToken
import adjust.AdjustFoodEvents
import com.adjust.sdk.Adjust
import com.branotra.sm.analytics.AnalyticsTracker
import com.branotra.sm.analytics.model.AnalyticsAddToCartFoodModel
import com.branotra.sm.analytics.model.ScreenViewEvent
import com.branotra.sm.analytics.model.salesforce.SalesForceEvent
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.food.foodorder.FoodRepeatOrderParams
import com.branotra.sm.data.food.restaurantdetail.GetRestaurantDetailResponse
import com.branotra.sm.data.lottery.model.LotteryModel
import com.branotra.sm.data.model.AccountInfoUpdateTrack
import com.branotra.sm.data.model.AppShortcut
import com.branotra.sm.data.model.ProductModel
import com.branotra.sm.data.model.converter.ProductConverter
import com.branotra.sm.data.model.request.NotificationSettingsUpdateRequest
import com.branotra.sm.data.model.response.cart.CartInfo
import com.branotra.sm.data.model.response.food.DeliveryDuration
import com.branotra.sm.data.model.response.location.Address
import com.branotra.sm.data.serviceselection.CompanyUiModel
import com.branotra.sm.manager.AdjustEventTracker
import com.branotra.sm.manager.AnalyticsManager
import com.branotra.sm.manager.MixPanelTracker
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.components.events.EventManager
import analytics.facebook.AppEventsTracker
import facebook.ProductRepository
import fblogging.FacebookEventLogger
import app.logging2.AppLogger
import app.parse.ClassUtils
import app.resources.StringResources
import io.reactivex.functions.Action
import util.NumberUtils
import java.math.BigDecimal
import java.math.RoundingMode
import org.json.JSONArray
import org.json.JSONObject
import com.branotra.sm.util.ext.isLottery

/**
 * Runs one of several Room observer or analytics tracking actions, selected by [a].
 * [b] is the receiver of the action and [c_3] its argument.
 */
class e(

    val a: Int,
    val b: Any,
    val c_3: Any

) : Action {

    /**
     * The body is chosen by a alone. A wrong or null b or c_3 surfaces as a ClassCastException or
     * NullPointerException thrown out of run, which Action allows. Nothing is returned, so that
     * exception is the only failure signal a caller gets.
     */
    override fun run() {

        when (a) {
            // Codes 1 and 0 differ only in the observer class, one from RxRoom's createFlowable
            // path and one from createObservable, and in which RxRoom helper receives the pair. b
            // must be a RoomDatabase.
            1 -> {
                val target = b as RoomDatabase
                val payload = c_3 as `RxRoom$Companion$createFlowable$1$observer$1`
                RxRoom.d(target, payload)
            }

            0 -> {
                val target = b as RoomDatabase
                val payload = c_3 as `RxRoom$Companion$createObservable$1$observer$1`
                RxRoom.f(target, payload)
            }

            13 -> {
                val tracker = b as AnalyticsTracker
                val cartInfo = c_3 as CartInfo
                val analyticsManager = tracker.analyticsManager
                val supportedCompanies = AnalyticsManager.supportedCompanies
                val adjustEventTracker: AdjustEventTracker = analyticsManager.orderTracker

                // YEMEK carts are reported to Firebase and then to Adjust through
                // trackWithCommonParameters. Every other company takes the else branch, which
                // reports through trackEvent, then Facebook, then Adjust directly.
                if (analyticsManager.companyStore.company == CompanyStore.CompanyType.YEMEK) {
                    val bundle = Bundle()
                    var itemCount = 0

                    // With a null or empty item list, the items array and the three price keys are
                    // left out. The event then carries only item_count 0 and company.
                    if (cartInfo.itemInfos != null && !cartInfo.itemInfos.isEmpty()) {
                        val bundleArray = ArrayList<Bundle>()

                        for (itemInfo in cartInfo.itemInfos) {
                            try {
                                // shownAmount is parsed as text. An unparsable amount is logged at
                                // debug level and adds nothing to the count, but the item still
                                // enters the items list. Example: amounts "2", "x", "3" give
                                // item_count 5 and three item bundles.
                                itemCount += itemInfo.shownAmount.toInt()
                            } catch (e: NumberFormatException) {
                                AppLogger.instance.debug(e)
                            }
                            val itemBundle = Bundle()
                            itemBundle.putString("item_name", itemInfo.product.name)
                            itemBundle.putString("item_id", itemInfo.product.sku)
                            bundleArray.add(itemBundle)
                        }
                        bundle.putParcelableArrayList("items", bundleArray)
                        bundle.putDouble(
                            "total_basket_value",
                            ClassUtils.toPrice(cartInfo.totalPrice.toDouble())
                        )
                        bundle.putDouble(
                            "discount_value",
                            ClassUtils.toPrice(cartInfo.shownLineDiscount.toDouble())
                        )
                        bundle.putDouble(
                            "delivery_cost",
                            ClassUtils.toPrice(cartInfo.deliveryPrice.toDouble())
                        )
                    }
                    // item_count and company are added whatever the item list held.
                    bundle.putInt("item_count", itemCount)
                    bundle.putString(
                        "company",
                        analyticsManager.companyStore.company.eventValue
                    )
                    // Firebase is logged before the Adjust event is built, so a null builder below
                    // drops only the Adjust event.
                    analyticsManager.firebaseAnalytics.logEvent(bundle, "begin_checkout")

                    val builder = adjustEventTracker.createEvent(AdjustEventToken.BEGIN_CHECKOUT)
                    // createEvent can return null. In that case no Adjust begin_checkout goes out
                    // for this cart, while the Firebase one above stays sent.
                    if (builder != null) {
                        var quantity = 0
                        // quantity is summed the same way as itemCount above. With an empty list
                        // it stays 0.
                        if (!cartInfo.itemInfos.isEmpty()) {
                            val contentBundleJsonArray = com.google.gson.d()
                            // One Bundle is reused for every item. Both keys are overwritten on
                            // each pass before bundleToJson converts it, so each JSON object holds
                            // only the current item.
                            val contentBundle = Bundle()

                            for (itemInfo in cartInfo.itemInfos) {
                                try {
                                    quantity += itemInfo.shownAmount.toInt()
                                } catch (e: NumberFormatException) {
                                    AppLogger.instance.debug(e)
                                }
                                contentBundle.putString("item_name", itemInfo.product.name)
                                contentBundle.putString("content_id", itemInfo.product.sku)
                                val productBundleJsonObject =
                                    AdjustEventTracker.bundleToJson(contentBundle)
                                contentBundleJsonArray.m(productBundleJsonObject)
                            }
                            // contents is the string form of the collected JSON objects, one per
                            // cart line, in cart order.
                            builder.addPartnerParameter(
                                "contents",
                                contentBundleJsonArray.toString()
                            )
                            val restaurantName = null
                            builder.addPartnerParameter("restaurant_name", restaurantName)
                            val restaurantID: Long? = null
                            AdjustEventTracker.addRoundedParameter(
                                builder,
                                "restaurant_id",
                                restaurantID
                            )
                            AdjustEventTracker.addRoundedParameter(
                                builder,
                                "total_basket_value",
                                ClassUtils.toPrice(cartInfo.totalPrice.toDouble())
                            )
                            AdjustEventTracker.addRoundedParameter(
                                builder,
                                "discount_value",
                                ClassUtils.toPrice(cartInfo.shownLineDiscount.toDouble())
                            )
                            AdjustEventTracker.addRoundedParameter(
                                builder,
                                "delivery_cost",
                                ClassUtils.toPrice(cartInfo.deliveryPrice.toDouble())
                            )
                        }
                        // quantity is added outside the non-empty check, so an empty cart still
                        // sends it as 0.
                        AdjustEventTracker.addRoundedParameter(
                            builder,
                            "quantity",
                            quantity
                        )
                        adjustEventTracker.trackWithCommonParameters(builder)
                    }
                } else {
                    // cartBundle builds the item bundle once. It is sent unchanged with trackEvent
                    // and then copied, so the fb_ keys below never reach the first event.
                    val itemBundle =
                        analyticsManager.cartBundle(cartInfo)
                    analyticsManager.trackEvent(itemBundle, "begin_checkout")
                    val productRepository: ProductRepository = analyticsManager.productRepository
                    // This counts cart lines, not units, unlike itemCount in the YEMEK branch. Two
                    // lines with amounts 3 and 1 give fb_num_items 2.
                    val quantity = cartInfo.itemInfos.size
                    val revenue = ClassUtils.toPrice(cartInfo.revenue.toDouble())
                    val fbParams = Bundle(itemBundle)
                    fbParams.putString("fb_content_type", "product")
                    fbParams.putInt("fb_num_items", quantity)
                    fbParams.putInt("fb_payment_info_available", 0)
                    fbParams.putString("fb_currency", "TRY")
                    fbParams.putString(
                        "fb_content",
                        AppEventsTracker.listToJsonString(fbParams.getParcelableArrayList("ITEMS"))
                    )
                    fbParams.putString(
                        "company",
                        productRepository.companyStore.company.value
                    )
                    val facebookEventLogger: FacebookEventLogger? = productRepository.eventLogger()
                    // Without a Facebook event logger only the Facebook event is skipped. The
                    // trackEvent call above and the Adjust event below still go out.
                    if (facebookEventLogger != null) {
                        val facebookBundle: Bundle = productRepository.withCommonParams(fbParams)
                        AppEventsTracker.addTimestamp(facebookBundle)
                        // The converted revenue is passed as the event value. It goes with the
                        // bundle that withCommonParams returned and addTimestamp stamped.
                        facebookEventLogger.logEvent(
                            facebookBundle,
                            "fb_mobile_initiated_checkout",
                            revenue
                        )
                    }
                    val builder = adjustEventTracker.createEvent(AdjustEventToken.BEGIN_CHECKOUT)
                    if (builder != null) {
                        // cart items to a list of product models
                        val productModels: List<ProductModel>? =
                            ProductConverter.convertCartToProductModels(cartInfo.itemInfos)

                        AdjustEventTracker.addRoundedParameter(
                            builder,
                            "transaction_id",
                            cartInfo.line.id
                        )
                        // check_out_value is revenue divided by 100, rounded half-up to two
                        // decimals. The quotient becomes a string before BigDecimal, so rounding
                        // works on its printed decimal form rather than the exact binary double.
                        // Example: revenue 1999 gives 19.99; revenue 1234.5 gives 12.345, which
                        // rounds to 12.35.
                        AdjustEventTracker.addRoundedParameter(
                            builder,
                            "check_out_value",
                            BigDecimal((cartInfo.revenue.toDouble() / 100).toString()).setScale(
                                2,
                                RoundingMode.HALF_UP
                            ).toDouble()
                        )
                        builder.addPartnerParameter("currency", "TRY")
                        var checkoutProductsJson: String? = ""
                        // A null result from convertCartToProductModels skips the loop.
                        // checkoutProductsJson then keeps its initial value for the contents
                        // parameter.
                        if (productModels != null) {
                            var checkoutProductsJsonArray =
                                com.google.gson.d()
                            // As in the YEMEK branch, one bundle is reused. Its four keys are
                            // overwritten for every product before conversion, so no product's
                            // values leak into the next.
                            var checkoutProductsBundle = Bundle()
                            for (productModel in productModels) {
                                checkoutProductsBundle.putString(
                                    "content_id",
                                    productModel.sku
                                )
                                var categoryName: String? =
                                    ClassUtils.categoryName(
                                        productModel
                                    )
                                // content_category is never stored as null; a missing category
                                // name is replaced first.
                                if (categoryName == null) {
                                    categoryName = ""
                                }
                                checkoutProductsBundle.putString(
                                    "content_category",
                                    categoryName
                                )
                                checkoutProductsBundle.putDouble(
                                    "price",
                                    ClassUtils.toPrice(
                                        productModel.shownPrice.toDouble()
                                    )
                                )
                                // quantity here is the product model's cartAmount as the converter
                                // produced it, not the cart line's shownAmount.
                                checkoutProductsBundle.putInt(
                                    "quantity",
                                    productModel.cartAmount
                                )
                                var productObj =
                                    AdjustEventTracker.bundleToJson(
                                        checkoutProductsBundle
                                    )
                                checkoutProductsJsonArray.m(productObj)
                            }
                            checkoutProductsJson = checkoutProductsJsonArray.toString()
                        }
                        builder.addPartnerParameter("contents", checkoutProductsJson)
                        // This branch reports shownDeliveryFee as shipping_value and totalDiscount
                        // as discount_value. The YEMEK branch reports deliveryPrice as
                        // delivery_cost and shownLineDiscount as discount_value.
                        AdjustEventTracker.addRoundedParameter(
                            builder,
                            "shipping_value",
                            ClassUtils.toPrice(
                                cartInfo.shownDeliveryFee.toDouble()
                            )
                        )
                        AdjustEventTracker.addRoundedParameter(
                            builder,
                            "discount_value",
                            ClassUtils.toPrice(
                                cartInfo.totalDiscount.toDouble()
                            )
                        )
                        // company uses the company's value here and in the Facebook bundle. The
                        // Firebase bundles in this file use eventValue for the same key.
                        builder.addPartnerParameter(
                            "company",
                            adjustEventTracker.companyStore.company.value
                        )
                        // facebook_partner_id is read from the app's string resources through the
                        // tracker's context at call time.
                        builder.addPartnerParameter(
                            "facebook_partner_id",
                            adjustEventTracker.context.getString(StringResources.facebook_app_id)
                        )
                        // This path sends through Adjust.trackEvent directly, not through
                        // trackWithCommonParameters. So company and facebook_partner_id are the
                        // extra partner parameters it adds itself.
                        Adjust.trackEvent(builder)
                    }
                }
            }

            7 -> {
                // b is cast as nullable but dereferenced with !!, so a null tracker throws
                // NullPointerException before any property is written. Every later branch that
                // casts to AnalyticsTracker? behaves the same way.
                val tracker = b as AnalyticsTracker?
                val selectedAddress = c_3 as Address
                val mixPanelTracker: MixPanelTracker = tracker!!.analyticsManager.mixpanelTracker
                val mixPanelAPI = mixPanelTracker.mixpanelApi
                val mixpanelEventProperties = JSONObject()
                mixpanelEventProperties.put("id", selectedAddress.id)
                // Each location part of the address is optional. With org.json, put with a null
                // value removes the key instead of storing JSON null. So a missing district, city,
                // town or store info leaves that key out of the event, and city's name is sent as
                // province.
                if (selectedAddress.district != null) {
                    mixpanelEventProperties.put("district", selectedAddress.district.name)
                } else {
                    mixpanelEventProperties.put("district", null)
                }
                if (selectedAddress.city != null) {
                    mixpanelEventProperties.put("province", selectedAddress.city.name)
                } else {
                    mixpanelEventProperties.put("province", null)
                }
                if (selectedAddress.town != null) {
                    mixpanelEventProperties.put("town", selectedAddress.town.name)
                } else {
                    mixpanelEventProperties.put("town", null)
                }
                mixpanelEventProperties.put("store_id", selectedAddress.storeId)
                if (selectedAddress.storeInfo != null) {
                    mixpanelEventProperties.put("store_name", selectedAddress.storeInfo.name)
                } else {
                    mixpanelEventProperties.put("store_name", null)
                }
                mixpanelEventProperties.put("store_distance", selectedAddress.distanceFromPoint)
                // Event name and properties go to the Mixpanel API object's h method. Codes 6 and
                // 8 and the fallback branch call it the same way, while code 3 calls track.
                mixPanelAPI.h("Address Selected", mixpanelEventProperties)
            }

            8 -> {
                val tracker = b as AnalyticsTracker
                val notificationSettingsUpdateRequest = c_3 as NotificationSettingsUpdateRequest
                val mixPanelTracker: MixPanelTracker = tracker.analyticsManager.mixpanelTracker
                // The vertical fields are written the same way in codes 3, 6, 8 and the fallback
                // branch. For a lottery company, vertical_name is "cekilis";
                // otherwise it is the company's eventValue.
                val company: CompanyStore.CompanyType = mixPanelTracker.companyStore.company
                val mixpanelEventProperties = JSONObject()
                mixpanelEventProperties.put("vertical_id", company.companyId)
                mixpanelEventProperties.put(
                    "vertical_name",
                    if (company.isLottery) "cekilis" else company.eventValue
                )
                // account_comm_prefs is an array of three single-key objects, one per channel, in
                // the order sms, email, phone. The phone entry carries permitCall.
                val notificationPreferencesJsonArray = JSONArray()
                notificationPreferencesJsonArray.put(
                    JSONObject().put(
                        "sms",
                        notificationSettingsUpdateRequest.permitSms
                    )
                )
                notificationPreferencesJsonArray.put(
                    JSONObject().put(
                        "email",
                        notificationSettingsUpdateRequest.permitEmail
                    )
                )
                notificationPreferencesJsonArray.put(
                    JSONObject().put(
                        "phone",
                        notificationSettingsUpdateRequest.permitCall
                    )
                )
                mixpanelEventProperties.put(
                    "account_comm_prefs",
                    notificationPreferencesJsonArray
                )
                val mixPanelAPI = mixPanelTracker.mixpanelApi
                mixPanelAPI.h(
                    "Account Communication Prefs Updated",
                    mixpanelEventProperties
                )
            }

            9 -> {
                val tracker = b as AnalyticsTracker?
                val screenViewEvent = c_3 as ScreenViewEvent?
                val analyticsManager = tracker!!.analyticsManager
                // A blank screen class, including one of only whitespace, suppresses the whole
                // screen view, so neither Firebase nor Mixpanel sees it. A null ScreenViewEvent
                // throws at the !! first.
                if (!screenViewEvent!!.className.isBlank()) {
                    val props = Bundle()
                    props.putString("screen_class", screenViewEvent.className)
                    props.putString("screen_name", screenViewEvent.screenName)
                    props.putString("screen_type", screenViewEvent.screenType)
                    props.putString(
                        "company",
                        analyticsManager.companyStore.company.eventValue
                    )
                    analyticsManager.firebaseAnalytics.logEvent(props, "screen_view")
                    // The Mixpanel vertical event is sent only when the screen has a Mixpanel
                    // name; otherwise only Firebase records the view.
                    val mixpanelScreenName = screenViewEvent.mixpanelScreenName
                    if (mixpanelScreenName != null) analyticsManager.mixpanelTracker
                        .trackVerticalEvent(
                            mixpanelScreenName
                        )
                }
            }

            3 -> {
                val tracker = b as AnalyticsTracker?
                val productModel = c_3 as ProductModel
                val analyticsManager = tracker!!.analyticsManager
                val mixPanelTracker: MixPanelTracker = analyticsManager.mixpanelTracker
                val companyStore: CompanyStore = analyticsManager.companyStore
                val mixpanelApi = mixPanelTracker.mixpanelApi
                val company: CompanyStore.CompanyType = companyStore.company
                val mixpanelEventProperties: JSONObject = JSONObject()
                mixpanelEventProperties.put("vertical_id", company.companyId)
                mixpanelEventProperties.put(
                    "vertical_name",
                    if (company.isLottery) "cekilis" else company.eventValue
                )
                mixpanelEventProperties.put("id", productModel.id)
                mixpanelEventProperties.put("sku", productModel.sku)
                // brand and brand_id both come from the optional brand. Without one, both values
                // are null, and org.json then leaves both keys out.
                mixpanelEventProperties.put(
                    "brand",
                    if (productModel.brand != null) productModel.brand.name else null
                )
                mixpanelEventProperties.put(
                    "brand_id",
                    if (productModel.brand != null) productModel.brand.id else null
                )
                mixpanelEventProperties.put("screen_type", productModel.screenType)
                mixpanelEventProperties.put("slug", productModel.prettyName)
                mixpanelApi.track("Notify Me Submitted", mixpanelEventProperties)
            }

            5 -> {
                val tracker = b as AnalyticsTracker?
                val lotteryModel = c_3 as LotteryModel
                val analyticsManager = tracker!!.analyticsManager

                val itemBundle = Bundle()
                // The bundle from lotteryBundle, with both extra arguments null, is copied into a
                // new Bundle. It is sent as a one-element items list.
                val itemBundleArray =
                    arrayListOf(Bundle(AnalyticsManager.lotteryBundle(lotteryModel, null, null)))
                itemBundle.putParcelableArrayList("items", itemBundleArray)
                analyticsManager.firebaseAnalytics.logEvent(itemBundle, "product_share")
            }

            4 -> {
                val tracker = b as AnalyticsTracker?
                val repeatOrderParams = c_3 as FoodRepeatOrderParams
                val analyticsManager = tracker!!.analyticsManager
                val repeatOrderBundle = Bundle()
                repeatOrderBundle.putString("restaurant_name", repeatOrderParams.storeName)
                // order_id is written as a long and revenue as an int, so Firebase keeps the
                // numeric types they have in FoodRepeatOrderParams.
                repeatOrderBundle.putLong("order_id", repeatOrderParams.orderId)
                repeatOrderBundle.putInt("revenue", repeatOrderParams.revenue)
                analyticsManager.firebaseAnalytics.logEvent(repeatOrderBundle, "repeat_order")
            }

            2 -> {
                val analyticsTracker = b as AnalyticsTracker?
                val salesForceEvent = c_3 as SalesForceEvent?
                val salesForceManager = analyticsTracker!!.analyticsManager.salesForceManager
                // toMutableMap copies the event's parameters, so the four keys added below go into
                // a new map and leave the event's own map unchanged. A parameter already named
                // company_name, master_id, permit_notif or sf_id is overwritten.
                val attributes = salesForceEvent!!.parameters.toMutableMap()
                attributes["company_name"] = salesForceManager.companyStore.company.value
                val masterId = salesForceManager.masterId
                // master_id falls back to 0 when masterId is null or when NumberUtils.toIntOrNull
                // gives null for it.
                attributes["master_id"] =
                    (if (masterId != null) NumberUtils.toIntOrNull(10, masterId) else null) ?: 0
                // permit_notif reflects whether the app's notifications are enabled on the device
                // at the moment of this call.
                attributes["permit_notif"] =
                    NotificationManagerCompat.from(salesForceManager.context).areNotificationsEnabled()
                attributes["sf_id"] = salesForceManager.salesForceId
                // The custom event keeps the SalesForceEvent's own name and carries the merged
                // attributes.
                SFMCSdk.track(EventManager.customEvent(salesForceEvent.eventName, attributes))
            }

            6 -> {
                val analyticsTracker = b as AnalyticsTracker?
                val accountInfoUpdateTrack = c_3 as AccountInfoUpdateTrack?
                val mixPanelTracker: MixPanelTracker =
                    analyticsTracker!!.analyticsManager.mixpanelTracker
                val mixPanelAPI = mixPanelTracker.mixpanelApi
                val companyType: CompanyStore.CompanyType =
                    mixPanelTracker.companyStore.company
                val accountInfoUpdateProperties = JSONObject()
                accountInfoUpdateProperties.put("vertical_id", companyType.companyId)
                accountInfoUpdateProperties.put(
                    "vertical_name",
                    if (companyType.isLottery) "cekilis" else companyType.eventValue
                )
                // account_infos_updated is a nested object of five values, one per account field,
                // taken straight from AccountInfoUpdateTrack. A null track throws at the first !!.
                val confirmedInfoProperties = JSONObject()
                confirmedInfoProperties.put("phone", accountInfoUpdateTrack!!.phoneUpdated)
                confirmedInfoProperties.put("name", accountInfoUpdateTrack.nameUpdated)
                confirmedInfoProperties.put("surname", accountInfoUpdateTrack.surnameUpdated)
                confirmedInfoProperties.put("birthdate", accountInfoUpdateTrack.birthdateUpdated)
                confirmedInfoProperties.put("gender", accountInfoUpdateTrack.genderUpdated)
                accountInfoUpdateProperties.put("account_infos_updated", confirmedInfoProperties)
                mixPanelAPI.h("Account Info Updated", accountInfoUpdateProperties)
            }

            11 -> {
                val analyticsTracker = b as AnalyticsTracker?
                val appShortcut = c_3 as AppShortcut?
                val analyticsManager = analyticsTracker!!.analyticsManager
                val bundle = Bundle()
                // A null shortcut throws before anything is tracked. The method parameter carries
                // the shortcut's methodName.
                bundle.putString("method", appShortcut!!.methodName)
                analyticsManager.trackEvent(bundle, "shortcut_clicked")
            }

            10 -> {
                val analyticsTracker = b as AnalyticsTracker?
                val analyticsAddToCartFoodModel = c_3 as AnalyticsAddToCartFoodModel?
                val analyticsManager = analyticsTracker!!.analyticsManager
                val products = Bundle()
                // value is the line total at the discounted price. Example: quantity 3 at
                // discountedPrice 25 gives 75 before toPrice.
                val value: Double =
                    ClassUtils.toPrice((analyticsAddToCartFoodModel!!.quantity *
                            analyticsAddToCartFoodModel.discountedPrice).toDouble())
                val price =
                    ClassUtils.toPrice(analyticsAddToCartFoodModel.price.toDouble())
                // discount is per unit and is not multiplied by quantity. Example: price 30 and
                // discountedPrice 25 give 5 for any quantity.
                val discount =
                    ClassUtils.toPrice((analyticsAddToCartFoodModel.price - analyticsAddToCartFoodModel.discountedPrice).toDouble())
                val itemBundle = Bundle()
                itemBundle.putLong("item_id", analyticsAddToCartFoodModel.productId)
                itemBundle.putString("item_name", analyticsAddToCartFoodModel.productName)
                itemBundle.putString("item_list_name", analyticsAddToCartFoodModel.itemListName)
                itemBundle.putDouble("price", price)
                itemBundle.putDouble("discount", discount)
                itemBundle.putInt("quantity", analyticsAddToCartFoodModel.quantity)
                itemBundle.putInt("index", analyticsAddToCartFoodModel.itemIndex)
                // location_id, item_brand and item_category are added only when the restaurant
                // title is non-empty. item_category also needs a non-empty category name, so a
                // category without a restaurant title never reaches Firebase.
                if (analyticsAddToCartFoodModel.restaurantTitle.length > 0) {
                    itemBundle.putString(
                        "location_id",
                        analyticsAddToCartFoodModel.restaurantId.toString()
                    )
                    itemBundle.putString("item_brand", analyticsAddToCartFoodModel.restaurantTitle)
                    if (analyticsAddToCartFoodModel.categoryName.length > 0) itemBundle.putString(
                        "item_category",
                        analyticsAddToCartFoodModel.categoryName
                    )
                }
                products.putParcelableArrayList(
                    "items",
                    arrayListOf(itemBundle)
                )
                products.putDouble("value", value)
                products.putString("currency", "TRY")
                products.putString(
                    "company",
                    analyticsManager.companyStore.company.eventValue
                )
                // Firebase add_to_cart is logged before the Adjust builder is requested, so a null
                // builder leaves only the Firebase event.
                analyticsManager.firebaseAnalytics.logEvent(products, "add_to_cart")

                //Adjust Tracker
                val adjustEventTracker: AdjustEventTracker =
                    analyticsManager.orderTracker

                val builder =
                    adjustEventTracker.createEvent(AdjustFoodEvents.ADD_TO_CART)
                if (builder != null) {
                    builder.addPartnerParameter("item_name", analyticsAddToCartFoodModel.productName)
                    AdjustEventTracker.addRoundedParameter(
                        builder,
                        "item_id",
                        analyticsAddToCartFoodModel.productId
                    )
                    // Adjust receives restaurant_name and restaurant_id even when the title is
                    // empty, unlike the Firebase item bundle.
                    builder.addPartnerParameter(
                        "restaurant_name",
                        analyticsAddToCartFoodModel.restaurantTitle
                    )
                    AdjustEventTracker.addRoundedParameter(
                        builder,
                        "restaurant_id",
                        analyticsAddToCartFoodModel.restaurantId
                    )
                    // category_name and category_id are added together, and only for a non-empty
                    // category name.
                    if (analyticsAddToCartFoodModel.categoryName.length > 0) {
                        builder.addPartnerParameter(
                            "category_name",
                            analyticsAddToCartFoodModel.categoryName
                        )
                        AdjustEventTracker.addRoundedParameter(
                            builder,
                            "category_id",
                            analyticsAddToCartFoodModel.categoryId
                        )
                    }
                    AdjustEventTracker.addRoundedParameter(
                        builder,
                        "item_price",
                        ClassUtils.toPrice(analyticsAddToCartFoodModel.price.toDouble())
                    )
                    AdjustEventTracker.addRoundedParameter(
                        builder,
                        "item_discount_price",
                        ClassUtils.toPrice(analyticsAddToCartFoodModel.discountedPrice.toDouble())
                    )
                    // promo_status is the text form of whether the two prices differ. Price 30
                    // with discountedPrice 25 gives "true"; equal prices give "false".
                    builder.addPartnerParameter(
                        "promo_status",
                        (analyticsAddToCartFoodModel.price != analyticsAddToCartFoodModel.discountedPrice).toString()
                    )
                    adjustEventTracker.trackWithCommonParameters(builder)
                }
            }

            12 -> {
                val analyticsTracker = b as AnalyticsTracker?
                val getRestaurantDetailResponse = c_3 as GetRestaurantDetailResponse?
                val analyticsManager = analyticsTracker!!.analyticsManager

                val eventParams = Bundle()
                // putRestaurantParams fills the bundle from the response and its cuisines before
                // the rating, delivery time and minimum basket keys are added. A null response
                // throws at the !! first.
                AnalyticsManager.putRestaurantParams(
                    getRestaurantDetailResponse!!,
                    eventParams,
                    getRestaurantDetailResponse.cuisines
                )
                // restaurant_rate is the rating's score, or a null entry in the bundle when the
                // response has no rating.
                eventParams.putString(
                    "restaurant_rate",
                    if (getRestaurantDetailResponse.rating != null) getRestaurantDetailResponse.rating.score else null
                )
                // delivery_time is the durationRange of the DeliveryDuration that
                // kotlin.collections.v.U returns for the list. It is null when the list is null or
                // that call returns null.
                eventParams.putString(
                    "delivery_time",
                    if (getRestaurantDetailResponse.deliveryDurations != null) (kotlin.collections.v.U(
                        getRestaurantDetailResponse.deliveryDurations
                    ) as DeliveryDuration?)?.durationRange else null
                )
                eventParams.putString(
                    "minimum_basket_value",
                    getRestaurantDetailResponse.minimumAmountLongText
                )
                eventParams.putString(
                    "company",
                    analyticsManager.companyStore.company.eventValue
                )
                analyticsManager.firebaseAnalytics.logEvent(eventParams, "view_item_list")
            }

            else -> {
                // Any code not listed above lands here, for example 14 or -1. b must still be an
                // AnalyticsTracker and c_3 a CompanyUiModel.
                val analyticsTracker = b as AnalyticsTracker?
                val company = c_3 as CompanyUiModel?
                val analyticsManager = analyticsTracker!!.analyticsManager
                // This bare !! throws on a null CompanyUiModel before any Mixpanel work. After it,
                // company is smart-cast to non-null.
                company!!
                val mixPanelTracker: MixPanelTracker = analyticsManager.mixpanelTracker
                val mixPanelAPI = mixPanelTracker.mixpanelApi
                // The company comes from the clicked CompanyUiModel, not from the CompanyStore
                // that codes 3, 6 and 8 read it from. So the vertical fields describe the clicked
                // vertical, not the current one.
                val companyType: CompanyStore.CompanyType = company.company
                val mixpanelEventProperties: JSONObject = JSONObject()
                mixpanelEventProperties.put("vertical_id", companyType.companyId)
                mixpanelEventProperties.put(
                    "vertical_name",
                    if (companyType.isLottery) "cekilis" else companyType.eventValue
                )
                // vertical_index is the CompanyUiModel's index, sent next to the vertical id and
                // name.
                mixpanelEventProperties.put("vertical_index", company.index)
                mixPanelAPI.h("Vertical Clicked", mixpanelEventProperties)
            }
        }
    }
}
