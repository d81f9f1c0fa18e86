/*
 * Maps each checkout, timeslot and success-screen text to a fixed string held in key. Every entry
 * is a data object, so each is one shared instance whose toString gives its own name rather than
 * its key, and anything needing the lookup string must read key. Because the class is sealed, the
 * entries listed here are the only subtypes, so a when over CheckoutScreenText without an else
 * branch must change whenever an entry is added or removed.
 */
package com.branotra.sm.data.checkout

/**
 * key is set once through each object's constructor call and never changes. Nothing here checks
 * that two entries carry different keys, so a repeated key string would go unnoticed.
 */
sealed class CheckoutScreenText(val key: String) {
    data object TimeslotCoupon : CheckoutScreenText("timeslotCoupon")
    data object TimeslotErrorMessage : CheckoutScreenText("timeslotErrorMessage")
    /**
     * TimeslotAll's key is only the shared prefix "timeslot" that starts the other keys in this
     * group; for example "timeslot" followed by "Coupon" gives TimeslotCoupon's key.
     */
    data object TimeslotAll : CheckoutScreenText("timeslot")
    data object TimeslotDiscount : CheckoutScreenText("timeslotDiscount")

    /**
     * All carries the bare "checkout" prefix, which begins the keys of the entries through
     * RingBellDescription. Several of those keys are worded differently from their object names,
     * such as UseMoneyPointsDigitalCodeDescription holding "checkoutMoneyPointDetail", so search
     * by key text rather than by name.
     */
    data object All : CheckoutScreenText("checkout")
    data object Title : CheckoutScreenText("checkoutTitle")
    data object DeliveryTime : CheckoutScreenText("checkoutDeliveryTime")
    data object DeliveryAddress : CheckoutScreenText("checkoutDeliveryAddress")
    data object PaymentMethod : CheckoutScreenText("checkoutPaymentMethod")
    data object UseMoneyPoints : CheckoutScreenText("checkoutUseMoneyPoints")
    data object UseDigitalShoppingCode : CheckoutScreenText("checkoutUseDigitalShoppingCode")
    data object UseMoneyPointsDigitalCodeDescription : CheckoutScreenText("checkoutMoneyPointDetail")
    data object PaperBag : CheckoutScreenText("checkoutPaperBag")
    data object Points : CheckoutScreenText("checkoutPoints")
    data object RingBell : CheckoutScreenText("checkoutRingBell")
    data object ShoppingBag : CheckoutScreenText("checkoutShoppingBag")
    data object PlasticBag : CheckoutScreenText("checkoutPlasticBag")
    data object CouponsCode : CheckoutScreenText("checkoutCouponsCode")
    data object CouponsCodeUse : CheckoutScreenText("checkoutCouponsCodeUse")
    data object CargoTitle : CheckoutScreenText("checkoutCargoTextTitle")
    data object CargoDescription : CheckoutScreenText("checkoutCargoText")
    data object BagTitle : CheckoutScreenText("checkoutBagTitle")
    data object BagCountTitle : CheckoutScreenText("checkoutBagQuestion")
    data object BagCountDescription : CheckoutScreenText("checkoutBagAnswer")
    data object BagPriceTitle : CheckoutScreenText("checkoutBagPriceInfo")
    data object BagPriceDescription : CheckoutScreenText("checkoutBagPriceAnswer")
    data object WalletTitle : CheckoutScreenText("checkoutWalletTitle")
    data object WalletSubTitle : CheckoutScreenText("checkoutWalletSubTitle")
    data object OtherPaymentTitle : CheckoutScreenText("checkoutOtherPaymentTitle")
    data object OtherPaymentSubTitle : CheckoutScreenText("checkoutOtherPaymentSubTitle")
    data object LoanPaymentTitle : CheckoutScreenText("checkoutLoanTitle")
    data object LoanPaymentSubTitle : CheckoutScreenText("checkoutLoanSubTitle")
    /**
     * These three keys begin with uppercase "Checkout" while the keys around them begin with
     * "checkout". Each key is the string exactly as written, so changing its case produces a
     * different key.
     */
    data object ProvisionInfoTitle : CheckoutScreenText("CheckoutProvisionTitle")
    data object ProvisionInfoDescription : CheckoutScreenText("CheckoutProvisionText")
    data object WalletDetailDescription : CheckoutScreenText("CheckoutMoneyDetail")
    data object QuickBuyDescription : CheckoutScreenText("checkoutBuyNow")
    data object OrderNote : CheckoutScreenText("checkoutOrderNote")
    data object OrderNoteDesc : CheckoutScreenText("checkoutOrderNoteDesc")
    data object CheckoutErrorMessage : CheckoutScreenText("checkoutErrorMessage")
    data object OrderComplete : CheckoutScreenText("checkoutOrderComplete")
    data object Contactless : CheckoutScreenText("checkoutContactless")
    data object OrderSummary : CheckoutScreenText("checkoutOrderSummary")
    data object RingBellDescription : CheckoutScreenText("checkoutRingBellDescription")

    /**
     * SuccessAll carries the bare "success" prefix, which begins the keys of the entries through
     * AdditionalOrder.
     */
    data object SuccessAll : CheckoutScreenText("success")
    data object Homepage : CheckoutScreenText("successHomepage")
    data object ItemCount : CheckoutScreenText("successItemCount")
    data object QuickBuySuccessDescription : CheckoutScreenText("successBuyNow")
    data object Amount : CheckoutScreenText("successAmount")
    data object Discount : CheckoutScreenText("successDiscount")
    data object DeliveryFee : CheckoutScreenText("successDeliveryFee")
    data object Total : CheckoutScreenText("successTotal")
    data object Status : CheckoutScreenText("successStatus")
    data object OrderNumber : CheckoutScreenText("successOrderNumber")
    data object PickUpStoreAnswerTitle : CheckoutScreenText("successPickUpStoreTitle")
    data object PickUpStoreAnswerOne : CheckoutScreenText("successPickUpStoreAnswerOneText")
    data object PickUpStoreAnswerTwo : CheckoutScreenText("successPickUpStoreAnswerTwoText")
    /**
     * CargoInfo's key says "AlternativeDescription" rather than "Cargo", so a search for the
     * object name will not find its key text.
     */
    data object CargoInfo : CheckoutScreenText("successAlternativeDescription")
    data object OrderInfo : CheckoutScreenText("successOrderInfo")
    data object Orders : CheckoutScreenText("successOrders")
    data object SuccessTimeslot : CheckoutScreenText("successTimeslot")
    /**
     * The three bullet entries have keys that differ only in their last word, One, Two or Three.
     */
    data object BulletOne : CheckoutScreenText("successRegistrationBulletOne")
    data object BulletTwo : CheckoutScreenText("successRegistrationBulletTwo")
    data object BulletThree : CheckoutScreenText("successRegistrationBulletThree")
    data object ReferralButton : CheckoutScreenText("successReferralButton")
    data object ReferralText : CheckoutScreenText("successReferralText")
    data object ReferralTitle : CheckoutScreenText("successReferralTitle")
    data object AdditionalOrder : CheckoutScreenText("successAdditionalOrder")

    // insurance in congrats screen
    data object InsuranceDrawerTitle : CheckoutScreenText("orderSuccessEksigortaDrawerTitle")
    /**
     * The insurance drawer keys begin with "orderSuccess" rather than "success", so they do not
     * start with SuccessAll's key even though they belong to the success screen.
     */
    data object InsuranceDrawerSubTitle : CheckoutScreenText("orderSuccessEksigortaDrawerSubTitle")
    data object InsuranceDrawerDesc : CheckoutScreenText("orderSuccessEksigortaDrawerDesc")
    data object InsuranceDrawerButtonText : CheckoutScreenText("orderSuccessEksigortaDrawerButtonText")

}
