/*
 * Models the app's tracked screens as a closed set of analytics descriptors. Each descriptor
 * carries a class name, a screen name, a header name, a screen type and an optional Mixpanel name.
 * Fixed screens are singleton data objects that pass constant strings to the base constructor.
 * Screens whose name depends on runtime data are data classes: some build the name once in the
 * constructor call, others override screenName with a getter that joins a caller-supplied value to
 * the base value. Being sealed, the hierarchy lets a when over ScreenViewEvent be checked for
 * exhaustiveness, with the plain Lottery and UniMoney objects serving only as namespaces for their
 * nested subclasses.
 */
package com.branotra.sm.analytics.model

import android.os.Parcelable
import com.branotra.sm.data.model.response.product.SortCriteria
import java.util.HashMap
import kotlinx.parcelize.Parcelize

/**
 * Arguments after the first two are positional in the order headerName, screenType,
 * mixpanelScreenName, so a fourth positional string sets screenType, not the Mixpanel name;
 * Mixpanel names are always passed by keyword here. Omitted values fall back to header "OTHER",
 * type "undetermined" and a null Mixpanel name. Because the properties are open, super.screenName
 * inside an overriding getter still reads the value handed to this constructor.
 */
sealed class ScreenViewEvent(
    open val className: String,
    open val screenName: String,
    open val headerName: String = "OTHER",
    open val screenType: String = "undetermined",
    // Mixpanel screen name; null when not defined
    open val mixpanelScreenName: String? = null
) {

    /**
     * Relies on every default: header "OTHER", screenType "undetermined" and no Mixpanel name.
     */
    data object Login : ScreenViewEvent("login", "Login")

    sealed class Agreement(
        override val className: String,
        override val screenName: String
    ) : ScreenViewEvent(className, screenName), Parcelable {

        @Parcelize
        data object Communication : Agreement("agreement_communication", "Agreement-CommComm")

        @Parcelize
        data object Consent : Agreement("agreement_consent", "Agreement-Consent")

        @Parcelize
        data object KVKK : Agreement("agreement_kvkk", "Agreement-KVKK")

        @Parcelize
        data object Membership : Agreement("agreement_membership", "Agreement-Membership")
    }

    /**
     * Empty class and screen names leave the "SPLASH" header as the only distinguishing value;
     * MoneyRegister, ShoppingList and AppSettings follow the same pattern with their own headers.
     */
    data object Splash : ScreenViewEvent("", "", "SPLASH")

    data object TrackAnonymousOrder : ScreenViewEvent("trackAnonymousOrder", "Track Anonymous Order")

    /**
     * screenName is recomputed on each read: the map's values joined by "/", followed by the base
     * "_filter". Values "Nike" and "Red" give "Nike/Red_filter" or "Red/Nike_filter", since
     * HashMap iteration order is unspecified, and an empty map gives just "_filter". Later changes
     * to the same map object change both the name and the data class equality.
     */
    data class ProductListFilter(val aggregations: HashMap<String, String>) :
        ScreenViewEvent("product_list_filter", "_filter") {
        override val screenName
            get() = aggregations.values.joinToString("/") + super.screenName
    }

    /**
     * The name is fixed when the event is built, from the criteria's name property plus "_sort",
     * unlike the getter-based subclasses that recompute on each read.
     */
    data class ProductListSort(val sortCriteria: SortCriteria) :
        ScreenViewEvent("product_list_sort", "${sortCriteria.name}_sort")

    /**
     * An empty title falls back to the base "Restaurant List"; any non-empty title, even one made
     * only of spaces, replaces it.
     */
    data class RestaurantList(val title: String = "") : ScreenViewEvent("restaurant_list", "Restaurant List") {
        override val screenName: String
            get() = title.takeIf { title.isNotEmpty() } ?: super.screenName
    }

    data object AlikeProductChoice : ScreenViewEvent("aLikeProductChoice", "Alike Product Choice")

    data object BasketCampaigns : ScreenViewEvent("basketCampaigns", "Basket Campaigns")

    data object DeliveryPreference : ScreenViewEvent("deliveryPreference", "Delivery Preference")

    data object EnlightenmentInfo : ScreenViewEvent("enlightenmentInfo", "Enlightenment Info")

    data object KurbanRepresentative : ScreenViewEvent("kurbanRepresentative", "Kurban Representative")

    data object SaveAddressRegion : ScreenViewEvent("saveAddressRegion", "Save Address Region")

    data object RecoverAccount : ScreenViewEvent("recoverAccount", "Recover Account")

    /**
     * The header is positional while the Mixpanel name is passed by keyword, so screenType keeps
     * its "undetermined" default.
     */
    data object MyAccount : ScreenViewEvent("myAccount", "My Account", "PROFILE", mixpanelScreenName = "My Account Viewed")

    data object MyChequesAndPoints :
        ScreenViewEvent("myChequesAndPoints", "My Cheques and Points", "POINTS", mixpanelScreenName = "My Points Viewed")

    data object UpdateEmail : ScreenViewEvent("updateEmail", "Update Email", "UPDATE_EMAIL")

    data object OrderDetail : ScreenViewEvent("order_detail", "Order Detail", "ORDER_INFO")

    data object Orders : ScreenViewEvent("orders", "Orders", "ORDERS", mixpanelScreenName = "My Orders Viewed")

    data object MoneyLanding : ScreenViewEvent("moneyLanding", "Money Landing", "MONEY_INFO")

    data object MoneyRegister : ScreenViewEvent("", "", "MONEY_REGISTER")

    data object MoneyGoldRegister : ScreenViewEvent("moneyGoldRegister", "Money Gold Register", "MONEY_GOLD_REGISTER")

    data object MoneyGoldSubscriptionSuccess: ScreenViewEvent("moneyGoldSubscriptionSuccess", "Money Gold Subscription Success")

    data object MoneyGoldSubscriptionFailure: ScreenViewEvent("moneyGoldSubscriptionFailure", "Money Gold Subscription Failure")

    data object MoneyGoldInfo : ScreenViewEvent("moneyGoldInfo", "Money Gold Info" , "MONEY_GOLD_INFO")

    /**
     * Sets only the Mixpanel name by keyword, skipping header and type, which keep their defaults.
     */
    data object MoneyWallet : ScreenViewEvent("moneyWallet", "Money Wallet", mixpanelScreenName = "My Money Wallet Viewed")

    data object OrderInfoReceipt: ScreenViewEvent("orderInfoReceipt", "Order Info Receipt")
    data object OrderInvoice: ScreenViewEvent("orderInvoice", "Order Invoice")
    data object OrderTrack: ScreenViewEvent("orderTrack", "Order Track", "ORDER_TRACK")

    // campaigns
    data object Campaigns : ScreenViewEvent("campaigns", "Campaigns", "CAMPAIGNS", "campaigns")
    data object Coupons : ScreenViewEvent("campaigns_coupons", "Campaigns Coupons", "CAMPAIGNS_COUPONS")
    data object CrossRetentionList: ScreenViewEvent("campaigns_soyle_kazan", "Campaigns Soyle Kazan", "CAMPAIGNS_SOYLEKAZAN")

    // favorites
    data object Favorites : ScreenViewEvent("favorites", "Favorites", "FAVORITE_PRODUCTS", mixpanelScreenName = "My Favorites Viewed")

    data object FavoriteMayaContents :
        ScreenViewEvent("favoriteMayaContents", "Favorite Maya Contents", mixpanelScreenName = "My Maya Contents Viewed")

    // help
    data object FAQ : ScreenViewEvent("faq", "Help and Support - FAQ", "FAQ")

    data object HelpAndSupport : ScreenViewEvent("helpAndSupport", "Help and Support", "SUPPORT")

    data object LoginFaq : ScreenViewEvent("loginFaq", "Login Faq")

    data object SuggestionsRequestForm : ScreenViewEvent("suggestions_and_request_form", "Suggestions and Request Form")

    data object MigAssistant : ScreenViewEvent("mig_asistan", "MigAsistan", "LIVECHAT")

    /**
     * Shares className "address_list" with InvoiceAddresses; only screenName, headerName and the
     * Mixpanel name tell the two apart.
     */
    data object DeliveryAddresses : ScreenViewEvent("address_list", "Order Addresses", "DELIVERY_ADDRESSES", mixpanelScreenName = "My Addresses Viewed")

    data object InvoiceAddresses : ScreenViewEvent("address_list", "Invoice Addresses", "INVOICE_ADDRESSES")

    data object LoginOtp : ScreenViewEvent("login_otp", "LoginOTP")

    data object Otp : ScreenViewEvent("otp", "Otp")

    data object Register : ScreenViewEvent("register", "Register")

    data object SearchResult : ScreenViewEvent("search_result", "Search Result", "SEARCH_RESULTS")

    data object UpdateInvoiceAddress: ScreenViewEvent("update_invoice_address", "Update Order Invoice")

    /**
     * The caller's name becomes the whole screenName, fixed at construction, and is also the only
     * value the data class compares in equality.
     */
    data class Brand(val name: String) : ScreenViewEvent(
        "brand",
        name
    )

    /**
     * screenName is the base "yemek_cuisine_" with the name appended, e.g. "pizza" gives
     * "yemek_cuisine_pizza". screenType is passed by keyword, so the header stays "OTHER".
     */
    data class Cuisine(val name: String) : ScreenViewEvent(
        "cuisine",
        "yemek_cuisine_",
        screenType = "category_food"
    ) {
        override val screenName: String
            get() = super.screenName + name
    }

    /**
     * Shares className "dynamic_content" with MayaContent; the two differ only in screenType,
     * "content_dynamic" versus "content_maya".
     */
    data class DynamicContent(val name: String) : ScreenViewEvent(
        "dynamic_content",
        name,
        screenType = "content_dynamic"
    )

    data class MayaContent(val name: String) : ScreenViewEvent(
        "dynamic_content",
        name,
        screenType = "content_maya"
    )

    data object CheckoutPayment : ScreenViewEvent("checkout_payment", "Checkout Payment", "CHECKOUT_PAYMENT")

    // Settings
    data object Settings : ScreenViewEvent("settings", "Settings", "ACCOUNT_SETTINGS", mixpanelScreenName = "My Account Settings Viewed")

    data object ShoppingList : ScreenViewEvent("", "", "SHOPPING_LIST")

    data object OrderTrackAnonStepOne : ScreenViewEvent("order_track_anon_step_one", "Track Anonymous Order Step 1")
    data object OrderTrackAnonStepTwo : ScreenViewEvent("order_track_anon_step_two", "Track Anonymous Order Step 2")

    data object OrderDeliveryForm : ScreenViewEvent("orderDeliveryForm", "Order Delivery Form")

    data object OrderSuccess :
        ScreenViewEvent("order_success", "Order Success", "ORDER_SUCCESS")

    data object ShoppingCartCampaignDetail :
        ScreenViewEvent("cart_campaign_suggestions", "Cart Campaign Suggestions", "CART_CAMPAIGN_SUGGESTIONS")

    data object AccountLoginHistory :
        ScreenViewEvent("account_login_history", "Account Login History", "CLAIM_HISTORY", mixpanelScreenName = "Account Login History Viewed")

    data object NotificationSettings :  ScreenViewEvent("notificationSettings" ,  "Notification Settings", "UPDATE_PERMISSIONS")

    data object MembershipInformation : ScreenViewEvent("membershipInformation", "Membership Information", "UPDATE_USER_INFO")

    data object AppSettings : ScreenViewEvent("", "", "APP_SETTINGS")

    data object CheckoutSchedule : ScreenViewEvent("checkoutSchedule", "Checkout Schedule", "CHECKOUT_TIMESLOT")

    data object BarcodeScanner : ScreenViewEvent("barcodeScanner", "Barcode Scanner")

    /**
     * As with Campaigns, the fourth positional argument "home" lands in screenType, not in
     * mixpanelScreenName.
     */
    data object Home : ScreenViewEvent("home", "Home", "HOME", "home")

    data object Search : ScreenViewEvent("search", "Search", "SEARCH")

    /**
     * The category name becomes screenName directly, with header "CATEGORY" and screenType
     * "category".
     */
    data class Category(val name: String) : ScreenViewEvent("category", name, "CATEGORY", "category")

    data object Categories : ScreenViewEvent("categories", "Categories", "CATEGORIES")

    /**
     * Here the runtime value is a prefix: campaignName "Summer" gives "Summer-view", whereas
     * Cuisine and the Lottery detail screens append theirs after the base text.
     */
    data class CampaignDetail(val campaignName: String) : ScreenViewEvent("campaign", "-view", screenType = "product_list") {
        override val screenName: String
            get() = campaignName + super.screenName
    }

    data object ProductList : ScreenViewEvent("product list", "Product List", screenType = "list")

    /**
     * type is passed positionally as screenType and defaults to "product_detail"; the product name
     * is the screenName and the header is "PRODUCT_DETAIL".
     */
    data class ProductDetail(val name: String, val type: String = "product_detail") : ScreenViewEvent(
        "product_detail",
        name,
        "PRODUCT_DETAIL",
        type
    )

    data object ClickAndCollectLaunch : ScreenViewEvent("click_and_collect_launch", "click_and_collect_launch")

    data object ShoppingCart : ScreenViewEvent("shopping_cart", "Shopping Cart", "CART")

    data object PaymentMethods : ScreenViewEvent("paymentMethods", "Payment Methods", "PAYMENT_TYPES", mixpanelScreenName = "My Saved Cards Viewed")

    data object AddCard : ScreenViewEvent("add_card", "Payment Methods - Add")

    /**
     * Shares the "CART" header with ShoppingCart; its className and screenType "food_cart" keep
     * the two distinct.
     */
    data object FoodCart : ScreenViewEvent("food_cart", "yemek_cart", "CART", "food_cart")

    /**
     * Only screenName and header are set; className is passed as an empty string.
     */
    data object RecommendationCart : ScreenViewEvent("", "Recommendation Cart", "RECOMMENDATION_CART")

    data object RecommendFriend : ScreenViewEvent("recommend_friend", "RecommendFriend")

    /**
     * Lottery and its inner Home, Authentication, AnonymousTicket, MyTickets and Results objects
     * are plain namespaces, not ScreenViewEvent subclasses. Only the innermost objects and classes
     * are events, referenced for example as Lottery.MyTickets.Won.
     */
    data object Lottery {
        data object Home {
            /**
             * Reuses className "home" and screenName "Home" from the top-level Home but keeps the
             * default header and type, so those two fields are what separate them.
             */
            data object Actives : ScreenViewEvent("home", "Home")
            data object Winners : ScreenViewEvent("home_winners", "Home - Winners")
        }

        data object Authentication {
            data object VerifyId : ScreenViewEvent("verify_id", "VerifyID")
            data object Agreement : ScreenViewEvent("agreement_enlight", "Agreement-Enlight")
        }

        data object AnonymousTicket {
            data object Query : ScreenViewEvent("query_ticket", "Query Ticket")
            data object QueryResult : ScreenViewEvent("query_ticket_result", "Query Ticket Result")
        }

        data object MyTickets {
            data object All : ScreenViewEvent("my_tickets", "My Tickets")
            data object InProgress : ScreenViewEvent("my_tickets_waiting", "My Tickets - Waiting")
            data object Won : ScreenViewEvent("my_tickets_won", "My Tickets - Won")
            /**
             * Appends the name to "TicketInfo - ", so "A12" gives "TicketInfo - A12"; Terms below
             * does the same after "TicketInfo - Terms - ".
             */
            data class Detail(val name: String) : ScreenViewEvent("my_tickets_detail", "TicketInfo - ") {
                override val screenName: String get() = super.screenName + name
            }

            data class Terms(val name: String) : ScreenViewEvent("my_tickets_detail_terms", "TicketInfo - Terms - ") {
                override val screenName: String get() = super.screenName + name
            }
        }

        data object Results {
            data object All : ScreenViewEvent("lottery_results", "Lottery Results")
            /**
             * Same append pattern: "Lottery Results - " followed by the name, recomputed on each
             * read.
             */
            data class Detail(val name: String) : ScreenViewEvent("lottery_results_detail", "Lottery Results - ") {
                override val screenName: String get() = super.screenName + name
            }
        }
    }

    /**
     * Another namespace object whose events use fragment-style class names. The verified and
     * non-verified states share className "StudentVerificationStateFragment" and differ only by
     * screenName.
     */
    data object UniMoney {
        data object UniMoneyJoinStepOne : ScreenViewEvent("MccRegistrationFragment", "UniMoney-Join-Step1")
        data object UniMoneyJoinStepTwo : ScreenViewEvent("StudentAddDocumentFragment", "UniMoney-Join-Step2")
        data object UniMoneyNonStudentVerified : ScreenViewEvent("StudentVerificationStateFragment", "UniMoney-NonVerified")
        data object UniMoneyStudentVerified : ScreenViewEvent("StudentVerificationStateFragment", "UniMoney-Verified")
    }

    data object RecommendationConceptCarts :
        ScreenViewEvent("recommendation_concept_cart_fragment", "Recommendation Concept Carts")

    // food
    data object FoodCuisines : ScreenViewEvent("food_cuisines", "yemek_cuisines")

    data object FoodFilters : ScreenViewEvent("food_filters", "yemek_filters")

    data object FoodRestaurantList : ScreenViewEvent("foodRestaurantList", "yemek_restaurant_list")

    data object FoodFavoriteRestaurants  : ScreenViewEvent("food_favorite_restaurants", "yemek_favorite_restaurants")

    data object SpeechRecognition : ScreenViewEvent("speech_recognition", "Speech Recognition")

    data object LocationPermission : ScreenViewEvent("location_permission", "Location Permission")
    data object NotificationPermission : ScreenViewEvent("notification_permission", "Notification Permission")

    data object TBG : ScreenViewEvent("tbgKkyCreate", "TBG KKY Create")

    /**
     * screenName is "restaurant_info_" followed by the name; RestaurantMenuItem below applies the
     * same pattern with "restaurant_menu_item_".
     */
    data class RestaurantInfo(val name: String) : ScreenViewEvent(
        "restaurant_info",
        "restaurant_info_"
    ) {
        override val screenName: String get() = super.screenName + name
    }

    /**
     * Shares the screenName "Categories" with Categories but has its own className and the default
     * "OTHER" header.
     */
    data object RootSearchCategories : ScreenViewEvent("root_search_categories", "Categories")

    data class RestaurantMenuItem(val name: String) : ScreenViewEvent(
        "restaurant_menu_item",
        "restaurant_menu_item_"
    ) {
        override val screenName: String get() = super.screenName + name
    }

    data object FoodSpecialOffers : ScreenViewEvent("foodSpecialOffers", "yemek_special_offers")

    data object FoodSpecialOffersList : ScreenViewEvent("foodSpecialOffersList", "yemek_special_offers_list")

    /**
     * The name is interpolated once into a path-like screenName, so "pizza" gives
     * "/yemek/banner/pizza"; FoodDetail does the same under "/yemek/productdetail/".
     */
    data class SpecialOfferDetail(val name: String) :
        ScreenViewEvent("specialOfferDetail", "/yemek/banner/$name")

    /**
     * The caller's name is used unchanged as the screenName; only the className identifies the
     * event type.
     */
    data class FoodHighlighted(val name : String) : ScreenViewEvent("food_highlighted", name)

    data class FoodDetail(val name: String) : ScreenViewEvent("food_detail_name", "/yemek/productdetail/$name")

    data object RateFoodOrder : ScreenViewEvent("rateFoodOrder", "yemek_rate_order")

    data object FoodOrderDelivered : ScreenViewEvent("foodOrderDelivered", "yemek_order_delivered")

    /**
     * Header "STORE_DETAIL" and screenType "restaurant" are passed positionally after the store
     * name.
     */
    data class StoreDetail(val name: String) : ScreenViewEvent("foodRestaurant", name, "STORE_DETAIL", "restaurant")

    data object RateAndReview : ScreenViewEvent("rateAndReview", "Rate and Review")
    /** The rate-the-app dialog after a 5/5 order rating and its three answers (names GUESS). */
    data object RateTheApp : ScreenViewEvent("rateTheApp", "Rate The App")
    /**
     * Like RateTheApp above, each of these three carries only a className and screenName, with
     * base defaults for everything else.
     */
    data object WriteAsYouWish : ScreenViewEvent("writeAsYouWish", "Write As You Wish")
    data object SkipThis : ScreenViewEvent("skipThis", "Skip This")
    data object CancelThisProcess : ScreenViewEvent("cancelThisProcess", "Cancel This Process")

    data object HealthyLifeJourney : ScreenViewEvent("healthyLifeJourney", "Healthy Life Journey", "HEALTHY_LIVES", mixpanelScreenName = "My Healthy Life Journey Viewed")

    /**
     * Each screen in this group sets a header, "GLOBAL_SEARCH", "GLOBAL_SEARCH_RESULTS" or
     * "APP_SELECTION", and leaves screenType at its default.
     */
    data object ServiceSelectionSearch :
        ScreenViewEvent("company_selection_search", "Company Selection Search", "GLOBAL_SEARCH")

    data object ServiceSelectionSearchResult : ScreenViewEvent(
        "company_selection_search_result",
        "Company Selection Search Result",
        "GLOBAL_SEARCH_RESULTS"
    )

    data object CompanySelectionHome :
        ScreenViewEvent("company_selection_home", "Company Selection Home", "APP_SELECTION")

    /**
     * The className and screenName are passed exactly as written, even though their casing differs
     * from most other entries; the same holds for RefundWalletPreference below.
     */
    data object StarDiscountDrawer :
        ScreenViewEvent("StarDiscountBottomSheet", "star_drawer")

    data object UpdateOrderDate :
        ScreenViewEvent("update_order_date", "Update Order Date")

    data object AccountDelete : ScreenViewEvent("account_delete", "Account Delete", "CLOSE_ACCOUNT")

    data object VerifyEmail : ScreenViewEvent("verifyEmail", "Verify Email")
    data object RefundWalletPreference :
        ScreenViewEvent("RefundWalletFragment", "Update My Refund Preference")

    data object NextDayDeliveryTimeInfo : ScreenViewEvent("nextDayDeliveryTimeInfo", "Next Day Delivery Time Info")

    data object AddAddressWithMap : ScreenViewEvent("addAddressWithMap", "Add Address With Map")

    data object SaveStoreRegion : ScreenViewEvent("save_store_region", "Save Store Region")
    data object SaveDonationRegion : ScreenViewEvent("save_donation_region", "Save Donation Region")
    data object SaveDeliveryAddress : ScreenViewEvent("save_delivery_address", "Save Delivery Address", "ADD_ADDRESS")
    data object SaveInvoiceAddress : ScreenViewEvent("saveInvoiceAddress", "Save Invoice Address")

    /**
     * screenType is passed by keyword, so headerName stays "OTHER" while the type becomes
     * "product_insurance_info_drawer"; the next drawer follows the same pattern.
     */
    data object ProductInsuranceInfoDrawer: ScreenViewEvent("ProductInsuranceInfoDrawer", "Product Insurance Info Drawer", screenType = "product_insurance_info_drawer")

    data object InsuranceProtectDeviceDrawer: ScreenViewEvent("InsuranceProtectDeviceDrawer", "Insurance Protect Device Drawer", screenType = "insurance_protect_device_drawer")

    data object BankOTP : ScreenViewEvent("bank_otp", "BankOTP")

    /**
     * Only the top-level inbox views carry headers, "INBOX" and "INBOX_CAMPAIGNS"; the detail and
     * click events in between keep "OTHER".
     */
    data object InboxAll : ScreenViewEvent("inbox", "Inbox-All", "INBOX")

    data object InboxChequesDetail : ScreenViewEvent("inbox_cheques_detail", "Inbox-Cheques-ChequeDetail")

    // Click events of the cheque detail sheet (CouponDetailBottomSheetFragment): copy code, choose store, order button.
    data object InboxChequesDetailCopyCode : ScreenViewEvent("inbox_cheques_detail_copy_code", "Inbox-Cheques-ChequeDetail-CopyCode")

    data object InboxChequesDetailChooseStore : ScreenViewEvent("inbox_cheques_detail_choose_store", "Inbox-Cheques-ChequeDetail-ChooseStore")

    /**
     * Takes no arguments, so every use yields the same singleton, with no detail about which
     * button was pressed.
     */
    data object ButtonClick : ScreenViewEvent("button_click", "Button Click")

    data object InboxCampaignDetail : ScreenViewEvent("inbox_campaign_detail", "Inbox-Campaigns-CampaignDetail")

    data object InboxCampaigns : ScreenViewEvent("inbox_campaigns", "Inbox-Campaigns", "INBOX_CAMPAIGNS")

    /**
     * Uses the default header and type. Any new screen declared inside the sealed class becomes
     * another case that exhaustive when expressions over ScreenViewEvent must handle.
     */
    data object OrderContactForm :
        ScreenViewEvent("order_contact_form", "Order Contact Form")
}
